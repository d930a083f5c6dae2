package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Thin class under the name that the decompiled AppUtils writes for ContextCompat.getColor.
 */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
