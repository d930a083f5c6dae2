/*
 * Runs a callback once, on the view's next global layout. The listener unregisters itself before
 * invoking the callback, so later layout passes don't fire it again.
 */
package app.layout;

import android.view.View;
import android.view.ViewTreeObserver;

import app.lambdas.ActionLambda;

public final class LayoutCallbackListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ActionLambda callback;
    public final View view;

    public LayoutCallbackListener(View view, ActionLambda callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.callback.invoke();
    }

}
