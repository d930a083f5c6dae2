package flags;

import com.orhanobut.hawk.HawkFacade;

import core.registry.FlagStore;

/** Thin class under the name that core.registry.ServiceLocator writes for Hawk's EmptyHawkFacade (the facade before Hawk is built). */
public final class DefaultFlagStore implements FlagStore {
    private final HawkFacade facade = new HawkFacade.EmptyHawkFacade();

    @Override
    public boolean getFlag(String key, Boolean defaultValue) {
        return facade.get(key, defaultValue);
    }

    @Override
    public Object getValue(String key, Boolean defaultValue) {
        return facade.get(key, defaultValue);
    }
}
