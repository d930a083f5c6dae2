package v7;

import kotlinx.coroutines.GlobalScope;

/** Thin class under the name that the decompiled code writes for kotlinx.coroutines' GlobalScope (j). */
public final class P_2 {
    public static final GlobalScope j = GlobalScope.INSTANCE;

    private P_2() {
    }
}
