/*
 * The category tabs call toggleOption once per FeatureCategory. The option rows hand their lists
 * to row-content objects run inside lazyRow, and toggleWrapper frames a single picture in a box.
 * box, column and row each build a measure policy and pass it to layout, which creates or reuses
 * one layout node and runs the children inside it. The colour constants are shared by the picture
 * frame's outline.
 */
package app.storage;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.avatar.AvatarOptionRow;
import app.avatar.BoolContent;
import app.avatar.BooleanPairContent;
import app.avatar.CategoryContent;
import app.avatar.ColorPickerContent;
import app.avatar.FeatureCategory;
import app.avatar.ItemListContent;
import app.avatar.NamedListRow;
import app.avatar.OptionListContent;
import app.avatar.PairedRowContent;
import app.avatar.PaintStyle;
import app.avatar.SpacedListRow;
import app.avatar.SpacedOptionContent;
import app.avatar.ToggleOptionContent;
import app.avatar.ToggleState;
import app.avatar.ToggleWrapperContent;
import app.conversation2.PersonaSelectHandler;
import app.sound.track.TrackBuildTask;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l7.Action;
import l7.Function1;

/**
 * The avatar builder's composables, written in the compiled form of their neighbours (each one a
 * restart group whose restart lambda is the matching app.avatar *Content class), plus the layout
 * steps of foundation's inline Box, Column and Row.
 */
public final class AvatarComponents {
    /**
     * Colours packed as ARGB longs; the leading 0xFF alpha makes each one fully opaque.
     */
    public static final long BLACK = ColorKt.Color(0xFF000000L);
    public static final long LIGHT_GRAY = ColorKt.Color(0xFFDDDDDDL);
    public static final long WHITE = ColorKt.Color(0xFFFFFFFFL);

    private AvatarComponents() {
    }

    /**
     * Emits one layout node with the given measure policy and modifier, and runs its content inside
     * it: the steps of Compose's inline Layout.
     */
    public static void layout(Composer composer, Modifier modifier, MeasurePolicy measurePolicy, Function2 content) {
        // The group key must be the same on every composition so the slot table lines up with this
        // node's group.
        composer.startReplaceableGroup(-1323940314);
        // The key hash is read before the node starts, so it identifies this position in the
        // composition.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // While inserting, a new node is built from the factory; on recomposition the existing
        // node is reused and only the values set below are updated.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        H.SnapshotStateFactory.setNodeValue(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        H.SnapshotStateFactory.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // The key hash is written on insertion or when it differs from the remembered value, so an
        // unchanged position costs no update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            app.tasks.HashCombiner.updateKeyHash(keyHash, composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        app.tasks.HashCombiner.startContent(0, materializer, H.F0_2.box(composer), composer, 2058660585);
        // content runs with changed 0, so it treats each of its inputs as possibly changed.
        content.invoke(composer, Integer.valueOf(0));
        app.tasks.HashCombiner.endGroups(composer, false, true, false, false);
    }

    public static void box(Composer composer, Modifier modifier, Alignment alignment, Function2 content) {
        composer.startReplaceableGroup(733328855);
        // false tells the box not to pass its minimum size on to its children.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
        layout(composer, modifier, measurePolicy, content);
    }

    public static void column(Composer composer, Modifier modifier, Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Function2 content) {
        // Each wrapper opens its own replaceable group with a fixed key before layout opens the
        // node's group.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
        layout(composer, modifier, measurePolicy, content);
    }

    public static void row(Composer composer, Modifier modifier, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Function2 content) {
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
        layout(composer, modifier, measurePolicy, content);
    }

    /** Modifier.border(width dp, color, shape) (compiled under a mangled name, so it is looked up by that name). */
    public static Modifier border(Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        try {
            // The method handle is looked up again on each call, by the exact name and parameter
            // types given here.
            return (Modifier) java.lang.invoke.MethodHandles.publicLookup().findStatic(BorderKt.class, "border-xT4_qwU",
                    java.lang.invoke.MethodType.methodType(Modifier.class, Modifier.class, float.class, long.class, androidx.compose.ui.graphics.Shape.class))
                    .invoke(modifier, width, color, shape);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables from the lookup or from border itself pass through unwrapped.
            throw e;
        } catch (Throwable e) {
            // Checked throwables such as NoSuchMethodException or IllegalAccessException are
            // wrapped, because this method declares none.
            throw new IllegalStateException(e);
        }
    }

    /** A LazyRow with the given content and every other parameter at its default. */
    public static void lazyRow(Composer composer, Modifier modifier, kotlin.jvm.functions.Function1 content) {
        LazyDslKt.LazyRow(modifier, null, null, false, null, null, null, false, content, composer, 0, 254);
    }

    /** Material3 Text with only the text and font size given (sp). */
    public static void text(Composer composer, String value, long fontSize, Modifier modifier) {
        F.q0_2.b(value, modifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                modifier == null ? 131062 : 131060);
    }

    public static ImageVector clearIcon() {
        return ClearKt.getClear(Icons.Filled.INSTANCE);
    }

