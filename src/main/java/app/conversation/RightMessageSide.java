/*
 * MessageSide for the right side, carrying a position fixed at construction.
 */
package app.conversation;

public final class RightMessageSide extends MessageSide {
   public final int position;

   public RightMessageSide(int position) {
      this.position = position;
   }
}
