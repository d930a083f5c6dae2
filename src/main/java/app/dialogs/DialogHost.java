package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * What a screen's dialogs are built with: the context, the inflater for custom dialog views and,
 * while the persona picker is open, the personas it offers (dialog2, in the order of its items).
 */
public final class DialogHost {
    public final Context context;

    public final LayoutInflater inflater;

    public List dialog2;

    public DialogHost(Context context, LayoutInflater inflater) {
        this.context = context;
        this.inflater = inflater;
        this.dialog2 = new ArrayList();
    }
}
