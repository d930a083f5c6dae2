package reflection;

import java.lang.reflect.Method;

/**
 * Thin class under the name that the decompiled AppUtils writes for Kotlin's reflective
 * Throwable.addSuppressed lookup (null when the platform lacks it).
 */
public final class SuppressedMethods {
    public static final Method addSuppressed = find();

    private SuppressedMethods() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
