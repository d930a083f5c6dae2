package localids;

import java.util.HashMap;

/**
 * Layout ids of this module by root tag (local module); the module has no binding layouts.
 */
public abstract class LayoutNames {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
}
