/*
 * Maps each MessageType ordinal to a case number: TEXT 1, IMAGE 2, COMMENT 3. Any other constant,
 * or one missing at runtime, keeps 0.
 */
package app.lambdas;

import app.story.MessageType;

public abstract class MessageTypeSwitchMap {
   public static final int[] $SwitchMap$Z4$g_2;

   static {
      int[] map = new int[MessageType.values().length];

      try {
         map[MessageType.TEXT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[MessageType.IMAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[MessageType.COMMENT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$Z4$g_2 = map;
   }
}
