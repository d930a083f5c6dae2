package viewsids;

import java.util.HashMap;

/**
 * Layout ids of the views module by root tag.
 */
public abstract class ViewsLayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(1);

    static {
        keys.put("layout/view_progress_dialog_0", 2131493006);
    }
}
