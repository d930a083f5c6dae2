package themeutil;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

/** Thin class under the name that the decompiled Material text view writes for MaterialAttributes: getThemeBoolean = resolveBoolean. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }
}
