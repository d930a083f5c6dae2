/*
 * Composes the avatar builder as one restartable function. It remembers the view model, a
 * coroutine scope tied to the composition and four state holders, then lays out a column: top bar,
 * weighted preview box, part tabs, the selected part's options and the colour dialog.
 * categoryContent gets the category holder through ValueSetter, and reading that holder on the
 * next pass switches which options are composed. AvatarPreviewBox, every ColorSelectAction and the
 * dialog at the bottom all get the same label, colour and visibility holders, so those holders are
 * the state shared between preview, pickers and dialog.
 */
package app.ui.helpers;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import adapters.TextBindingAdapters;

import app.account.UserRights;
import app.avatar.ActionCallback;
import app.avatar.AvatarPreviewBox;
import app.avatar.AvatarSectionContent;
import app.avatar.AvatarViewModel;
import app.avatar.CategoryChangeHandler;
import app.avatar.ColorSelectAction;
import app.avatar.FeatureCategory;
import app.avatar.OkButtonContent;
import app.avatar.PropertySetter;
import app.avatar.StateResetAction;
import app.avatar.StateSetter;
import app.avatar.ValueSetter;
import app.storage.AvatarComponents;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import l7.Action;
import l7.Function1;

/**
 * The avatar builder screen (drawDialogContent): a top bar with close and OK, the avatar preview
 * with its share and colour buttons, the part tabs and the options of the selected part, and the
 * colour dialog that "More colors" opens. Its restart lambda is AvatarSectionContent.
 */
public final class UiHelpers {
    /**
     * No instances: every member is static.
     */
    private UiHelpers() {
    }

    public static Modifier applyShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * Stores the factory's result in the slot of the group with this key the first time this point
     * is composed, and returns the stored object on later passes. The factory therefore runs once
     * per position, and each call site uses its own key so that, for example, the four state
     * holders do not share a slot.
     */
    private static Object remember(Composer composer, int key, Function0 factory) {
        composer.startReplaceableGroup(key);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        return value;
    }

    /**
     * True when no value of table equals the holder's current colour. With presets A and B and a
     * current colour C it returns true; with A it returns false.
     */
    private static boolean isCustom(Map table, H.g0_2 color) {
        return !table.containsValue(color.getValue());
    }

