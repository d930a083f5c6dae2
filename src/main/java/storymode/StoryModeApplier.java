package storymode;

import androidx.appcompat.app.AppCompatDelegate;

import app.export.SettingsStore;

/**
 * Applies the stored story mode at start: the stories are shown in dark (night) mode when the
 * stored flag is true, else in light mode.
 */
public final class StoryModeApplier {
    private StoryModeApplier() {
    }

    public static void applyFromStorage(SettingsStore settings, Boolean darkMode) {
        AppCompatDelegate.setDefaultNightMode(darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
