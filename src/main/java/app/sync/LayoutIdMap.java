/*
 * Static lookup from layout tag strings to integer layout resource ids, filled once at class load.
 */
package app.sync;

import java.util.HashMap;

public abstract class LayoutIdMap {
  public static final HashMap layoutIds = new HashMap<>(3);

  static {
      layoutIds.put("layout/fragment_persona_0", 2131492918);
      layoutIds.put("layout/item_add_persona_0", 2131492929);
      layoutIds.put("layout/item_persona_0", 2131492933);
  }
}
