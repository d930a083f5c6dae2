/*
 * Static map from two layout names to fixed integers; other names give null from get.
 */
package app.editor2;

import java.util.HashMap;

public abstract class LayoutIds {
  public static final HashMap<String, Integer> layouts = new HashMap<>(2);

  static {
    layouts.put("layout/fragment_stories_0", 2131492926);
    layouts.put("layout/item_story_0", 2131492936);
  }
}
