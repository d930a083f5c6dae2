package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import compat.ButtonTints;

import widget.CheckableButton;

import colors.ThemeColors;

public final class TintedButton extends CheckableButton {
    /**
     * Rows are matched in order against the view's state, and each row's index is the index of its
     * color in stateColors.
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
        // Runs only when tintApplied is already set and the button carries no tint, so an existing
        // tint is never replaced.
        if (tintApplied && ButtonTints.getTint(this) == null) {
            tintApplied = true;
            // The list is built once and cached in tint, so later attaches reuse it instead of
            // resolving theme colors again.
            if (tint == null) {
                int[] stateColors = new int[4];
                // Colors resolved from theme attributes
                int checkedColor = ThemeColors.resolveColor(this, 2130968810);
                int uncheckedColor = ThemeColors.resolveColor(this, 2130968829);
                int baseColor = ThemeColors.resolveColor(this, 2130968852);
                // Blend fractions are 1.0 for enabled and checked, 0.54 for enabled and unchecked,
                // and 0.38 for both disabled rows.
                stateColors[0] = ThemeColors.blend(1.0f, baseColor, checkedColor);
                stateColors[1] = ThemeColors.blend(0.54f, baseColor, uncheckedColor);
                stateColors[2] = ThemeColors.blend(0.38f, baseColor, uncheckedColor);
                stateColors[3] = ThemeColors.blend(0.38f, baseColor, uncheckedColor);
                tint = new ColorStateList(stateSets, stateColors);
            }
            ButtonTints.setTint(this, tint);
        }
    }
}
