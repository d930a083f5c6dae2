package app.click;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.selection.SelectionListener;

import app.callback.OnCallbackListener;

/**
 * One listener type serves two targets. The constructor used sets kind, and onClick casts target
 * back to the matching interface. position is fixed at creation.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final int kind;
    public final ViewBinding target;
    private final Object handler;

    public PositionClickListener(OnCallbackListener clickHandler, int i) {
        this.kind = 0;
        this.target = clickHandler instanceof ViewBinding ? (ViewBinding) clickHandler : null;
        this.handler = clickHandler;
        this.position = i;
    }

    public PositionClickListener(SelectionListener selectionListener, int i) {
        this.kind = 1;
        this.target = selectionListener instanceof ViewBinding ? (ViewBinding) selectionListener : null;
        this.handler = selectionListener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((OnCallbackListener) handler).onCallback(position);
                return;
            default:
                ((SelectionListener) handler).onItemClick(this.position);
        }
    }

}
