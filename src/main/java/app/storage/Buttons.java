/*
 * Composes one Material 3 button inside a restart group. The style's switch-map entry picks a
 * filled or an outlined button, and each branch runs in its own replaceable group. Closing the
 * restart group hands Compose a lambda holding the same arguments, so it can recompose this call
 * alone.
 */
package app.storage;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.avatar.ButtonContent;
import app.avatar.DrawStyleMapping;
import app.avatar.PaintStyle;
import app.avatar.StyleToggleContent;

import l7.Action;

/**
 * A text button of the avatar builder: FILL draws a filled Button, STROKE an OutlinedButton, both
 * with ButtonContent's 16sp label. Its restart lambda is StyleToggleContent.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(String label, PaintStyle style, Action onClick, Modifier modifier, boolean selected, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1523873187);
        // A null modifier falls back to Modifier.Companion here, while the restart lambda still
        // gets the caller's value, null included.
        Modifier buttonModifier = modifier == null ? Modifier.Companion : modifier;
        switch (DrawStyleMapping.$SwitchMap$avatar$DrawStyle[style.ordinal()]) {
            case 1:
                c.startReplaceableGroup(-1523872901);
                // The default mask 508 sets bits 2 to 8, so enabled through interactionSource take
                // the button's defaults and the explicit true and nulls are not read.
                ButtonKt.Button(onClick, buttonModifier, true, null, null, null, null, null, null, new ButtonContent(label, 0), c, 0, 508);
                c.endReplaceableGroup();
                break;
            default:
                c.startReplaceableGroup(-1523868035);
                ButtonKt.OutlinedButton(onClick, buttonModifier, true, null, null, null, null, null, null, new ButtonContent(label, 1), c, 0, 508);
                c.endReplaceableGroup();
                break;
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyleToggleContent(label, style, onClick, modifier, selected, changed));
        }
    }
}
