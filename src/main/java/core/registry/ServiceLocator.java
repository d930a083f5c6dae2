/*
 * Holds a shared, mutable default FlagStore, created once when the class loads.
 */
package core.registry;

import flags.DefaultFlagStore;

public abstract class ServiceLocator {
    public static FlagStore defaultStore = new DefaultFlagStore();
}
