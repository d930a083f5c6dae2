/*
 * Click action that sends callback the negation of value, boxed as a Boolean, and returns
 * Y6.p_2.a. Kind 0 and every other kind behave the same.
 */
package app.avatar;

public final class ToggleAction implements l7.a_2 {
   public final l7.c_2 callback;
   public final boolean value;
   public final int kind;

   public ToggleAction(int kind, l7.c_2 callback, boolean value) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // For example, value true sends Boolean.FALSE, so each click asks for the opposite of the
         // state the action was built with.
         Boolean it = Boolean.valueOf(this.value ^ true);
         this.callback.g0(it);
         return Y6.p_2.a;
      default:
         it = Boolean.valueOf(this.value ^ true);
         this.callback.g0(it);
         return Y6.p_2.a;
      }
   }
}
