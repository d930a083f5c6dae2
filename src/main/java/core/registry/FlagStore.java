/*
 * Looks up a flag or a raw value by string key, given a Boolean default.
 */
package core.registry;

public interface FlagStore {
    boolean getFlag(String key, Boolean defaultValue);

    Object getValue(String key, Boolean defaultValue);
}
