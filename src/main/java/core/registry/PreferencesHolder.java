/*
 * Opens one SharedPreferences file chosen by mode and keeps it for readers such as the video
 * encoder's codec rotation.
 */
package core.registry;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {
    
    public static PreferencesHolder instance;
    public final SharedPreferences preferences;

    public PreferencesHolder(Context context, int mode) {
        // Mode 1 selects the file named after the app package, and every other mode falls back to
        // the Hawk2 file; both open with mode 0, private.
        switch (mode) {
            case 1:
                SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
                this.preferences = preferences;
                break;
            default:
                preferences = context.getSharedPreferences("Hawk2", 0);
                this.preferences = preferences;
        }
    }
}
