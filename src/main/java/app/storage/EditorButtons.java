/*
 * Two composables for option buttons, each run inside its own restart group. drawEditorButton
 * stacks two things in a horizontally centred column: a call of F.q_2.b holding onClick and
 * toggleWrapper's picture, then the label as 12sp text. drawColorButton gives F.q_2.b a content
 * lambda that builds a swatch modifier, clipped, filled and bordered with one shape value, and
 * draws the optional icon centred in a box with that modifier. Both end by passing their arguments
 * to a restart lambda, so Compose can rerun them on their own.
 */
package app.storage;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.avatar.LabeledButtonContent;
import app.avatar.NestedContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l7.Action;
import l7.SuspendAction;

/**
 * The avatar builder's two option buttons: a picture with its label, and a colour swatch (with an
 * optional icon on top). Their restart lambdas are LabeledButtonContent and NestedContent.
 */
public final class EditorButtons {
    private EditorButtons() {
    }

    public static void drawEditorButton(boolean selected, String label, Action onClick, ComposableLambda icon, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1734183391);
        AvatarComponents.column(c, androidx.compose.foundation.layout.a_2.d(Modifier.Companion, 4), Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getCenterHorizontally(), (Function2) (columnComposer, columnChanged) -> {
                    Composer inner = (Composer) columnComposer;
                    F.q_2.b(onClick, androidx.compose.foundation.layout.d_2.g(Modifier.Companion, 84), false, null, null,
                            (Function2) (buttonComposer, buttonChanged) -> {
                                AvatarComponents.toggleWrapper(selected, Modifier.Companion, icon, (Composer) buttonComposer, 0);
                                return Unit.INSTANCE;
                            }, inner, 0, 28);
                    AvatarComponents.text(inner, label, TextUnitKt.getSp(12), null);
                    return Unit.INSTANCE;
                });
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledButtonContent(selected, label, onClick, icon, changed));
        }
    }

    public static void drawColorButton(long color, boolean selected, Action onClick, Modifier modifier, Function2 icon, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1398420553);
        // Bit 0x8 of defaults marks the fourth parameter, modifier, as defaulted. With defaults 8
        // the button gets Modifier.Companion even for a non-null modifier, and a null modifier
        // falls back the same way.
        Modifier buttonModifier = (defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier;
        androidx.compose.ui.graphics.Shape circle = z.e_2.a;
        F.q_2.b(onClick, androidx.compose.foundation.layout.d_2.g(buttonModifier, 48), false, null, null, (Function2) (buttonComposer, buttonChanged) -> {
            // The swatch starts from Modifier.Companion, not buttonModifier, so the caller's
            // modifier reaches only the outer call.
            Modifier swatch = androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.d_2.g(Modifier.Companion, 40), circle), color, circle);
            // Selection shows in the border: width 3 in BLACK when selected, width 1 in LIGHT_GRAY
            // otherwise.
            swatch = AvatarComponents.border(swatch, selected ? 3 : 1, selected ? AvatarComponents.BLACK : AvatarComponents.LIGHT_GRAY, circle);
            AvatarComponents.box((Composer) buttonComposer, swatch, Alignment.Companion.getCenter(), (Function2) (boxComposer, boxChanged) -> {
                if (icon != null) {
                    icon.invoke(boxComposer, Integer.valueOf(0));
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, c, 0, 28);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // NestedContent takes a SuspendAction, so a non-null icon is adapted through a method
            // reference and a null icon stays null.
            SuspendAction iconAction = icon == null ? null : icon::invoke;
            scope.updateScope(new NestedContent(color, selected, onClick, modifier, iconAction, changed, defaults));
        }
    }
}
