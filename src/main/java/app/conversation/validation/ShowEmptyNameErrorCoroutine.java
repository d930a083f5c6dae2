/*
 * Sets an error text from the dialog scope's context on a name field, wrapped as a coroutine body
 * so it can be launched from a scope. As in SaveStoryNameCoroutine, V builds a fresh copy with c
 * and runs g at once, and g never suspends.
 */
package app.conversation.validation;

import android.widget.EditText;

import app.tasks.DialogScope;

import kotlin.coroutines.Continuation;

import e7.i_2;

import v7.w_2;

import Y6.p_2;

// Coroutine that shows an error message on the input field.
public final class ShowEmptyNameErrorCoroutine extends i_2 implements l7.e_2<Object, Object, Object> {

    public final EditText nameInput;

    public final DialogScope scope;

    public ShowEmptyNameErrorCoroutine(EditText input, DialogScope scope, Continuation $completion) {
        super(2, $completion);
        this.nameInput = input;
      this.scope = scope;
    }

    @Override
    public final Object V(Object scope, Object $completion) {
        // The copy made by c is what runs, and V returns unit whatever g gives back.
        Object unit = p_2.a;
        ((ShowEmptyNameErrorCoroutine) c((Continuation) $completion, scope))
            .g(unit);
        return unit;
    }

    @Override
    public final Continuation c(Continuation $completion, Object value) {
        // The copy keeps the same field and scope; only the continuation changes.
        return new ShowEmptyNameErrorCoroutine(nameInput, this.scope, $completion);
    }

    @Override
    public final Object g(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      c3.a_2.l0($result);

        // The text is looked up through scope.context on each run, so it follows that context's
        // current resources.
        String message = this.scope.context.getString(2131951802);
      // setError replaces any earlier error on the field.
      nameInput.setError(message);
      return p_2.a;
    }
}
