package errors;

/**
 * Thin class under the name that the decompiled AppUtils writes for Kotlin's
 * NoWhenBranchMatchedException (thrown for an unexpected enum value); the int is the R8 index.
 */
public final class WhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public WhenBranchException(int index) {
        super();
    }
}
