package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/** Thin class under the name that the decompiled Material button writes for CompoundButtonCompat's button tint list. */
public final class ButtonTints {
    private ButtonTints() {
    }

    public static ColorStateList getTint(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    public static void setTint(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
