package app.common;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

/**
 * Initial values of the app's lazies, chosen by kind; kind 1 gives the screen's DisplayMetrics.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
