/*
 * Holds one shared static HashMap, created with initial capacity zero.
 */
package app.style;

import java.util.HashMap;

public abstract class EmptyCache {

    public static final HashMap cache = new HashMap(0);
}
