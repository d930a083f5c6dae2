package app.conversation.validation;

import android.content.Context;
import android.widget.EditText;

import app.tasks.DialogScope;

import app.coroutines.context.d_2;

import e7.i_2;

import v7.w_2;

import Y6.p_2;

// Coroutine that shows an error message on the input field.
public final class ShowEmptyNameErrorCoroutine extends i_2 implements l7.e_2 {

    public final EditText nameInput;

    public final DialogScope scope;

    public ShowEmptyNameErrorCoroutine(EditText input, DialogScope scope, d_2 $completion) {
        super(2, $completion);
        this.nameInput = input;
      this.scope = scope;
    }

    /**
     * Builds a fresh instance bound to the completion and runs its body at once with the unit
     * value as the result.
     */
    @Override
    public final Object V(Object scope, Object $completion) {
        p_2 unit = p_2.a;
        ((ShowEmptyNameErrorCoroutine) c((d_2) $completion, (w_2) scope))
            .g(unit);
        return unit;
    }

    @Override
    public final d_2 c(d_2 $completion, Object value) {
        // A new instance per call keeps separate runs from sharing state.
        return new ShowEmptyNameErrorCoroutine(nameInput, this.scope, $completion);
    }

    @Override
    public final Object g(Object $result) {
        d7.a_2 suspended = d7.a_2.COROUTINE_SUSPENDED;
      c3.a_2.l0($result);

        // setError changes the view, so this body must run on the thread that owns the EditText.
        String message = ((Context) this.scope.context).getString(2131951802);
      nameInput.setError(message);
      return p_2.a;
    }
}
