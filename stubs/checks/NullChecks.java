package checks;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Thin class under the name that the decompiled AppUtils writes for RxJava's ObjectHelper.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