    public static void drawDialogContent(l7.a_2 onDismiss, l7.c_2 onBitmap, AvatarViewModel viewModel, premium.ColorScheme userRights, l7.a_2 onUpgrade,
                                         Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1411206235);
        // The view model is fixed on the first pass: a non-null viewModel is kept, and a null one
        // gets a new AvatarViewModel. A different argument on a later pass is not picked up,
        // because the remembered value wins.
        AvatarViewModel model = (AvatarViewModel) remember(c, -1858102911, () -> viewModel != null ? viewModel : new AvatarViewModel());
        // The canceller is remembered so the scope survives recompositions. As with
        // rememberCoroutineScope, jobs launched in it are cancelled when this point leaves the
        // composition.
        CompositionScopedCoroutineScopeCanceller canceller = (CompositionScopedCoroutineScopeCanceller) remember(c, 773894976,
                () -> new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c)));
        CoroutineScope scope = canceller.getCoroutineScope();
        // Density and context are read again on every pass and captured by OkButtonContent and
        // AvatarPreviewBox, so those two get the current values each time they are built.
        Density density = c.consume(CompositionLocalsKt.getLocalDensity());
        Context context = c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The part whose options are shown, and the colour dialog's part, colour and visibility.
        H.g0_2 category = (H.g0_2) remember(c, -492369756, () -> H.z_2.H(FeatureCategory.FACE, SnapshotStateKt.structuralEqualityPolicy()));
        H.g0_2 colorLabel = (H.g0_2) remember(c, -492369757, () -> H.z_2.H("face", SnapshotStateKt.structuralEqualityPolicy()));
        // The colour holder is seeded from the face colour only at first composition. A later
        // change of the face colour does not reset it, because the factory does not run again.
        H.g0_2 colorValue = (H.g0_2) remember(c, -492369758, () -> H.z_2.H(new X.p_2(model.getFaceColor()), SnapshotStateKt.structuralEqualityPolicy()));
        H.g0_2 colorVisible = (H.g0_2) remember(c, -492369759, () -> H.z_2.H(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));

        Modifier screen = androidx.compose.foundation.a_2.b(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), AvatarComponents.WHITE,
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        AvatarComponents.column(c, screen, Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), (Function2) (columnArg, columnChanged) -> {
            Composer column = (Composer) columnArg;
            AvatarComponents.row(column, androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(Modifier.Companion), 8),
                    Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), (Function2) (rowArg, rowChanged) -> {
                        Composer row = (Composer) rowArg;
                        F.q_2.b(onDismiss, null, false, null, null, (Function2) (iconArg, iconChanged) -> {
                            F.IconLabelButton.labelButton(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, (Composer) iconArg, 0, 12);
                            return Unit.INSTANCE;
                        }, row, 0, 30);
                        // OkButtonContent is built anew on each pass of the box, capturing the
                        // current model, density, context and callbacks, and is then invoked with
                        // the box's composer.
                        AvatarComponents.box(row, androidx.compose.foundation.layout.d_2.g(Modifier.Companion, 120), Alignment.Companion.getCenter(),
                                (Function2) (boxArg, boxChanged) -> {
                                    new OkButtonContent(G0.b_2.of(density), model, context, onUpgrade, onDismiss, onBitmap, v7.w_2.of(scope), (y6.a_2) userRights).invoke(boxArg, Integer.valueOf(0));
                                    return Unit.INSTANCE;
                                });
                        return Unit.INSTANCE;
                    });
            // Weight 1.0 with fill true gives the preview box all the height left in the column
            // once the other children are measured, so more option rows leave a smaller preview.
            BoxWithConstraintsKt.BoxWithConstraints(ColumnScopeInstance.INSTANCE.weight(androidx.compose.foundation.layout.d_2.c(Modifier.Companion), 1.0f, true),
                    Alignment.Companion.getCenter(), false,
                    new AvatarPreviewBox(model, v7.w_2.of(scope), G0.b_2.of(density), (y6.a_2) userRights, context, colorLabel, colorValue, colorVisible), column, 0, 4);
            // The category is read inside the column's lambda, so a change to it recomposes this
            // content and the switch below picks the new part.
            FeatureCategory selected = (FeatureCategory) category.getValue();
            AvatarComponents.categoryContent(selected, new ValueSetter(category, 0), column, 0);
            // Keying the group by the part's ordinal gives each part its own slots. Changing the
            // part changes the key, so what one part remembered is not reused by another.
            column.startReplaceableGroup(-1707322000 + selected.ordinal());
            switch (selected) {
                case FACE:
                    AvatarComponents.spacedOptionContent(model.faceNames, model.getFaceName(), new StateSetter(model, 0), 1.0f, column, 0, 0);
                    AvatarComponents.colorPicker(model.getSkinColors(), model.getFaceColor(), isCustom(model.getSkinColors(), model.faceColor),
                            new PropertySetter(0, model), new ColorSelectAction(model, colorLabel, colorValue, colorVisible, 0), column, 0);
                    AvatarComponents.boolPair((Boolean) model.showEyes.getValue(), new StateSetter(model, 3), (Boolean) model.showHair.getValue(),
                            new StateSetter(model, 7), column, 0);
                    break;
                case HAIR:
                    AvatarComponents.optionList(model.hairNames, model.getHairName(), new StateSetter(model, 1), new ActionCallback(1, model), column, 0);
                    AvatarComponents.colorPicker(model.getHairColors(), model.getHairColor(), isCustom(model.getHairColors(), model.hairColor),
                            new PropertySetter(1, model), new ColorSelectAction(model, colorLabel, colorValue, colorVisible, 1), column, 0);
                    break;
                case EYES:
                    AvatarComponents.itemList(model.eyesNames, model.getEyesName(), new StateSetter(model, 2), column, 0);
                    AvatarComponents.colorPicker(model.getEyeColors(), ((X.p_2) model.eyesColor.getValue()).a, isCustom(model.getEyeColors(), model.eyesColor),
                            new PropertySetter(2, model), new ColorSelectAction(model, colorLabel, colorValue, colorVisible, 2), column, 0);
                    break;
                case NOSE:
                    AvatarComponents.spacedOptionContent(model.noseNames, (String) model.noseName.getValue(), new StateSetter(model, 4), 2.0f, column, 0, 0);
                    break;
                case MOUTH:
                    AvatarComponents.spacedOptionContent(model.mouthNames, (String) model.mouthName.getValue(), new StateSetter(model, 5), 2.0f, column, 0, 0);
                    break;
                case DECORATION:
                    AvatarComponents.colorPicker(model.getBackgroundColors(), ((X.p_2) model.backgroundColor.getValue()).a,
                            isCustom(model.getBackgroundColors(), model.backgroundColor), new PropertySetter(4, model.backgroundColor),
                            new ColorSelectAction(model, colorLabel, colorValue, colorVisible, 4), column, 0);
                    break;
                // Reached by any category other than the six named cases. It shows the glasses
                // switch and a picker whose presets come from getBackgroundColors.
                default:
                    AvatarComponents.boolContent((Boolean) model.showGlasses.getValue(), new StateSetter(model, 6), column, 0);
                    AvatarComponents.colorPicker(model.getBackgroundColors(), ((X.p_2) model.glassesColor.getValue()).a,
                            isCustom(model.getBackgroundColors(), model.glassesColor), new PropertySetter(3, model),
                            new ColorSelectAction(model, colorLabel, colorValue, colorVisible, 3), column, 0);
                    break;
            }
            // Closes the group opened before the switch. Every case ends in break, so this runs
            // exactly once per pass.
            column.endReplaceableGroup();
            // The dialog is composed on every pass, with its visibility and colour taken from the
            // shared holders, so whatever sets colorVisible decides whether it shows.
            TextBindingAdapters.showColorPicker((Boolean) colorVisible.getValue(), ((X.p_2) colorValue.getValue()).a,
                    new CategoryChangeHandler(model, colorLabel, colorValue), new StateResetAction(colorVisible, 0), new StateResetAction(colorVisible, 0), column, 0);
            return Unit.INSTANCE;
        });
        // endRestartGroup returns null when nothing read here can invalidate this function;
        // otherwise the scope is given a lambda that re-runs this function alone.
        ScopeUpdateScope updateScope = c.endRestartGroup();
        if (updateScope != null) {
            // The restart passes the original viewModel argument rather than model. A null
            // argument therefore stays null, and the remembered model is found again by its key.
            updateScope.updateScope(new AvatarSectionContent(onDismiss, onBitmap, viewModel, userRights, onUpgrade, changed));
        }
    }
}
