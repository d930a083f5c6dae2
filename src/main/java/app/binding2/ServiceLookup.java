package app.binding2;

import com.zensara.mytextingstory.App;

import export.StoryExporter;

import f0.c_2;

import m7.i_2;
import m7.s_2;

import preferences.Preferences;

import settings.SettingsStore;

/**
 * Returns one dependency chosen by index: 0 yields StoryExporter, 1 yields SettingsStore, and
 * every other value, negatives included, yields Preferences.
 */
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
                return c_2.E(this.app).a(null, s_2.a(StoryExporter.class), null);

            case 1:
                return c_2.E(this.app).a(null, s_2.a(SettingsStore.class), null);

            default:
                return c_2.E(this.app).a(null, s_2.a(Preferences.class), null);
        }
    }
}
