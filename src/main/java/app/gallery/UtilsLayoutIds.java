package app.gallery;

import java.util.HashMap;

/**
 * Layout ids of this module by root tag (utils module); the module has no binding layouts.
 */
public abstract class UtilsLayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
