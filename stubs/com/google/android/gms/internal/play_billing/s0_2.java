package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the billing library's internal result helper (not in the build): c reads the
 * response code an intent carries (extra "RESPONSE_CODE"; 6, an error, when there is none), f
 * logs a warning.
 */
public final class s0_2 {
    public final int a;

    private s0_2(int code) {
        this.a = code;
    }

    public static s0_2 c(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            Log.w(tag, "Got null intent or extras!");
            return new s0_2(6);
        }
        return new s0_2(intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
