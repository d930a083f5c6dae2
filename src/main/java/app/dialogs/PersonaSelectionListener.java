package app.dialogs;

import android.content.DialogInterface;

import app.story.Persona;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Item listener of the persona picker: the item at which is the persona at the same index of the
 * host's dialog2, handed to pick. edit opens the persona screen and text takes a typed name.
 */
public final class PersonaSelectionListener implements DialogInterface.OnClickListener {
    public final DialogHost host;

    public final Function1 pick;

    public final Function0 edit;

    public final Function1 text;

    public PersonaSelectionListener(DialogHost host, Function1 pick, Function0 edit, Function1 text) {
        this.host = host;
        this.pick = pick;
        this.edit = edit;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && which < host.dialog2.size()) {
            pick.invoke((Persona) host.dialog2.get(which));
        }
        dialog.dismiss();
    }
}
