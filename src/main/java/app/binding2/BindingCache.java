/*
 * Holds a single shared map from strings to integers, created empty when the class loads.
 */
package app.binding2;

import java.util.HashMap;

public abstract class BindingCache {

    public static final HashMap<String, Integer> cache = new HashMap(0);
}
