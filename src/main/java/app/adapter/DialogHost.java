package app.adapter;

import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;

/**
 * What MessageAdapter builds its row holders with: the inflater and lifecycle owner of the row
 * bindings, the text update function of the rows' editors and the row tap callback.
 */
public final class DialogHost {
    public final Object inflater;

    public final Object lifecycleOwner;

    public final Object textUpdateFunction;

    public final Object actionLambda;

    public DialogHost(LayoutInflater inflater, LifecycleOwner lifecycleOwner, Object textUpdateFunction, Object actionLambda) {
        this.inflater = inflater;
        this.lifecycleOwner = lifecycleOwner;
        this.textUpdateFunction = textUpdateFunction;
        this.actionLambda = actionLambda;
    }
}
