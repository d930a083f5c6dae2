/*
 * A one-shot coroutine body that passes the text typed into a name field to a callback and then
 * dismisses the dialog. V makes a fresh copy bound to the given continuation through c and runs
 * its g at once with a unit result. g never suspends, so the whole body finishes within that one
 * call.
 */
package app.conversation.validation;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import kotlin.coroutines.Continuation;

import e7.i_2;

import v7.w_2;

import Y6.p_2;

public final class SaveStoryNameCoroutine extends i_2 implements l7.e_2<Object, Object, Object> {
    public final l7.c_2 checkAction;
    public final EditText nameInput;
    public final AlertDialog dialog;

    public SaveStoryNameCoroutine(l7.c_2 checkAction, EditText nameInput, AlertDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.checkAction = checkAction;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final Object V(Object scope, Object completion) {
        // A new instance is made for each run so each run holds its own continuation; V returns
        // unit whatever g gives back.
        Object unit = p_2.a;
        ((SaveStoryNameCoroutine) c((Continuation) completion, scope)).g(unit);
        return unit;
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        EditText editText = this.nameInput;
        AlertDialog alertDialog = this.dialog;
        return new SaveStoryNameCoroutine(this.checkAction, editText, alertDialog, continuation);
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // c3.a_2.l0 is applied to the incoming result before any work is done, the same first step
        // as in ShowEmptyNameErrorCoroutine.
        c3.a_2.l0(result);
        String name = this.nameInput.getText().toString();
        // The name is read when the body runs, not when it was created, so later edits are
        // included; this step passes an empty string through without checking it.
        this.checkAction.g0(name);
        // Dismissal comes after the callback, so the dialog stays open if checkAction throws.
        this.dialog.dismiss();
        return p_2.a;
    }
}
