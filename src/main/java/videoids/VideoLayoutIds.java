package videoids;

import java.util.HashMap;

/**
 * Layout ids of this module by root tag (video module); the module has no binding layouts.
 */
public abstract class VideoLayoutIds {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
