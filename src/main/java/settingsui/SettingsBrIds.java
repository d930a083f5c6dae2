package settingsui;

import android.util.SparseArray;

/**
 * BR id to name lookup of the settings module's mapper: the variables of fragment_settings.
 */
public final class SettingsBrIds {
    public static final SparseArray<String> sKeys = new SparseArray<>(3);

    static {
        sKeys.put(0, "_all");
        sKeys.put(3, "handler");
        sKeys.put(10, "viewModel");
    }

    private SettingsBrIds() {
    }
}
