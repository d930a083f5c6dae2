package export;

import java.util.HashMap;

/**
 * Layout ids of this module by root tag (repository module); the module has no binding layouts.
 */
public abstract class LayoutIds {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
}
