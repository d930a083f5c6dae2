package A7;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thin class under the name that the decompiled code writes for Kotlin's
 * NoWhenBranchMatchedException (a `when` without a matching branch); the int is the compiler's
 * constructor marker.
 */
public class D extends NoWhenBranchMatchedException {
    public D(int marker) {
        super();
    }
}
