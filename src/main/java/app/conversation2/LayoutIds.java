package app.conversation2;

import java.util.HashMap;

/** Data binding layout tags mapped to layout resource ids. */
public abstract class LayoutIds {

    public static final HashMap<String, Integer> layoutIds;

    static {
        // The initial capacity of one matches the single entry put below.
        HashMap<String, Integer> ids = new HashMap<>(1);
        ids.put("layout/fragment_record_0", 2131492921);
        layoutIds = ids;
    }
}
