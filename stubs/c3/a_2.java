package c3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.ResultKt;

/**
 * Thin class under the name that the decompiled code writes for an R8-merged facade:
 * n = composableLambda (remembered, tracked), o = composableLambdaInstance, l0 = throwOnFailure.
 */
public final class a_2 {
    private a_2() {
    }

    public static ComposableLambda n(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda o(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static void l0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
