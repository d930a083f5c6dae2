/*
 * Wires the story dialog's positive button once the dialog is shown, passing the scope, input
 * field, type, dialog and the check and save callbacks unchanged to a new
 * StoryDialogClickListener.
 */
package app.conversation.validation;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.tasks.DialogScope;

public final class StoryDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog binding;

    public final EditText input;

    public final StoryDialogType type;

    public final DialogScope scope;

    public final l7.e_2 saveAction;

    public final l7.c_2 checkAction;

    public StoryDialogShowListener(DialogScope scope, EditText input, StoryDialogType type, AlertDialog binding, l7.c_2 checkAction, l7.e_2 saveAction) {
        this.input = input;
      this.type = type;
      this.scope = scope;
      this.saveAction = saveAction;
      this.checkAction = checkAction;
      this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // The button is fetched in onShow because AlertDialog creates its buttons only once it is
        // shown; before that, getButton can return null.
        View button = binding.getButton(DialogInterface.BUTTON_POSITIVE);
      // Setting the listener directly on the button replaces the dialog's own handling, so a tap
      // no longer closes the dialog automatically and a rejected name keeps it open.
      button.setOnClickListener(
          new StoryDialogClickListener(
            scope, input, type, binding, checkAction, saveAction));
    }
}
