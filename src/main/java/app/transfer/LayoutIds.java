package app.transfer;

import java.util.HashMap;

/**
 * Layout ids of the splash module by root tag.
 */
public abstract class LayoutIds {
    public static final HashMap<String, Integer> layouts = new HashMap<>(1);

    static {
        layouts.put("layout/fragment_splash_0", 2131492925);
    }
}
