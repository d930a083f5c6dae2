/*
 * Holds one static HashMap, created empty and shared across the whole process.
 */
package app.story;

import java.util.HashMap;

public abstract class RegistryHolder {
    public static final HashMap registry = new HashMap(0);
}
