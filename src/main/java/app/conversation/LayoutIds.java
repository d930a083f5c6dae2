/*
 * Maps the seven layout names used by the conversation screens, each with a _0 suffix, to fixed
 * integer resource ids, built once in a static block.
 */
package app.conversation;

import java.util.HashMap;

public abstract class LayoutIds {
   public static final HashMap layoutIds;

   static {
      HashMap map = new HashMap(7);
      layoutIds = map;
      map.put("layout/fragment_conversation_0", 2131492915);
      map.put("layout/fragment_input_left_0", 2131492916);
      map.put("layout/fragment_input_right_0", 2131492917);
      map.put("layout/item_comment_left_0", 2131492930);
      map.put("layout/item_comment_right_0", 2131492931);
      map.put("layout/item_left_message_0", 2131492932);
      map.put("layout/item_right_message_0", 2131492934);
   }
}
