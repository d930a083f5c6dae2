package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own flags (onboarding shown, last app version code) in the app's preferences file.
 */
public final class AppPreferences {
    public final Context context;

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
