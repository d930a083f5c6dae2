/*
 * Draws a set of fixed editor icons from one class, where each shared instance's index picks the
 * body that invoke runs. invoke takes the Composer and an int of change flags. Every branch first
 * checks whether it may skip its group, and draws only when it may not. The branches draw a More
 * colors icon button, two identical Clear buttons, glasses and bearded-face preview images, a
 * column of four face-line images, and a Share button. The Share button's vector is built on first
 * use and kept in a static field.
 */
package app.avatar;

import A.HashCombiner;
import F.IconLabelButton;
import H.Composer;
import H.ContentSlot;
import H.PathBuilder;
import androidx.compose.runtime.CompositionLocalMap;
import H.SnapshotStateFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import S.Alignment;
import androidx.compose.ui.Modifier;
import S.ModifierCompanion;
import adapters.TextBindingAdapters;
import X.ColorValue;
import X.SolidColor;
import kotlin.Unit;
import app.ui.util.AppUtils;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import b0.ImageVectorBuilder;
import b0.PathCurve;
import b0.PathFillTypes;
import b0.PathPoint;
import app.mapping.RequestFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import l7.SuspendAction;
import m0.CompositeKeySetter;
import m0.NodeFactory;
import m0.NodeSetters;
import kotlin.jvm.internal.Intrinsics;
import o7.LayoutFactory;
import r0.PainterResources;
import v.RowColumnPolicies;
import app.storage.AvatarComponents;
import z.ColorSpec;

public final class EditorIconContent implements SuspendAction {
    /**
     * Each shared instance is tied to one branch of the switch in invoke, and EditorIconLambdas
     * and ShareIconLambdas wrap these instances, so the index values here must stay in step with
     * the cases.
     */
    public static final EditorIconContent moreColorsContent = new EditorIconContent(0);
    public static final EditorIconContent clearContent = new EditorIconContent(1);
    public static final EditorIconContent clearAltContent = new EditorIconContent(2);
    public static final EditorIconContent glassesContent = new EditorIconContent(3);
    public static final EditorIconContent faceBeardContent = new EditorIconContent(4);
    public static final EditorIconContent faceLinesContent = new EditorIconContent(5);
    public static final EditorIconContent shareContent = new EditorIconContent(6);
    /**
     * Indices 0 to 5 have their own cases, and any other value, including shareContent's 6,
     * reaches the default branch that draws the Share button.
     */
    public final int index;

