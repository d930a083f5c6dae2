/*
 * Composes a colour picker screen for an activity, in one of two modes. Any non-zero mode wraps a
 * mode-0 instance with the same storyId and activity and passes it to q_2.c. Mode 0 remembers a
 * visibility flag starting true, the current colour built by A_2.b from storyId, a setter and a
 * result action, and hands all of them to TextBindingAdapters.showColorPicker. When the flag reads
 * false after that call, the activity is finished.
 */
package app.conversation.validation;

import app.avatar.PropertySetter;

import adapters.TextBindingAdapters;

import com.zensara.ui.ColorPickerActivity;

import F.q_2;

import H.S0_2;
import androidx.compose.runtime.SnapshotMutationPolicy;
import H.g0_2;
import H.k_2;
import H.y_2;
import H.z_2;

import X.A_2;
import X.p_2;

public final class ColorPickerScreen implements l7.e_2 {
    public final int mode;
    public final int storyId;
    public final ColorPickerActivity activity;

    public ColorPickerScreen(int storyId, ColorPickerActivity colorPickerActivity, int mode) {
        this.mode = mode;
        this.storyId = storyId;
        this.activity = colorPickerActivity;
    }

    @Override
    public final Object V(Object composerObject, Object flags) {
        switch (this.mode) {
            case 0: {
                y_2 composer = y_2.of(composerObject);
                // The body is skipped via composer.Y() only when the low two bits of flags equal 2
                // and composer.F() is true; flags of 2 or 6 qualify, while 0 or 3 do not.
                if((((Number)flags).intValue() & 3) == 2 && composer.F()) {
                    composer.Y();
                } else {
                    int storyId = this.storyId;
                    ColorPickerActivity colorPickerActivity = this.activity;
                    composer.Z(1032371059, 0, storyId,  null);
                    composer.d0(1032371969);
                    // Each remembered slot is created only while the composer returns the k_2.a
                    // marker, then stored with q0, so the same state objects are reused on later
                    // recompositions.
                    Object nextSlot = composer.H();
                    Object EMPTY = k_2.a;
                    SnapshotMutationPolicy POLICY = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
                    if (nextSlot == EMPTY) {
                        nextSlot = z_2.H(Boolean.TRUE, POLICY);
                        composer.q0(nextSlot);
                    }
                    S0_2 state = (g0_2) nextSlot;
                    composer.u(false);
                    composer.d0(1032374384);
                    Object nextSlot2 = composer.H();
                    if (nextSlot2 == EMPTY) {
                        // The starting colour is wrapped in p_2, so later reads take it back out
                        // of the a field as a long.
                        nextSlot2 = z_2.H(new p_2(A_2.b(storyId)), POLICY);
                        composer.q0(nextSlot2);
                    }
                    S0_2 mutableState = (g0_2)nextSlot2;
                    composer.u(false);
                    boolean value1 = ((Boolean) state.getValue()).booleanValue();
                    long selectedColor = ((p_2) mutableState.getValue()).a;
                    composer.d0(1032382614);
                    Object nextSlot3 = composer.H();
                    if (nextSlot3 == EMPTY) {
                        // The setter is given the colour state object and becomes the
                        // onColorSelected callback; selector 4 is passed as it stands.
                        nextSlot3 = new PropertySetter(4, mutableState);
                        composer.q0(nextSlot3);
                    }
                    l7.c_2 onColorSelected = (l7.c_2) nextSlot3;
                    composer.u(false);
                    composer.d0(1032386862);
                    // Unlike the other slots, the action is also rebuilt whenever
                    // composer.f(colorPickerActivity) returns true, because it captures the
                    // activity.
                    boolean resultAction = composer.f(colorPickerActivity);
                    Object nextSlot4 = composer.H();
                    if (resultAction || nextSlot4 == EMPTY) {
                        // The action shares the same flag and colour state objects, so confirming
                        // reads the most recently selected colour.
                        nextSlot4 = new ColorPickerResultAction(colorPickerActivity, state, mutableState, 0);
                        composer.q0(nextSlot4);
                    }
                    l7.a_2 action = (l7.a_2)nextSlot4;
                    composer.u(false);
                    // Back on the dialog is the activity's Back: it answers with the starting colour.
                    TextBindingAdapters.showColorPicker(value1, selectedColor, onColorSelected, action, () -> { colorPickerActivity.onBackPressed(); return Y6.p_2.a; }, composer, 384);
                    // The flag is read after the picker call, so a recomposition that follows
                    // ColorPickerResultAction clearing it finishes the activity here as well.
                    if(!((Boolean) state.getValue()).booleanValue()) {
                        colorPickerActivity.finish();
                    }
                    // This last u(false) has no d0 call of its own in this branch, so it pairs
                    // with the Z call at the start.
                    composer.u(false);
                }
                return Y6.p_2.a;
            }
            default: {
                y_2 composer = y_2.of(composerObject);
                if((((Number)flags).intValue() & 3) == 2 && composer.F()) {
                    composer.Y();
                } else {
                    // A fresh mode-0 screen is wrapped by c3.a_2.n under a fixed key and passed as
                    // the fourth argument of q_2.c with flags 3072.
                    q_2.c(null, null, null, c3.a_2.n(composer, -1235341427, new ColorPickerScreen(this.storyId, this.activity, 0)), composer, 3072);
                }
                return Y6.p_2.a;
            }
        }
    }
}
