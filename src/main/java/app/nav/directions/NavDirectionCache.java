/*
 * Shares one static map from string keys to integers across the program; it starts empty.
 */
package app.nav.directions;

import java.util.HashMap;

public abstract class NavDirectionCache {
    public static final HashMap<String, Integer> cache = new HashMap<>(0);
}
