package settingsui;

import java.util.HashMap;

import com.zensara.mytextingstory.R;

/**
 * Layout tag to layout id lookup of the settings module's mapper.
 */
public final class SettingsLayoutIds {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(1);

    static {
        sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
    }

    private SettingsLayoutIds() {
    }
}
