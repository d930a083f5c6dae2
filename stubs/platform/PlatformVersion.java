package platform;

import android.os.Build;

/**
 * Thin class under the name that the decompiled AppUtils writes for Kotlin's platform SDK version
 * lookup.
 */
public final class PlatformVersion {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;

    private PlatformVersion() {
    }
}
