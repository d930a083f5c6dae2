package app.sound;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.orhanobut.hawk.Hawk;

/**
 * The story mode (dark or light) of the app's screens, set from the dark mode story setting.
 */
public final class SoundUtils {
    private SoundUtils() {
    }

    /**
     * Stores the mode under "story_mode_storage_key", which App reads again at start, and applies
     * it as the night mode of the app's screens.
     */
    public static void setEnabled(Context context, boolean enabled) {
        m7.h.f(context, "context");
        Hawk.put("story_mode_storage_key", enabled);
        AppCompatDelegate.setDefaultNightMode(enabled ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