    public EditorIconContent(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each branch starts its modifier chain from this companion, and every path returns the
        // shared Unit.
        Modifier modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Composer composer = Composer.of(object);
                // object2 carries the change flags. When their low two bits equal 2 (for example
                // flags 6 give 6 & 3 = 2) and composer.isSkipping() is true, skipToGroupEnd keeps
                // what was drawn before instead of drawing again. Every branch opens with the same
                // test.
                if ((((Number) object2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The painter is loaded from a drawable resource and drawn with
                    // ColorValue.tintColor as its tint.
                    Painter painter = PainterResources.painterResource(2131230980, composer);
                    long tint = ColorValue.tintColor;
                    IconLabelButton.iconButton(painter, "More colors", androidx.compose.foundation.layout.d_2.g(modifier, 40), tint, composer, 3504);
                }
                return unit;
            }
            case 1: {
                Composer composer = Composer.of(object);
                if ((((Number) object2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 1 and 2 make the same labelButton call, with the icon from
                    // AvatarComponents.clearIcon and a 0L color argument, so clearContent and
                    // clearAltContent draw the same thing.
                    IconLabelButton.labelButton(AvatarComponents.clearIcon(), "Clear", androidx.compose.foundation.layout.d_2.g(modifier, 40), 0L, composer, 432, 8);
                }
                return unit;
            }
            case 2: {
                Composer composer = Composer.of(object);
                if ((((Number) object2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconLabelButton.labelButton(AvatarComponents.clearIcon(), "Clear", androidx.compose.foundation.layout.d_2.g(modifier, 40), 0L, composer, 432, 8);
                }
                return unit;
            }
            case 3: {
                Composer composer = Composer.of(object);
                if ((((Number) object2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier chain is built inside out: applyScale with 2.0F first, then
                    // d_2.g with 80, the ColorSpec.PRIMARY background, and finally a_2.b.
                    AppUtils.drawNamedImage("glasses",
                            androidx.compose.foundation.layout.a_2.b(TextBindingAdapters.background(androidx.compose.foundation.layout.d_2.g(AppUtils.applyScale(modifier,
                            2.0F), 80), ColorSpec.PRIMARY), 0, 7), null, composer, 6, 4);
                }
                return unit;
            }
            case 4: {
                Composer composer = Composer.of(object);
                if ((((Number) object2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same layers as the glasses case, but d_2.g comes before applyScale and the
                    // last a_2.b argument is 3 instead of 7. Modifiers apply in chain order, so
                    // swapping them can change the result.
                    AppUtils.drawNamedImage("face1beard",
                            androidx.compose.foundation.layout.a_2.b(TextBindingAdapters.background(AppUtils.applyScale(androidx.compose.foundation.layout.d_2.g(modifier,
                            80), 2.0F), ColorSpec.PRIMARY), 0, 3), null, composer, 6, 4);
                }
                return unit;
            }
            case 5: {
                Composer composer = Composer.of(object);
                if ((3 & ((Number) object2).intValue()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Box layout holding the four stacked face line images
                    Modifier boxModifier = TextBindingAdapters.background(androidx.compose.foundation.layout.d_2.g(modifier, 80), ColorSpec.PRIMARY);
                    // The replace groups and the reusable node opened from here stay open until
                    // HashCombiner.endColumnGroup, which is the last step of this branch.
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy measurePolicy = RowColumnPolicies.columnMeasurePolicy(Alignment.centerHorizontally, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    // The compound key hash and the current locals are read before the node is
                    // created or reused, so they can be written onto it below.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.slotTable();
                    NodeFactory factory = NodeSetters.constructor;
                    kotlin.jvm.functions.Function3 content = LayoutFactory.measuredContent(boxModifier);
                    composer.startReusableNode();
                    // While inserting (first composition) a new layout node is created from the
                    // factory; otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and the locals are written on every pass, through the
                    // setter passed to setNodeValue.
                    SnapshotStateFactory.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    SnapshotStateFactory.setNodeValue(composer, locals, NodeSetters.setCompositeLocals);
                    CompositeKeySetter keySetter = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current hash, which saves a redundant write on
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashCombiner.updateNodeKey(keyHash, composer, keyHash, keySetter);
                    }
                    HashCombiner.invokeContent(0, content, new ContentSlot(composer), composer, 2058660585);
                    // lineModifier is built only for the first image. The other three rebuild the
                    // same chain inline: applyScale with 2.0F, then d_2.b, then a_2.b with
                    // horizontal 0 and vertical 7.
                    Modifier lineModifier = androidx.compose.foundation.layout.d_2.b(AppUtils.applyScale(modifier, 2.0F));
                    float horizontal = 0;
                    float vertical = 7;
                    AppUtils.drawNamedImage("eyeline", androidx.compose.foundation.layout.a_2.b(lineModifier, horizontal, vertical), null, composer, 54, 4);
                    AppUtils.drawNamedImage("cornerline",
                            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(AppUtils.applyScale(modifier,
                            2.0F)), horizontal, vertical), null, composer, 54, 4);
                    AppUtils.drawNamedImage("forheadline",
                            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(AppUtils.applyScale(modifier,
                            2.0F)), horizontal, vertical), null, composer, 54, 4);
                    AppUtils.drawNamedImage("mouthline",
                            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(AppUtils.applyScale(modifier,
                            2.0F)), horizontal, vertical), null, composer, 54, 4);
                    HashCombiner.endColumnGroup(composer, false, true, false, false);
                }
                return unit;
            }
            default: {
                Composer composer = Composer.of(object);
                if ((((Number) object2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The share icon vector is built once and cached
                    ImageVector shareIcon = RequestFactory.instance;
                    // RequestFactory.instance holds the built share vector between calls. The
                    // first call finds null, builds the path and stores it, and later calls reuse
                    // the stored vector.
                    if (shareIcon == null) {
                        // All four size values are 24.0F, so the path coordinates below lie on a
                        // 24-unit grid.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        int fillType = PathFillTypes.NonZero;
                        SolidColor fill = new SolidColor(ColorValue.defaultColor);
                        PathBuilder path = new PathBuilder(3);
                        // The path starts at the absolute point (18, 16.08). Relative steps are
                        // offsets from the current point, so the first curve ends at (18 - 1.96,
                        // 16.08 + 0.77) = (16.04, 16.85).
                        path.moveTo(18.0F, 16.08F);
                        path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                        path.lineTo(8.91F, 12.7F);
                        path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                        path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                        path.addNode(new PathPoint(7.05F, -4.11F));
                        path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                        path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                        path.lineTo(8.04F, 9.81F);
                        path.addNode(new PathCurve(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F));
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                        path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                        path.addNode(new PathPoint(7.12F, 4.16F));
                        path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                        path.curveToRelative(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                        path.reflectiveCurveToRelative(-1.31F, -2.92F, -2.92F, -2.92F);
                        path.close();
                        // Attaches the finished node list with the solid fill, and build() then
                        // produces the ImageVector that is stored below.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        shareIcon = builder.build();
                        RequestFactory.instance = shareIcon;
                    }
                    // The Share button draws the cached vector in ColorValue.defaultColor and
                    // passes null as its modifier.
                    IconLabelButton.labelButton(shareIcon, "Share avatar", null, ColorValue.defaultColor, composer, 3120, 4);
                }
                return unit;
            }
        }
    }
}
