/*
 * Click action that hands its stored text to onClick.g0 and returns Y6.p_2.a. Kind 0, kind 1 and
 * every other kind make the same call.
 */
package app.avatar;

public final class SelectAction implements l7.a_2 {
   public final l7.c_2 onClick;
   public final String text;
   public final int kind;

   public SelectAction(l7.c_2 onClick, String text, int kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
      case 0:
         onClick.g0(text);
         return Y6.p_2.a;
      case 1:
         onClick.g0(text);
         return Y6.p_2.a;
      default:
         onClick.g0(text);
         return Y6.p_2.a;
      }
   }
}