    /** One category tab: filled while selected. */
    public static void toggleOption(int index, String label, ToggleState state, Action onClick, Modifier modifier, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1916530462);
        // Style and selected flag go together: ON gives FILL and true, OFF gives STROKE and false.
        Buttons.textButton(label, state == ToggleState.ON ? PaintStyle.FILL : PaintStyle.STROKE, onClick, modifier, state == ToggleState.ON, c, 0);
        // endRestartGroup returns null when the body read no state that could invalidate it;
        // otherwise a ToggleOptionContent holding the same arguments becomes the restart lambda.
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleOptionContent(index, label, state, onClick, modifier, changed));
        }
    }

    /** The row of category tabs; onSelect receives the tapped FeatureCategory. */
    public static void categoryContent(FeatureCategory category, Function1 onSelect, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1215412330);
        // One lazy item per FeatureCategory, in declaration order, keyed by the entry so each tab
        // keeps its item identity with its category.
        lazyRow(c, androidx.compose.foundation.layout.d_2.c(Modifier.Companion), (kotlin.jvm.functions.Function1) scopeArg -> {
            LazyListScope scope = (LazyListScope) scopeArg;
            for (FeatureCategory entry : FeatureCategory.values()) {
                String name = entry.name();
                // The first character is kept and the rest is lowercased, so a name HAIR would
                // read Hair.
                String label = name.charAt(0) + name.substring(1).toLowerCase();
                // Only the entry equal to category is ON; a null category leaves every tab OFF.
                ToggleState state = entry == category ? ToggleState.ON : ToggleState.OFF;
                // Each tab captures its own loop entry, so a tap reports that category and not the
                // last one in the loop.
                Action onClick = () -> {
                    onSelect.invoke(entry);
                    return Unit.INSTANCE;
                };
                // The lambda key stays fixed, and true makes the lambda tracked so it can
                // recompose on its own.
                scope.item(entry, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1170317839, true, (Function3) (itemScope, itemComposer, itemChanged) -> {
                    toggleOption(entry.ordinal(), label, state, onClick, androidx.compose.foundation.layout.a_2.d(Modifier.Companion, 4), (Composer) itemComposer, 0);
                    return Unit.INSTANCE;
                }));
            }
            return Unit.INSTANCE;
        });
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryContent(category, onSelect, changed));
        }
    }

    /** The frame of an option's picture: a circle, outlined thicker while selected. */
    public static void toggleWrapper(boolean selected, Modifier modifier, ComposableLambda icon, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1060393215);
        androidx.compose.ui.graphics.Shape circle = z.e_2.a;
        // The picture is clipped to the shape before the border is added, so the outline follows
        // the same shape.
        Modifier frame = ClipKt.clip(androidx.compose.foundation.layout.d_2.g(modifier, 80), circle);
        // Selected gives a 3 wide BLACK outline; otherwise it is 1 wide and LIGHT_GRAY.
        frame = border(frame, selected ? 3 : 1, selected ? BLACK : LIGHT_GRAY, circle);
        // The picture sits at the centre; with a null icon the frame is drawn empty.
        box(c, frame, Alignment.Companion.getCenter(), (Function2) (boxComposer, boxChanged) -> {
            if (icon != null) {
                ((Function2) icon).invoke(boxComposer, Integer.valueOf(0));
            }
            return Unit.INSTANCE;
        });
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleWrapperContent(selected, modifier, icon, changed));
        }
    }

    /** Picture options (eyes) whose previews show the "shape" picture of each name. */
    public static void itemList(List items, String label, Function1 onSelect, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1288436386);
        // TrackBuildTask kind 1 is the row's content lambda, given the list, label and callback.
        lazyRow(c, androidx.compose.foundation.layout.d_2.c(Modifier.Companion), new TrackBuildTask(items, label, onSelect, 1));
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListContent(items, label, onSelect, changed));
        }
    }

    /** Hair options (two-layer previews) after a Clear item. */
    public static void optionList(List items, String label, Function1 onSelect, Action onClear, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1029457171);
        // NamedListRow takes onClear before onSelect, the reverse of this method's parameter
        // order.
        lazyRow(c, androidx.compose.foundation.layout.d_2.c(Modifier.Companion), new NamedListRow(items, label, onClear, onSelect));
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionListContent(items, label, onSelect, onClear, changed));
        }
    }

    /** Picture options drawn at the given scale (faces, noses, mouths). */
    public static void spacedOptionContent(List items, String label, Function1 onSelect, float spacing, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(697134925);
        // spacing is handed to SpacedListRow unchanged; defaults is kept only for the restart
        // lambda.
        lazyRow(c, androidx.compose.foundation.layout.d_2.c(Modifier.Companion), new SpacedListRow(items, label, onSelect, spacing));
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpacedOptionContent(items, label, onSelect, spacing, changed, defaults));
        }
    }

    /** The colour table of a part as swatches, then the "More colors" button. */
    public static void colorPicker(Map items, long color, boolean selected, Function1 onSelect, Action onMoreColors, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(1593574532);
        // AvatarOptionRow takes the colour map, current colour, select callback, selected flag and
        // More colors action, in that order.
        lazyRow(c, androidx.compose.foundation.layout.d_2.c(Modifier.Companion), new AvatarOptionRow(items, color, onSelect, selected, onMoreColors));
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorPickerContent(items, color, selected, onSelect, onMoreColors, changed));
        }
    }

    /** The Beard and Lines toggles. */
    public static void boolPair(boolean enabled1, Function1 onToggle1, boolean enabled2, Function1 onToggle2, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-557006391);
        // Both flags and their callbacks go to PairedRowContent in pairs, first toggle before
        // second.
        lazyRow(c, androidx.compose.foundation.layout.d_2.c(Modifier.Companion), new PairedRowContent(enabled1, onToggle1, enabled2, onToggle2));
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BooleanPairContent(enabled1, onToggle1, enabled2, onToggle2, changed));
        }
    }

    /** The Clear and Glasses choice. */
    public static void boolContent(boolean selected, Function1 onChange, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-220557346);
        // PersonaSelectHandler kind 2 is the row's content lambda, given onChange and the current
        // choice.
        lazyRow(c, androidx.compose.foundation.layout.d_2.c(Modifier.Companion), new PersonaSelectHandler(2, onChange, selected));
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // BoolContent takes changed first, while the other restart objects here take it after
            // their arguments.
            scope.updateScope(new BoolContent(changed, onChange, selected));
        }
    }
}
