/*
 * Fetches one of three dependencies from the app's Koin scope when invoked, chosen by the index
 * fixed at construction. Each invoke() call asks the scope again and keeps nothing itself, so the
 * result is whatever that scope hands out at the time.
 */
package app.binding2;

import com.zensara.mytextingstory.App;

import app.export.StoryExporter;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import m7.i_2;
import kotlin.jvm.internal.Reflection;

import core.registry.PreferencesHolder;

import app.export.SettingsStore;

public final class ServiceLookup extends i_2 implements l7.a_2 {
    public final int index;
    public final App app;

    public ServiceLookup(App app, int index) {
        super(0);
        this.index = index;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // Resolve the dependency selected by index
        switch (this.index) {
            case 0:
                // Index 0 gives StoryExporter and 1 gives SettingsStore; every lookup passes no
                // qualifier and no parameters.
                return AndroidKoinScopeExtKt.getKoinScope(this.app).get(Reflection.getOrCreateKotlinClass(StoryExporter.class), null, null);

            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.app).get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);

            // Any index other than 0 or 1, negatives included, falls through to PreferencesHolder
            // instead of failing.
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.app).get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null);
        }
    }
}
