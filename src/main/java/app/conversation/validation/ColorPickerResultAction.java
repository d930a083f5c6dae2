/*
 * Runs one of two deferred actions chosen by kind, using untyped fields whose meaning changes with
 * that kind. Kind 0 closes a colour picker: it clears a shown flag, returns the chosen colour to
 * the caller as an activity result and finishes the activity. Any other kind launches a
 * ColorLoadCoroutine for a view model holder, built from a context and a string. Both paths return
 * the same unit value.
 */
package app.conversation.validation;

import H.g0_2;

import X.A_2;
import X.p_2;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Q_2;

import com.zensara.ui.ColorPickerActivity;

import v7.z_2;

import viewmodel.ColorLoadCoroutine;
import viewmodel.ViewModelHolder;

public final class ColorPickerResultAction implements l7.a_2 {
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object colors;

    public ColorPickerResultAction(Object target, Object state, Object colors, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The flag goes false before the result is set; ColorPickerScreen also finishes
                // the activity once it reads this flag as false.
                Boolean bool = Boolean.FALSE;
                ((g0_2) this.state).setValue(bool);
                Intent intent = new Intent();
                // The colour is read as a long from the colour state's a field and converted by
                // A_2.z before going under the key "selected_color".
                intent.putExtra("selected_color", A_2.z(((p_2) ((g0_2) this.colors).getValue()).a));
                ColorPickerActivity activityResultContract = (ColorPickerActivity)this.target;
                // Result code -1 is Activity.RESULT_OK, so the caller treats the colour as
                // accepted.
                activityResultContract.setResult(-1, intent);
                activityResultContract.finish();
                break;
            }
            default: {
                // On this path target must be a ViewModelHolder, state a Context and colors a
                // String; any other types fail with a ClassCastException.
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.target;
                z_2.p(Q_2.h(viewModelHolder), null, null, new ColorLoadCoroutine((Context) this.state, (String) this.colors, viewModelHolder, null), 3);
                break;
            }
        }
        return Y6.p_2.a;
    }
}
