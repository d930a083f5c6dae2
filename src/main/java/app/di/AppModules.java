/*
 * Builds the Koin appModule once, when the class loads, by letting an ActivityHost act on a fresh
 * Module.
 */
package app.di;

import app.host.ActivityHost;
import org.koin.core.module.Module;

public abstract class AppModules {
    public static final Module appModule;

    static {
        ActivityHost definitions = new ActivityHost(8);
        Module module = new Module(false);
        definitions.invoke(module);
        appModule = module;
    }
}
