/*
 * Forwards a view click to one of two listener types, passing along the stored position. Kind 0
 * calls onCallback on an OnCallbackListener, and kind 1 calls onItemClick on a SelectionListener.
 */
package app.click;

import android.view.View;

import app.selection.SelectionListener;

import app.callback.OnCallbackListener;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final int kind;
    public final Object target;

    public PositionClickListener(OnCallbackListener clickHandler, int i) {
        this.kind = 0;
        this.target = clickHandler;
        this.position = i;
    }

    public PositionClickListener(SelectionListener selectionListener, int i) {
        this.kind = 1;
        this.target = selectionListener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Kind is fixed by whichever constructor ran, and both fields are final, so each cast
        // below matches the stored target.
        switch (this.kind) {
            case 0:
                ((OnCallbackListener) target).onCallback(position);
                return;
            default:
                ((SelectionListener) target).onItemClick(this.position);
        }
    }

}
