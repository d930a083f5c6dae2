/*
 * Radio button that, once attached to a window, tints itself from three theme colors, with one
 * color for each combination of enabled and checked. The tint list is built on first need and
 * cached in tint, so later attaches reuse it.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.widget.CompoundButtonCompat;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;

public final class TintedButton extends AppCompatRadioButton {
    /**
     * Rows pair with stateColors by index: enabled checked, enabled unchecked, disabled checked,
     * disabled unchecked; a negative attribute means that state is absent.
     */
    public static final int[][] stateSets = new int[][]{
        {android.R.attr.state_enabled, android.R.attr.state_checked},
        {android.R.attr.state_enabled, -android.R.attr.state_checked},
        {-android.R.attr.state_enabled, android.R.attr.state_checked},
        {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tint;
    public boolean tintApplied;

    public TintedButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only when tintApplied is already true and no button tint is set, so an existing
        // tint list is left in place.
        if (tintApplied && CompoundButtonCompat.getButtonTintList(this) == null) {
            tintApplied = true;
            if (tint == null) {
                int[] stateColors = new int[4];
                // Colors resolved from theme attributes
                int checkedColor = MaterialColors.getColor(this, 2130968810);
                int uncheckedColor = MaterialColors.getColor(this, 2130968829);
                int baseColor = MaterialColors.getColor(this, 2130968852);
                // Checked draws the checked color fully opaque over the base; unchecked uses the
                // other color at 0.54, and both disabled states use it at 0.38, so they look
                // alike.
                stateColors[0] = MaterialColors.layer(baseColor, checkedColor, 1.0f);
                stateColors[1] = MaterialColors.layer(baseColor, uncheckedColor, 0.54f);
                stateColors[2] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
                stateColors[3] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
                tint = new ColorStateList(stateSets, stateColors);
            }
            CompoundButtonCompat.setButtonTintList(this, tint);
        }
    }
}
