/*
 * Static map from two layout keys to their integer ids.
 */
package app.lambdas;

import java.util.HashMap;

public abstract class LayoutIds {
   public static final HashMap layoutIds = new HashMap(2);

   static {
      layoutIds.put("layout/activity_replay_0", 2131492893);
      layoutIds.put("layout/fragment_replay_0", 2131492922);
   }
}
