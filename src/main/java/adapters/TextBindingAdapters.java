package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding adapters for text and clicks. Every spelling of TextBindingAdapters in the tree points
 * here.
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    /** Sets the text only when it changed, so the cursor of an edited field stays. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Calls listener after each change of the view's text (two-way binding of the text). */
    public static void bindTextChanged(TextView view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }

    /** Compose's packed Size(width, height) (app.version.TypedDelegate's inset helper). */
    public static long packSize(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Runs onGranted when the app may write to the shared Movies folder (always from Android 10;
     * before, with the storage permission). Otherwise asks for the permission and runs onDenied.
     */
    public static void request(androidx.appcompat.app.AppCompatActivity activity, kotlin.jvm.functions.Function0 onGranted, kotlin.jvm.functions.Function0 onDenied) {
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (android.os.Build.VERSION.SDK_INT >= 29 || androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
            onDenied.invoke();
        }
    }

    // Compose helpers of the avatar builder and the colour picker (PERSONA).

    /** Stores a packed colour in a colour state (as the boxed Color the states hold). */
    public static void setColor(H.g0_2 state, long color) {
        state.setValue(new X.p_2(color));
    }

    public static void setFlag(H.g0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setToggle(H.g0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The light grey backdrop of an option picture, in the given shape. */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.foundation.a_2.b(modifier, app.storage.AvatarComponents.LIGHT_GRAY, shape);
    }

    /**
     * The colour dialog: a preview of the colour, red, green and blue sliders that hand every new
     * colour to onColorChanged, and OK (onConfirm); Back dismisses the dialog through onDismiss.
     */
    public static void showColorPicker(boolean visible, long color, l7.c_2 onColorChanged, l7.a_2 onConfirm, l7.a_2 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer c = composer.startRestartGroup(-1263450473);
        c.startReplaceableGroup(-1263450100);
        if (visible) {
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, null, (kotlin.jvm.functions.Function2) (dialogArg, dialogChanged) -> {
                androidx.compose.runtime.Composer dialog = (androidx.compose.runtime.Composer) dialogArg;
                androidx.compose.ui.graphics.Shape rounded = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(8);
                androidx.compose.ui.Modifier panel = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier.Companion), app.storage.AvatarComponents.WHITE, rounded), 16);
                app.storage.AvatarComponents.column(dialog, panel, androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                        androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), (kotlin.jvm.functions.Function2) (columnArg, columnChanged) -> {
                            androidx.compose.runtime.Composer column = (androidx.compose.runtime.Composer) columnArg;
                            androidx.compose.ui.graphics.Shape circle = z.e_2.a;
                            androidx.compose.ui.Modifier preview = androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.ClipKt.clip(
                                    androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier.Companion, 64), circle), color, circle);
                            app.storage.AvatarComponents.box(column, preview, androidx.compose.ui.Alignment.Companion.getCenter(),
                                    (kotlin.jvm.functions.Function2) (boxArg, boxChanged) -> kotlin.Unit.INSTANCE);
                            int argb = X.A_2.z(color);
                            for (int channel = 0; channel < 3; channel++) {
                                int shift = 16 - 8 * channel;
                                float value = ((argb >> shift) & 0xff) / 255.0f;
                                kotlin.jvm.functions.Function1 onValueChange = newValue -> {
                                    int level = Math.round(((Float) newValue) * 255.0f);
                                    int updated = (argb & ~(0xff << shift)) | (level << shift);
                                    onColorChanged.invoke(new X.p_2(X.A_2.b(updated)));
                                    return kotlin.Unit.INSTANCE;
                                };
                                column.startReplaceableGroup(-1263449000 + channel);
                                androidx.compose.material3.SliderKt.Slider(value, onValueChange, androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier.Companion),
                                        true, null, 0, null, null, null, column, 0, 504);
                                column.endReplaceableGroup();
                            }
                            app.storage.Buttons.textButton("OK", app.avatar.PaintStyle.FILL, onConfirm,
                                    androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier.Companion), false, column, 0);
                            return kotlin.Unit.INSTANCE;
                        });
                return kotlin.Unit.INSTANCE;
            }, c, 0, 2);
        }
        c.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) (restartArg, restartChanged) -> {
                showColorPicker(visible, color, onColorChanged, onConfirm, onDismiss, (androidx.compose.runtime.Composer) restartArg,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
