package app.layout;

import android.view.ViewTreeObserver;

import app.widget.BorderedFrameLayout;

/**
 * Stand-in under the name that the decompiled colour-picker slider writes for its merged
 * global-layout listener (the library is not in the build); only kind 1 is written: on the first
 * layout it unregisters itself and lets the slider finish its set-up (initialize).
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;

    public LayoutListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        BorderedFrameLayout slider = (BorderedFrameLayout) target;
        slider.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        slider.initialize();
    }
}
