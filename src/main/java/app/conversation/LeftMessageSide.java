/*
 * MessageSide for the left side, carrying a position fixed at construction.
 */
package app.conversation;

public final class LeftMessageSide extends MessageSide {
   public final int position;

   public LeftMessageSide(int position) {
      this.position = position;
   }
}
