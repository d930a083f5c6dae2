/*
 * Two static setters that pass a bound click listener or selected flag straight to the view.
 */
package app.binding;

import android.view.View;

/**
 * Binding adapters of the settings keypad.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void bindOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
