/*
 * Collects static helpers used across the app's UI and storage code. Focus searches walk a
 * modifier-node tree with an explicit stack. Text helpers pack a unit tag and float bits into one
 * long, and they reuse text styles through the shared static TextStyleCache.last. File helpers
 * build paths under the app's files directory and create directories on first use. The avatar
 * composable stacks many resourceImage layers, each tinted by a matrix from colorToColorMatrix,
 * createBrightnessMatrix and createSaturationMatrix, combined by multiplyColorMatrices. The three
 * subcompose functions form a chain that supplies one more argument at each step, the database
 * helpers pick a coroutine dispatcher before running a Callable, and several methods pass failures
 * unchanged through sneakyThrow.
 */
package app.ui.util;

import tasks.CancellationHandler;
import app.tasks.HashCombiner;
import tasks.NodeFactory;
import tasks.StateAction;
import tasks.StateLayoutRestart;
import tasks.StateObserverFunction;
import tasks.TextBoundaries;

import errors.WhenBranchException;

import text.TextStyleCache;

import widgets.IntermediateLayoutRestart;
import widgets.PolicyLayoutRestart;
import widgets.TextComposables;

import units.Direction;
import androidx.compose.ui.unit.Density;
import units.TextUnitType;
import units.TextUnits;

import H.Composer;
import runtime.ComposerEmpty;
import runtime.LocalMap;
import runtime.NodeUpdater;
import runtime.ParentContext;
import runtime.RestartScope;
import runtime.SnapshotStateFactory;
import runtime.StateHolder;

import collections.NodeVector;

import app.avatar.AvatarSectionContent2;
import app.avatar.AvatarLabelContent;
import app.avatar.AvatarViewModel;

import modifiers.Alignments;
import modifiers.BoxAlignment;
import modifiers.ModifierNode;
import androidx.compose.ui.Modifier;

import focus.FocusStatus;
import focus.FocusTarget;

import geometry.BoundsRect;

import graphics.ColorMapper;
import graphics.ColorValue;
import androidx.compose.ui.graphics.ColorFilter;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.TextView;

import store.Store;

import com.zensara.local.AppDatabase;

import viewutil.ExportColorUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.concurrent.Callable;

import layouts.ContentScales;
import layouts.DensityScale;
import layouts.IntermediatePolicies;
import layouts.LayoutMeasurePolicy;
import layouts.SlotReusePolicies;
import layouts.SubcomposeState;

import node.ComposeNode;
import node.Coordinator;
import node.DelegateNode;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.NodeTraversal;

import kotlin.jvm.internal.Intrinsics;

import locals.AndroidLocals;
import locals.UiLocals;

import typography.TextAppearance;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

import shapes.RoundedShapes;

import app.fonts.FontResolver;

import ui.ImageComposables;
import ui.TextStyles;

import resources.PainterResources;

import primitives.BoxPolicies;
import primitives.TextRanges;

import composition.ModifierMaterializers;

import lambdas.ContentLambda;

import modifierutils.ModifierFactory;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;


import logging.MetricsLogger;

import startup.AppInitializer;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.exceptions.OnErrorNotImplementedException;

import schedulers.TaskScheduler;

import checks.NullChecks;

import failures.ExceptionWrapping;

import app.util.sort.ChainedComparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import bytes.EncodedString;

import app.text.Charsets;

import platform.PlatformVersion;

import reflection.SuppressedMethods;

import enums.EntriesList;

import arrays.ArrayCopies;

import kotlin.Unit;

import app.story.Persona;

import compat.ColorCompat;

import clips.ModifierClips;

import tint.DrawableTints;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.coroutines2.CoroutineSingletons;

import database.QueryTask;
import androidx.room.TransactionElement;
import java.util.concurrent.Executor;
import database.TransactionTask;


/**
 * Every member except the abstract onSelect is static, so the helpers are called through the class
 * name and need no instance.
 */
public abstract class AppUtils {
    public static Store instance;

    /**
     * Returns the target itself when it is Active or Captured, and null when it is Inactive. For
     * ActiveParent it searches the node's descendants depth first for focus targets and recurses
     * into each one, returning the first non-null answer. The result is therefore an Active or
     * Captured target reached through ActiveParent nodes. Any other state throws
     * WhenBranchException.
     */
    public static final FocusTarget findActiveAncestor(FocusTarget target) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        FocusStatus state = target.focusState;
        switch (state) {
            case Active:
            case Captured:
                return target;
            case ActiveParent:
                {
                    ModifierNode root = target.node;
                    // The search needs an attached node, so an ActiveParent target whose node is
                    // detached throws instead of returning null.
                    if (!root.isAttached) {
                        throw new IllegalStateException("visitChildren called on an unattached node");
                    }
                    // The stack starts with room for 16 nodes and holds the subtrees still to
                    // visit; taking from the end makes the walk depth first.
                    ModifierNode[] stackContent = new ModifierNode[16];
                    NodeVector stack = new NodeVector();
                    stack.content = stackContent;
                    stack.size = 0;
                    // When the root has its own child link, that node seeds the search; otherwise
                    // NodeTraversal.addChildren supplies the starting nodes from the root.
                    ModifierNode child = root.child;
                    if (child == null) {
                        NodeTraversal.addChildren(stack, root);
                    } else {
                        stack.add(child);
                    }
                    while (stack.isNotEmpty()) {
                        ModifierNode current = (ModifierNode) stack.removeAt(stack.size - 1);
                        // 0x400 marks focus target nodes
                        if ((current.aggregateChildKindSet & 0x400) == 0) {
                            // The focus bit is absent from this node's aggregate set, so its own
                            // chain is skipped and the search goes on with whatever
                            // NodeTraversal.addChildren queues for it.
                            NodeTraversal.addChildren(stack, current);
                            continue;
                        }
                        // Walks the child chain to the first node whose own kind set carries the
                        // focus bit; once that node is handled, the break below ends the chain
                        // walk.
                        for (; current != null; current = current.child) {
                            if ((current.kindSet & 0x400) != 0) {
                                NodeVector branches = null;
                                while (current != null) {
                                    // A focus target found here is resolved by a recursive call,
                                    // so an Inactive one yields null and the search moves on to
                                    // the next candidate.
                                    if (current instanceof FocusTarget) {
                                        FocusTarget found = findActiveAncestor((FocusTarget) current);
                                        if (found != null) {
                                            return found;
                                        }
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegateNode) {
                                        // A delegating node with the focus bit is unwrapped by
                                        // scanning its delegate chain for nodes that carry the
                                        // bit.
                                        ModifierNode delegate = ((DelegateNode) current).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                // The first matching delegate simply replaces
                                                // current. From the second match on, the pending
                                                // first match and each later one are pushed onto
                                                // branches and current is cleared, so several focus
                                                // delegates are visited one by one. Example:
                                                // delegates A (bit), B (no bit), C (bit) give count
                                                // 2, branches holding A and C, and current null.
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (branches == null) {
                                                        ModifierNode[] branchContent = new ModifierNode[16];
                                                        branches = new NodeVector();
                                                        branches.content = branchContent;
                                                        branches.size = 0;
                                                    }
                                                    if (current != null) {
                                                        branches.add(current);
                                                        current = null;
                                                    }
                                                    branches.add(delegate);
                                                }
                                            }
                                        }
                                        // Exactly one match leaves current on that delegate, so
                                        // the loop examines it directly without touching branches.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // In every other case the next candidate comes from
                                    // NodeTraversal.pop on branches, which may still be null when
                                    // no delegate had a second match; the loop ends once this
                                    // yields null.
                                    current = NodeTraversal.pop(branches);
                                }
                                // Only the first focus-bit node of this chain is processed; nodes
                                // further down the same chain are not visited from here.
                                break;
                            }
                        }
                    }
                    // Nothing Active or Captured lies under this ActiveParent target.
                    return null;
                }
            case Inactive:
                return null;
            default:
                // Reached only for a focus state not listed above.
                throw new WhenBranchException(7);
        }
    }

    public abstract void onSelect(String name);

    /**
     * Measures the target as a box in the coordinates of the root coordinator that
     * ExportColorUtils.findRootCoordinates finds for it; a target without a coordinator gets
     * BoundsRect.zero.
     */
    public static final BoundsRect getNodeSize(FocusTarget target) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        Coordinator coordinator = target.coordinator;
        return coordinator != null ? ExportColorUtils.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, false) : BoundsRect.zero;
    }

    /**
     * Returns a style cache for the given direction, style, density and font resolver. It checks
     * the passed cache first, then the static TextStyleCache.last, and only then builds a new
     * entry. A hit needs the same direction, an equal style, an identical density value and the
     * very same resolver object, so an equal but distinct resolver never hits. A null cache skips
     * the first check.
     */
    public static TextStyleCache resolveCachedTextLayout(TextStyleCache cache, Direction direction, TextAppearance paramStyle, DensityScale density, FontResolver fontFamilyResolver) {
        Intrinsics.checkNotNullParameter(paramStyle, "paramStyle");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        if (cache != null && direction == cache.layoutDirection && paramStyle.equals(cache.paramStyle) && density.getDensity() == cache.density.getDensity() && fontFamilyResolver == cache.fontFamilyResolver) {
            return cache;
        }
        TextStyleCache last = TextStyleCache.last;
        if (last != null && direction == last.layoutDirection && paramStyle.equals(last.paramStyle) && density.getDensity() == last.density.getDensity() && fontFamilyResolver == last.fontFamilyResolver) {
            return last;
        }
        // New entries get the style after TextStyles.resolveDefaults has applied the defaults for
        // the direction.
        TextStyleCache created = new TextStyleCache(direction, TextStyles.resolveDefaults(paramStyle, direction), density, fontFamilyResolver);
        // Only the newest built entry is remembered; a hit on either cache leaves
        // TextStyleCache.last as it is.
        TextStyleCache.last = created;
        return created;
    }

    /**
     * Returns null when no owner has been set on the view or on any of its ancestors.
     */
    public static final SavedStateRegistryOwner getViewSavedStateOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /**
     * Searches the target's descendants for the first focus target whose state is Active,
     * ActiveParent or Captured, and returns it without recursing further; Inactive targets are
     * passed over. Unlike findActiveAncestor, it returns null for a detached node instead of
     * throwing, and it never reads the target's own state.
     */
    public static final FocusTarget findFirstActiveAncestor(FocusTarget target) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        ModifierNode root = target.node;
        boolean attached = root.isAttached;
        if (!attached) {
            return null;
        }
        if (!attached) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        // Uses the same explicit depth-first stack as findActiveAncestor, starting with 16 slots.
        ModifierNode[] stackContent = new ModifierNode[16];
        NodeVector stack = new NodeVector();
        stack.content = stackContent;
        stack.size = 0;
        ModifierNode child = root.child;
        if (child == null) {
            NodeTraversal.addChildren(stack, root);
        } else {
            stack.add(child);
        }
        while (stack.isNotEmpty()) {
            ModifierNode current = (ModifierNode) stack.removeAt(stack.size - 1);
            // 0x400 marks focus target nodes
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                NodeTraversal.addChildren(stack, current);
                continue;
            }
            // Moves down this chain to the first node that carries the focus bit itself; the break
            // below stops after that node.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    NodeVector branches = null;
                    while (current != null) {
                        if (current instanceof FocusTarget) {
                            FocusTarget found = (FocusTarget) current;
                            FocusStatus state = found.focusState;
                            // ActiveParent counts as a match here, so the first target on an
                            // active path is returned even when the active node lies deeper.
                            switch (state) {
                                case Active:
                                case ActiveParent:
                                case Captured:
                                    return found;
                                default:
                                    // For Inactive or any other state, this break leaves only the
                                    // switch; the loop then takes its next candidate from
                                    // branches.
                                    break;
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegateNode) {
                            ModifierNode delegate = ((DelegateNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    // Same delegate rule as in findActiveAncestor: one match
                                    // replaces current, and more matches are queued in branches.
                                    // Example: a single matching delegate D makes count 1, and the
                                    // loop continues with D.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            ModifierNode[] branchContent = new ModifierNode[16];
                                            branches = new NodeVector();
                                            branches.content = branchContent;
                                            branches.size = 0;
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeTraversal.pop(branches);
                    }
                    break;
                }
            }
        }
        // No descendant target had an active state.
        return null;
    }

    /**
     * Makes sure an empty file named name exists in the avatars directory, creating that directory
     * through getAvatarsDir. An existing file is left as it is. An IOException is reported through
     * AppInitializer.report instead of thrown, so callers get no signal of failure, and
     * createNewFile's boolean result is not checked.
     */
    public static void createAvatarFile(Context context, String name) {
        File file = new File(HashCombiner.appendAll(new StringBuilder().append(getAvatarsDir(context)), File.separator, name));
        if (file.exists()) {
            return;
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            // Calling getClass() on the logger instance throws NullPointerException if the
            // instance was never set, before the report is made.
            MetricsLogger.instance.getClass();
            AppInitializer.report();
        }
    }

    /**
     * Returns filesDir/avatars. The result of mkdirs is ignored, so if creation fails the returned
     * File names a directory that does not exist.
     */
    public static File getAvatarsDir(Context context) {
        File file = new File(HashCombiner.appendAll(new StringBuilder().append(context.getFilesDir().getPath()), File.separator, "avatars"));
        if (file.exists()) {
            return file;
        }
        file.mkdirs();
        return file;
    }

    /**
     * Follows the same pattern as getAvatarsDir for filesDir/current_export, which is where
     * copyUriToCache writes its copies.
     */
    public static File getCurrentExportDir(Context context) {
        File file = new File(HashCombiner.appendAll(new StringBuilder().append(context.getFilesDir().getPath()), File.separator, "current_export"));
        if (file.exists()) {
            return file;
        }
        file.mkdirs();
        return file;
    }

    /**
     * Builds filesDir/<name>.story without creating or checking anything; for example, name "trip"
     * gives trip.story directly in the files directory.
     */
    public static File getStoryFile(Context context, String name) {
        return new File(context.getFilesDir().getPath() + File.separator + name + ".story");
    }

    /**
     * Works like createAvatarFile but returns the File; when creation fails with an IOException,
     * the same path is still returned after the report.
     */
    public static File getAvatarFile(Context context, String name) {
        File file = new File(HashCombiner.appendAll(new StringBuilder().append(getAvatarsDir(context)), File.separator, name));
        if (file.exists()) {
            return file;
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            MetricsLogger.instance.getClass();
            AppInitializer.report();
        }
        return file;
    }

    /**
     * Follows the same pattern for filesDir/current_importation.
     */
    public static File getCurrentImportationDir(Context context) {
        File file = new File(HashCombiner.appendAll(new StringBuilder().append(context.getFilesDir().getPath()), File.separator, "current_importation"));
        if (file.exists()) {
            return file;
        }
        file.mkdirs();
        return file;
    }

    /**
     * The three output-file helpers put a fixed file name inside getSafeDirectory(name), which
     * creates that directory if it is absent. Only the path is built; the file itself is not
     * created here.
     */
    public static File getAudioVideoOutputFile(Application application, String name) {
        return new File(HashCombiner.appendAll(new StringBuilder().append(getSafeDirectory(application, name)), File.separator, "audio_video_output.mp4"));
    }

    public static File getAudioOutputFile(Context context, String name) {
        return new File(HashCombiner.appendAll(new StringBuilder().append(getSafeDirectory(context, name)), File.separator, "audio_output.mp4"));
    }

    public static File getVideoOutputFile(Context context, String name) {
        return new File(HashCombiner.appendAll(new StringBuilder().append(getSafeDirectory(context, name)), File.separator, "video_output.mp4"));
    }

    // 4294967296L is the sp unit type in the upper bits
    public static final long doubleToSp(double value) {
        // The double is narrowed to float first, so any precision beyond float is lost. Example:
        // 12.0 has float bits 0x41400000, and the result is 0x141400000, with the sp tag in bit 32
        // above those bits.
        return packTextUnit(4294967296L, (float) value);
    }

    public static final long intToSp(int value) {
        // The int is converted to float, so 8 packs the bits of 8.0f under the same tag;
        // resourceImage uses this for its 8-sp placeholder text.
        return packTextUnit(4294967296L, value);
    }

    /**
     * Maps a caller-given name to a directory under filesDir. Every ".." becomes "_dot_dot_", the
     * result is cut to 50 characters, and mkdirs creates it if absent. Example: "my..story"
     * becomes "my_dot_dot_story". Truncation comes after the replacement, so names whose replaced
     * forms differ only after character 50 share one directory.
     */
    public static File getSafeDirectory(Context context, String name) {
        String replace = name.replace("..", "_dot_dot_");
        if (replace.length() > 50) {
            replace = replace.substring(0, 50);
        }
        File file = new File(HashCombiner.appendAll(new StringBuilder().append(context.getFilesDir().getPath()), File.separator, replace));
        if (file.exists()) {
            return file;
        }
        file.mkdirs();
        return file;
    }

    /**
     * Converts a flag with exactly one bit set, from 1 through 256, to that bit's position 0 to 8;
     * for example, 16 gives 4. Zero, combined flags such as 3, and higher bits all throw
     * IllegalArgumentException.
     */
    public static int typeToIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        throw new IllegalArgumentException(HashCombiner.concatNumber("type needs to be >= FIRST and <= LAST, type=", type));
    }

    /**
     * Picks the 5-bit slice of hash that starts at bit shift. Example: hash 416 with shift 5 gives
     * 416 >> 5 = 13, and 13 & 31 = 13. A negative hash shifts in ones from the sign, yet the mask
     * still keeps the result within 0..31.
     */
    public static final int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    /**
     * Returns true only when the target has a coordinator with a layout node and both boolean
     * checks on that layout node hold; any missing link gives false. The coordinator is read again
     * from the target for the second check.
     */
    public static final boolean isPlacedAndAttached(FocusTarget target) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        Coordinator coordinator = target.coordinator;
        if (coordinator != null) {
            androidx.compose.ui.node.a_2 layoutNode = coordinator.layoutNode;
            if (layoutNode != null && layoutNode.z()) {
                Coordinator current = target.coordinator;
                if (current != null) {
                    androidx.compose.ui.node.a_2 currentNode = current.layoutNode;
                    return currentNode != null && currentNode.y();
                }
            }
        }
        return false;
    }

    // The unit type lives in bits 32..39; zero means unspecified
    public static final boolean isUnspecifiedUnit(long value) {
        TextUnitType[] types = TextUnits.types;
        // Example: intToSp(8) sets bit 32, so the mask leaves a nonzero value and the result is
        // false; a plain 0L gives true.
        return (value & 1095216660480L) == 0;
    }

    /**
     * Merges two strings character by character, starting with left; left must be as long as right
     * or exactly one character longer. Example: "ace" and "bd" give "abcde". Any other pair, such
     * as "ab" with "abc", throws IllegalArgumentException.
     */
    public static String interleaveStrings(String left, String right) {
        if (left.length() - right.length() < 0 || left.length() - right.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(right.length() + left.length());
        for (int index = 0; index < left.length(); index++) {
            sb.append(left.charAt(index));
            if (right.length() > index) {
                sb.append(right.charAt(index));
            }
        }
        return sb.toString();
    }

    /**
     * Sends an error that could not be delivered to the current thread's uncaught-exception
     * handler, after printing its stack trace. A null error becomes a NullPointerException. The
     * five listed exception types and their subclasses pass through unchanged, and anything else
     * is wrapped in UndeliverableException. Thread.getUncaughtExceptionHandler falls back to the
     * thread group when no handler is set, so the final call always has a receiver.
     */
    public static void reportUndeliverableError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof MissingBackpressureException)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    /**
     * Places the unit tag in the upper 32 bits and the raw float bits in the lower 32. Because &
     * binds tighter than |, only the float bits are masked. The mask matters: for a negative value
     * such as -1f, the int bits 0xBF800000 would otherwise sign-extend and overwrite the tag.
     */
    public static final long packTextUnit(long type, float value) {
        long packed = type | Float.floatToIntBits(value) & 4294967295L;
        TextUnitType[] types = TextUnits.types;
        return packed;
    }

    /**
     * A scale of exactly 1 returns the same modifier object; any other value is passed twice to
     * androidx.compose.ui.graphics.a_2.b, along with fixed remaining arguments.
     */
    public static final Modifier withScale(Modifier modifier, float scale) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return (scale == 1.0f && scale == 1.0f) ? modifier : androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0.0f, 0.0f, null, false, 131068);
    }

    /**
     * Draws the drawable whose resource name is imageName, tinted by colorFilter. When no such
     * drawable exists, it draws a placeholder box that shows the name as 8-sp text. The name is
     * resolved at run time with Resources.getIdentifier in the current package, so the drawable
     * must exist under exactly that name. The body runs inside a restart group, so it can be
     * recomposed on its own with the same arguments.
     */
    public static final void resourceImage(String imageName, Modifier modifier, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        composer.startRestartGroup(-1120901139);
        int dirty;
        // Each parameter has a small slot in changed. When the caller has not settled a slot, the
        // composer compares the value and records 4 for changed or 2 for the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Bit 4 of defaults means colorFilter was omitted; its slot is then treated as settled,
        // and the value is replaced by null further down.
        int filterDefault = defaults & 4;
        ColorFilter filter;
        if (filterDefault != 0) {
            dirty |= 384;
            filter = colorFilter;
        } else if ((changed & 384) == 0) {
            filter = colorFilter;
            dirty |= composer.changed(colorFilter) ? 256 : 128;
        } else {
            filter = colorFilter;
        }
        // The whole body is skipped only when the recorded slots show every parameter unchanged
        // and the composer allows skipping.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (filterDefault != 0) {
                // The default is applied after the skip test, so a skipped call keeps what the
                // earlier composition emitted.
                filter = null;
            }
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            int identifier = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no resource matches, which selects the placeholder
            // branch.
            if (identifier != 0) {
                // Each branch has its own replaceable group key, so switching between the image
                // and the placeholder replaces that part of the tree instead of reusing mismatched
                // slots.
                composer.startReplaceableGroup(535154753);
                ImageComposables.image(PainterResources.painterResource(identifier, composer), modifier, null, ContentScales.defaultScale, 0.0f, filter, composer, ((dirty << 3) & 896) | 24624 | ((dirty << 12) & 3670016));
                composer.end(false);
            } else {
                // No drawable with that name: show the name on a placeholder box
                composer.startReplaceableGroup(535404799);
                Modifier background = androidx.compose.foundation.a_2.b(modifier, ColorValue.placeholderColor, ColorMapper.rectangleShape);
                BoxAlignment alignment = Alignments.topStart;
                // From here to the matching ends, the code builds a top-start box by hand. It
                // remembers a measure policy, creates a layout node on first insertion or reuses
                // the existing one, and then sets the policy, the current locals and the key hash.
                // Every start needs its end in the same nesting order, or the composer's group
                // structure stops matching.
                composer.startReplaceableGroup(733328855);
                LayoutMeasurePolicy policy = BoxPolicies.rememberBoxMeasurePolicy(alignment, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentLocalMap();
                ComposeNode.companion.getClass();
                NodeConstructor constructor = NodeSetters.constructor;
                ContentLambda content = ModifierMaterializers.materializerOf(background);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                SnapshotStateFactory.update(composer, policy, NodeSetters.setMeasurePolicy);
                SnapshotStateFactory.update(composer, localMap, NodeSetters.setLocalMap);
                NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash causes no node update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    HashCombiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                HashCombiner.startContent(0, content, new NodeUpdater(composer), composer, 2058660585);
                // The name is drawn in the placeholder text color at 8 sp, so a missing drawable
                // shows up as its name inside the box.
                TextComposables.text(imageName, null, ColorValue.placeholderTextColor, intToSp(8), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3456, 0, 131058);
                HashCombiner.endGroups(composer, false, true, false, false);
                composer.end(false);
            }
        }
        // A returned scope gets a block that reruns resourceImage with the same arguments when
        // this group must recompose; filter already holds null here if the default was used.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarLabelContent(imageName, modifier, filter, changed, defaults);
        }
    }

    public static final void setViewSavedStateOwner(View view, SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }

    /**
     * Draws a layered avatar inside a circle of the given size, filled with the background color.
     * An inner box, built from 1.2 times that size and offset, holds the layers, and later layers
     * are drawn over earlier ones in this order: shirt, lower hair, face, eye shape, pupils,
     * eyebrows, mouth, nose, the optional face lines, beard, upper hair and glasses. Each tint
     * starts from a color in avatarSettings, usually adjusted by createBrightnessMatrix and
     * createSaturationMatrix.
     */
    public static final void avatar(AvatarViewModel avatarSettings, float size, boolean visible, boolean selected, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(avatarSettings, "avatarSettings");
        composer.startRestartGroup(-409779029);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(avatarSettings) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Modifier resultModifier;
        if (((((changed & 0x30) == 0 ? dirty | (composer.changedFloat(size) ? 32 : 16) : dirty) | 0x6d80) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Density density = (Density) composer.consume(UiLocals.localDensity);
            // offset is one eighth of size, since 75 / 600 = 0.125; for example, size 120 gives
            // offset 15 and an inner box built from 144.
            float offset = (float) (75 * size / 600.0);
            // The circle clip from ModifierClips.clip is the innermost call, applied to the
            // companion before the size and the background color.
            Modifier boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.g(ModifierClips.clip(companion, RoundedShapes.circle),
                    size), ((X.p_2) avatarSettings.backgroundColor.getValue()).a, ColorMapper.rectangleShape);
            BoxAlignment outerAlignment = Alignments.topStart;
            composer.startReplaceableGroup(733328855);
            LayoutMeasurePolicy outerPolicy = BoxPolicies.rememberBoxMeasurePolicy(outerAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int outerKeyHash = composer.compoundKeyHash;
            LocalMap outerLocals = composer.currentLocalMap();
            ComposeNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            ContentLambda outerContent = ModifierMaterializers.materializerOf(boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            SnapshotStateFactory.update(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            SnapshotStateFactory.update(composer, outerLocals, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                HashCombiner.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            HashCombiner.startContent(0, outerContent, new NodeUpdater(composer), composer, 2058660585);
            outerAlignment.equals(outerAlignment);
            BoxAlignment innerAlignment = Alignments.topCenter;
            outerAlignment.equals(innerAlignment);
            Modifier innerModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.g(outerAlignment,
                    true), 1.2F * size), 0, offset);
            composer.startReplaceableGroup(733328855);
            LayoutMeasurePolicy innerPolicy = BoxPolicies.rememberBoxMeasurePolicy(innerAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int innerKeyHash = composer.compoundKeyHash;
            LocalMap innerLocals = composer.currentLocalMap();
            ContentLambda innerContent = ModifierMaterializers.materializerOf(innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SnapshotStateFactory.update(composer, innerPolicy, setMeasurePolicy);
            SnapshotStateFactory.update(composer, innerLocals, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                HashCombiner.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            HashCombiner.startContent(0, innerContent, new NodeUpdater(composer), composer, 2058660585);
            // The shirt is tinted by the shirt color alone, with no brightness or saturation step.
            resourceImage("tshirt", androidx.compose.foundation.layout.d_2.b(companion), ColorMapper.fromMatrix(colorToColorMatrix(((X.p_2) avatarSettings.shirtColor.getValue()).a)),
                    composer, 54, 0);
            // Every optional layer sits in its own replaceable group with a distinct key, so
            // adding or dropping one layer leaves the slots of the others intact.
            composer.startReplaceableGroup(-777329463);
            // "emptyImage" means no hair, and both the lower and the upper hair layers are then
            // skipped. Their resource names are built from the hair name plus "bottom" or "top"
            // through HashCombiner.concatStrings.
            if (!Intrinsics.areEqual(avatarSettings.getHair(), "emptyImage")) {
                // The hair tint combines the hair color with brightness 0.5 and saturation 0, the
                // same recipe used for the beard and the upper hair.
                resourceImage(HashCombiner.concatStrings(avatarSettings.getHair(), "bottom"), androidx.compose.foundation.layout.d_2.b(companion),
                        ColorMapper.fromMatrix(multiplyColorMatrices(colorToColorMatrix(avatarSettings.getHairColor()), createBrightnessMatrix(0.5F), createSaturationMatrix(0.0F))), composer, 48, 0);
            }
            composer.end(false);
            // The face tint combines the skin color with brightness 0.1 and saturation 0.5.
            resourceImage(avatarSettings.getFace(), androidx.compose.foundation.layout.d_2.b(companion),
                    ColorMapper.fromMatrix(multiplyColorMatrices(colorToColorMatrix(avatarSettings.getSkinColor()), createBrightnessMatrix(0.1F), createSaturationMatrix(0.5F))), composer, 48, 0);
            composer.startReplaceableGroup(-777292010);
            // The eye shape and the pupils are both skipped when the eyes are "emptyImage"; their
            // names are built from the eye name plus "shape" and "pupil".
            if (!Intrinsics.areEqual(avatarSettings.getEyes(), "emptyImage")) {
                // defaults 4 marks colorFilter as omitted, so the eye shape is drawn untinted; the
                // mouth and nose below work the same way.
                resourceImage(HashCombiner.concatStrings(avatarSettings.getEyes(), "shape"), androidx.compose.foundation.layout.d_2.b(companion), null, composer, 48, 4);
            }
            composer.end(false);
            composer.startReplaceableGroup(-777282425);
            if (!Intrinsics.areEqual(avatarSettings.getEyes(), "emptyImage")) {
                resourceImage(HashCombiner.concatStrings(avatarSettings.getEyes(), "pupil"), androidx.compose.foundation.layout.d_2.b(companion),
                        ColorMapper.fromMatrix(multiplyColorMatrices(colorToColorMatrix(((X.p_2) avatarSettings.pupilColor.getValue()).a), createBrightnessMatrix(0.5F), createSaturationMatrix(0.0F))), composer, 48, 0);
            }
            composer.end(false);
            // The eyebrows use the hair color with brightness 0.7 and saturation 0.
            resourceImage((String) avatarSettings.eyebrows.getValue(), androidx.compose.foundation.layout.d_2.b(companion),
                    ColorMapper.fromMatrix(multiplyColorMatrices(colorToColorMatrix(avatarSettings.getHairColor()), createBrightnessMatrix(0.7F), createSaturationMatrix(0.0F))), composer, 48, 0);
            resourceImage((String) avatarSettings.mouth.getValue(), androidx.compose.foundation.layout.d_2.b(companion), null, composer, 48, 4);
            resourceImage((String) avatarSettings.nose.getValue(), androidx.compose.foundation.layout.d_2.b(companion), null, composer, 48, 4);
            composer.startReplaceableGroup(-777233331);
            // The face lines, beard and glasses are each drawn only while their flag in
            // avatarSettings is true; the four line layers use the plain skin color.
            if ((Boolean) avatarSettings.showCornerLine.getValue()) {
                resourceImage("cornerline", androidx.compose.foundation.layout.d_2.b(companion), ColorMapper.fromMatrix(colorToColorMatrix(avatarSettings.getSkinColor())), composer, 54, 0);
            }
            composer.end(false);
            composer.startReplaceableGroup(-777221337);
            if ((Boolean) avatarSettings.showEyeLine.getValue()) {
                resourceImage("eyeline", androidx.compose.foundation.layout.d_2.b(companion), ColorMapper.fromMatrix(colorToColorMatrix(avatarSettings.getSkinColor())), composer, 54, 0);
            }
            composer.end(false);
            composer.startReplaceableGroup(-777209526);
            if ((Boolean) avatarSettings.showMouthLine.getValue()) {
                resourceImage("mouthline", androidx.compose.foundation.layout.d_2.b(companion), ColorMapper.fromMatrix(colorToColorMatrix(avatarSettings.getSkinColor())), composer, 54, 0);
            }
            composer.end(false);
            composer.startReplaceableGroup(-777197618);
            if ((Boolean) avatarSettings.showForeheadLine.getValue()) {
                resourceImage("forheadline", androidx.compose.foundation.layout.d_2.b(companion), ColorMapper.fromMatrix(colorToColorMatrix(avatarSettings.getSkinColor())), composer, 54,
                        0);
            }
            composer.end(false);
            composer.startReplaceableGroup(-777184489);
            // The beard resource name is built from the face name plus "beard", so each face has
            // its own beard drawable.
            if ((Boolean) avatarSettings.showBeard.getValue()) {
                resourceImage(HashCombiner.concatStrings(avatarSettings.getFace(), "beard"), androidx.compose.foundation.layout.d_2.b(companion),
                        ColorMapper.fromMatrix(multiplyColorMatrices(colorToColorMatrix(avatarSettings.getHairColor()), createBrightnessMatrix(0.5F), createSaturationMatrix(0.0F))), composer, 48, 0);
            }
            composer.end(false);
            composer.startReplaceableGroup(-777164027);
            if (!Intrinsics.areEqual(avatarSettings.getHair(), "emptyImage")) {
                resourceImage(HashCombiner.concatStrings(avatarSettings.getHair(), "top"), androidx.compose.foundation.layout.d_2.b(companion),
                        ColorMapper.fromMatrix(multiplyColorMatrices(colorToColorMatrix(avatarSettings.getHairColor()), createBrightnessMatrix(0.5F), createSaturationMatrix(0.0F))), composer, 48, 0);
            }
            composer.end(false);
            composer.startReplaceableGroup(-777143594);
            if ((Boolean) avatarSettings.showGlasses.getValue()) {
                // createBrightnessMatrix(1.0F) adds 255 to each color offset, and saturation 1.0
                // leaves the colors unmixed, before both are combined with the glasses color.
                resourceImage("glasses", androidx.compose.foundation.layout.d_2.b(companion),
                        ColorMapper.fromMatrix(multiplyColorMatrices(colorToColorMatrix(((X.p_2) avatarSettings.glassesColor.getValue()).a), createBrightnessMatrix(1.0F), createSaturationMatrix(1.0F))), composer, 54, 0);
            }
            // These calls close, in reverse order, the groups and nodes opened for the inner box
            // and then for the outer box; their number must match the starts above.
            HashCombiner.endGroups(composer, false, false, true, false);
            composer.end(false);
            composer.startReplaceableGroup(-1290981171);
            composer.end(false);
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
            resultModifier = companion;
            selected = false;
            visible = true;
        }
        // As in resourceImage, a returned scope gets a block that redraws the avatar with the
        // stored arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarSectionContent2(avatarSettings, size, visible, selected, resultModifier, changed);
        }
    }

    public static void setDrawableTint(Drawable drawable, int color) {
        DrawableTints.setTint(drawable, color);
    }

    /**
     * Remembers one SubcomposeState per call site, created on first composition with the default
     * slot reuse policy, and passes it with modifier and measurePolicy to
     * subcomposeLayoutWithState.
     */
    public static final void subcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(measurePolicy, "measurePolicy");
        composer.startRestartGroup(-1298353104);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(measurePolicy) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            // ComposerEmpty.value marks a slot that has never been written, so the state is built
            // only once and reused on later recompositions.
            if (remembered == ComposerEmpty.value) {
                remembered = new SubcomposeState(SlotReusePolicies.defaultPolicy);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            SubcomposeState state = (SubcomposeState) remembered;
            // The flags are shifted by one slot because the callee takes state as its first
            // parameter, which moves the modifier and policy bits to their new positions.
            int shifted = dirty << 3;
            subcomposeLayoutWithState(state, modifier, measurePolicy, composer, shifted & 0x380 | (shifted & 0x70 | 8));
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PolicyLayoutRestart(changed, 4, modifier, measurePolicy);
        }
    }

    /**
     * Adds IntermediatePolicies.defaultPolicy as the intermediate measure policy and forwards
     * everything to subcomposeLayoutWithIntermediate, with the change flags remapped for the
     * inserted parameter.
     */
    public static final void subcomposeLayoutWithState(SubcomposeState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(measurePolicy, "measurePolicy");
        composer.startRestartGroup(-511989831);
        subcomposeLayoutWithIntermediate(state, modifier, IntermediatePolicies.defaultPolicy, measurePolicy, composer, (changed & 112) | 392 | ((changed << 3) & 7168));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateLayoutRestart(state, modifier, measurePolicy, changed);
        }
    }

    // The purchase screen's binding calls this adapter as setVisible.
    public static final void setVisible(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    // The avatar screens and the conversation binding call these helpers under other names.
    public static final void drawNamedImage(String imageName, Modifier modifier, ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Composer.of converts the androidx composer to the app's Composer before the call, so
        // these wrappers differ from their targets only in the composer type.
        resourceImage(imageName, modifier, colorFilter, Composer.of(composer), changed, defaults);
    }

    public static final void avatarTextLabel(String imageName, Modifier modifier, ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        resourceImage(imageName, modifier, colorFilter, Composer.of(composer), changed, defaults);
    }

    public static final void drawAvatar(AvatarViewModel avatarSettings, float size, boolean visible, boolean selected, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        avatar(avatarSettings, size, visible, selected, modifier, Composer.of(composer), changed);
    }

    public static final Modifier applyScale(Modifier modifier, float scale) {
        return withScale(modifier, scale);
    }

    public static final void applyTextColor(TextView textView, Persona persona, Persona currentPersona) {
        setTextColor(textView, persona, currentPersona);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so a hidden view gives up its layout space instead
     * of staying invisible in place.
     */
    public static final void setVisibleOrGone(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visible ? 0 : 8);
    }

    /**
     * Emits one layout node whose setters receive the subcompose state as its root, the remembered
     * parent composition context, both measure policies, the current locals and the materialized
     * modifier. After the node, it registers a side effect and a disposable effect tied to the
     * state. A returned restart scope reruns the call with the same arguments.
     */
    public static final void subcomposeLayoutWithIntermediate(SubcomposeState state, Modifier modifier, Function2 intermediatePolicy, Function2 measurePolicy, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(measurePolicy, "measurePolicy");
        composer.startRestartGroup(2129414763);
        int keyHash = composer.compoundKeyHash;
        ParentContext parentContext = SnapshotStateFactory.rememberContext(composer);
        Modifier materialized = ModifierFactory.materializeModifier(composer, modifier);
        LocalMap localMap = composer.currentLocalMap();
        NodeConstructor constructor = androidx.compose.ui.node.a_2.P;
        composer.startReplaceableGroup(1886828752);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(new NodeFactory(constructor, 1));
        } else {
            composer.useNode();
        }
        SnapshotStateFactory.update(composer, state, state.setRoot);
        SnapshotStateFactory.update(composer, parentContext, state.setCompositionContext);
        SnapshotStateFactory.update(composer, measurePolicy, state.setMeasurePolicy);
        SnapshotStateFactory.update(composer, intermediatePolicy, state.setIntermediateMeasurePolicy);
        ComposeNode.companion.getClass();
        SnapshotStateFactory.update(composer, localMap, NodeSetters.setLocalMap);
        SnapshotStateFactory.update(composer, materialized, NodeSetters.setModifier);
        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            HashCombiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        // The node is closed with end(true) before its enclosing replaceable group, the reverse of
        // the order in which they were opened.
        composer.end(true);
        composer.end(false);
        composer.startReplaceableGroup(-607836798);
        // The side effect running StateAction for this state is added only on compositions that
        // are not skipping.
        if (!composer.getSkipping()) {
            SnapshotStateFactory.sideEffect(new StateAction(26, state), composer);
        }
        composer.end(false);
        // The holder from rememberUpdatedState lets the observer created below reach the current
        // state without being rebuilt for every new state object.
        StateHolder stateHolder = SnapshotStateFactory.rememberUpdatedState(state, composer);
        Unit unit = Unit.INSTANCE;
        composer.startReplaceableGroup(1157296644);
        boolean holderChanged = composer.changed(stateHolder);
        Object remembered = composer.rememberedValue();
        // The observer function is rebuilt only when the holder object changed or nothing has been
        // remembered yet.
        if (holderChanged || remembered == ComposerEmpty.value) {
            remembered = new StateObserverFunction(stateHolder, 1);
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        // The effect is keyed on the constant Unit, so its key never changes across
        // recompositions.
        SnapshotStateFactory.disposableEffect(unit, (Function1) remembered, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntermediateLayoutRestart(state, modifier, intermediatePolicy, measurePolicy, changed, 3);
        }
    }

    /**
     * Copies the characters of str from startIndex up to endIndex, exclusive, into destination
     * starting at destinationOffset; String.getChars throws IndexOutOfBoundsException for any
     * index out of range. Example: "hello" with indices 1 to 3 and offset 0 puts 'e' and 'l' at
     * destination[0] and destination[1].
     */
    public static final void charArrayFromString(String str, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        str.getChars(startIndex, endIndex, destination, destinationOffset);
    }

    /**
     * Returns a new array two longer, with first and second at index and index + 1 and the other
     * elements copied around them. index must lie in 0..array.length, because index + 1 has to fit
     * in the new length; for example, length 3 with index 3 writes slots 3 and 4 of 5.
     */
    public static final Object[] insertTwoElements(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArrayCopies.copyIntoDefault(0, index, 6, array, result);
        ArrayCopies.copyInto(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Multiplies by the display density and truncates toward zero; for example, 10 dp at density
     * 2.625 is 26.25 and becomes 26.
     */
    public static final int dpToPx(Context context, int dp) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns a new array two shorter, without the entries at index and index + 1; an input
     * shorter than 2 throws NegativeArraySizeException. Example: [a, b, c, d] with index 1 gives
     * [a, d].
     */
    public static final Object[] removeTwoElements(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayCopies.copyIntoDefault(0, index, 6, array, result);
        ArrayCopies.copyInto(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Returns a new array one shorter, without the entry at index; an empty input throws
     * NegativeArraySizeException. Example: [a, b, c] with index 0 gives [b, c].
     */
    public static final Object[] removeElement(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArrayCopies.copyIntoDefault(0, index, 6, array, result);
        ArrayCopies.copyInto(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Uses the persona's own color only when both personas exist and share the same id; in every
     * other case, including a null on either side, a fixed color resource is used.
     */
    public static final void setTextColor(TextView textView, Persona persona, Persona currentPersona) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (persona == null || currentPersona == null || persona.id != currentPersona.id) {
            textView.setTextColor(ColorCompat.getColor(textView.getContext(), 2131100508));
        } else {
            textView.setTextColor(ExportColorUtils.toColorInt(persona.color));
        }
    }

    /**
     * Attaches exception as suppressed to throwable and ignores the case where both are the same
     * object, which Throwable.addSuppressed would reject. When sdkVersion is unknown or at least
     * 19, the method is called directly. On older versions it goes through the reflective
     * SuppressedMethods.addSuppressed if that is present, and otherwise does nothing. Anything
     * thrown, including reflection failures, is rethrown through sneakyThrow.
     */
    public static void addSuppressedSafely(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (throwable == exception) {
                return;
            }
            Integer sdkVersion = PlatformVersion.sdkVersion;
            if (sdkVersion == null || sdkVersion.intValue() >= 19) {
                throwable.addSuppressed(exception);
                return;
            }
            Method method = SuppressedMethods.addSuppressed;
            if (method != null) {
                method.invoke(throwable, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the callable and returns its result as a TaskScheduler. A null result is rejected by
     * NullChecks.requireNonNull, and that error, like any other from the call or the cast, goes
     * through ExceptionWrapping.wrapOrThrow.
     */
    public static TaskScheduler callOnScheduler(Callable callable) {
        try {
            Object call = callable.call();
            NullChecks.requireNonNull(call, "Scheduler Callable result can't be null");
            return (TaskScheduler) call;
        } catch (Throwable error) {
            throw ExceptionWrapping.wrapOrThrow(error);
        }
    }

    /**
     * Deletes the entries of the directory that getSafeDirectory maps name to, then deletes the
     * directory itself if every entry went away. A subdirectory that still holds files cannot be
     * deleted, so its parent is kept too. Because getSafeDirectory creates an absent directory,
     * calling this for an unknown name creates an empty one and then removes it.
     */
    public static void deleteDirectoryContents(Context context, String name) {
        File safeDirectory = getSafeDirectory(context, name);
        boolean deletedAll = true;
        // listFiles returns null when the path is not a readable directory, and in that case
        // nothing is deleted inside it.
        if (safeDirectory.listFiles() != null) {
            for (File file : safeDirectory.listFiles()) {
                if (!file.delete()) {
                    deletedAll = false;
                }
            }
        }
        if (deletedAll) {
            safeDirectory.delete();
        }
    }

    /**
     * Builds a 4×5 row-major color matrix, in the android ColorMatrix layout, whose diagonal holds
     * the color's red, green, blue and alpha as fractions of 255, with every offset zero. Each
     * channel of a pixel is scaled by the matching channel of the color. Example: ARGB 0xFF808080
     * gives 128 / 255 ≈ 0.502 for red, green and blue, and 1.0 for alpha.
     */
    public static final float[] colorToColorMatrix(long color) {
        float[] matrix = new float[20];
        int argb = ColorMapper.toArgb(color);
        matrix[0] = ((argb >> 16) & 255) / 255.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 0.0f;
        matrix[6] = ((argb >> 8) & 255) / 255.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 0.0f;
        matrix[11] = 0.0f;
        matrix[12] = (argb & 255) / 255.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 0.0f;
        matrix[16] = 0.0f;
        matrix[17] = 0.0f;
        matrix[18] = ((argb >> 24) & 255) / 255.0f;
        matrix[19] = 0.0f;
        return matrix;
    }

    /**
     * Starts from an identity matrix, overwrites it with a copy of base, and then applies
     * ColorMapper.multiply with first and then with second, so base itself is left unchanged. base
     * may hold at most 20 values, or System.arraycopy throws IndexOutOfBoundsException; a shorter
     * base leaves the identity entries past its length in place.
     */
    public static final float[] multiplyColorMatrices(float[] base, float[] first, float[] second) {
        float[] result = new float[20];
        result[0] = 1.0f;
        result[1] = 0.0f;
        result[2] = 0.0f;
        result[3] = 0.0f;
        result[4] = 0.0f;
        result[5] = 0.0f;
        result[6] = 1.0f;
        result[7] = 0.0f;
        result[8] = 0.0f;
        result[9] = 0.0f;
        result[10] = 0.0f;
        result[11] = 0.0f;
        result[12] = 1.0f;
        result[13] = 0.0f;
        result[14] = 0.0f;
        result[15] = 0.0f;
        result[16] = 0.0f;
        result[17] = 0.0f;
        result[18] = 1.0f;
        result[19] = 0.0f;
        System.arraycopy(base, 0, result, 0, base.length);
        ColorMapper.multiply(result, first);
        ColorMapper.multiply(result, second);
        return result;
    }

    /**
     * Chains the selectors into one comparator; at least one is required, and an empty call throws
     * IllegalArgumentException.
     */
    public static ChainedComparator combineMeasurePolicies(Function1... selectors) {
        if (selectors.length > 0) {
            return new ChainedComparator(selectors);
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Orders null before any value. Identical references, including two nulls, give 0; a null
     * first argument gives -1 and a null second gives 1; otherwise compareTo decides. Example:
     * (null, "a") gives -1.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Copies source into target with one FileChannel.transferTo call over the size of source.
     * FileOutputStream creates or truncates target. Both streams are closed in finally blocks,
     * output before input, and any IOException reaches the caller.
     */
    public static void copyFile(File source, File target) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(source);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(target);
            try {
                FileChannel channel = fileInputStream.getChannel();
                FileChannel channel2 = fileOutputStream.getChannel();
                channel.transferTo(0L, channel.size(), channel2);
            } finally {
                fileOutputStream.close();
            }
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * Treats the path of the URI as a local file, copies it into current_export under the same
     * file name and returns that name. Any exception, such as an absent source or a URI with no
     * path, makes it return an empty string instead, so callers must check for that.
     */
    public static String copyUriToCache(Context context, String uri) {
        try {
            File file = new File(Uri.parse(uri).getPath());
            File copy = new File(getCurrentExportDir(context) + File.separator + file.getName());
            copyFile(file, copy);
            return copy.getName();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only the upper bound is checked: toIndex equal to size passes, and negative values are not
     * rejected here.
     */
    public static final void checkRange(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Copies inputStream to fileOutputStream in chunks of up to bufferSize bytes until read
     * returns -1, and returns the number of bytes copied; for example, reads of 8,192 and 1,808
     * bytes give 10,000. Neither stream is closed, so the caller owns both, and failures are
     * rethrown through sneakyThrow.
     */
    public static final long copyStream(InputStream inputStream, FileOutputStream fileOutputStream, int bufferSize) {
        try {
            byte[] buffer = new byte[bufferSize];
            int read = inputStream.read(buffer);
            long total = 0;
            while (read >= 0) {
                fileOutputStream.write(buffer, 0, read);
                total += read;
                read = inputStream.read(buffer);
            }
            return total;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns an identity matrix with brightness × 255 added to the red, green and blue offsets,
     * leaving alpha unchanged. Example: 0.5 adds 127.5 to each color channel, and 1.0 adds 255.
     */
    public static final float[] createBrightnessMatrix(float brightness) {
        float offset = brightness * 255.0f;
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, offset, 0.0f, 1.0f, 0.0f, 0.0f, offset, 0.0f, 0.0f, 1.0f, 0.0f, offset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }

    /**
     * Mixes each color channel with weighted parts of all three. With saturation 1 the matrix is
     * the identity; with 0 every color row is the same weighted sum, which gives gray. The three
     * weights add to 1, so each color row sums to 1 and neutral grays stay unchanged. Example:
     * saturation 0.5 makes the red row 0.6543, 0.3047, 0.041.
     */
    public static final float[] createSaturationMatrix(float saturation) {
        float red = (1.0f - saturation) * 0.3086f;
        float green = (1.0f - saturation) * 0.6094f;
        float blue = (1.0f - saturation) * 0.082f;
        return new float[]{red + saturation, green, blue, 0.0f, 0.0f, red, green + saturation, blue, 0.0f, 0.0f, red, green, blue + saturation, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }

    /**
     * Encodes str as UTF-8 into an EncodedString and stores str in its utf8 field next to the
     * bytes.
     */
    public static EncodedString stringToBuffer(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.utf8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        EncodedString encoded = new EncodedString(bytes);
        encoded.utf8 = str;
        return encoded;
    }

    /**
     * Returns a packed range from TextRanges.of, anchored at offset and reaching a neighboring
     * boundary from TextBoundaries. A zero length gives the empty range at offset. Offset 0 uses
     * the following boundary, and offset equal to the length parameter uses the preceding one. In
     * between, the preceding boundary is chosen when reversed and forward differ and the following
     * one when they agree. reversed puts the boundary first and offset second; for example, both
     * false give (offset, following).
     */
    public static final long getWordRange(String text, int offset, int length, boolean reversed, boolean forward) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (length == 0) {
            return TextRanges.of(offset, offset);
        }
        if (offset == 0) {
            return reversed ? TextRanges.of(TextBoundaries.following(text, 0), 0) : TextRanges.of(0, TextBoundaries.following(text, 0));
        }
        if (offset == length) {
            return reversed ? TextRanges.of(TextBoundaries.preceding(text, length), length) : TextRanges.of(length, TextBoundaries.preceding(text, length));
        }
        return reversed ? !forward ? TextRanges.of(TextBoundaries.preceding(text, offset), offset) : TextRanges.of(TextBoundaries.following(text, offset), offset) : !forward ? TextRanges.of(offset, TextBoundaries.following(text, offset)) : TextRanges.of(offset, TextBoundaries.preceding(text, offset));
    }

    public static final EntriesList createEnumEntries(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new EntriesList(entries);
    }

    /**
     * Runs callable in the database's transaction context and returns either its result or the
     * coroutine suspension marker when the work is dispatched. If the writable database is already
     * in a transaction, the callable runs inline on the current thread. Otherwise the dispatcher
     * from the caller's TransactionElement is reused, or one is built from the transaction
     * executor and cached in the backing field map under "TransactionDispatcher".
     */
    public static final Object executeInTransaction(AppDatabase database, Callable callable, Continuation continuation) {
        try {
            CoroutineContext context;
            if (database.isOpenInternal() && database.getOpenHelper().getWritableDatabase().inTransaction()) {
                return callable.call();
            }
            TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
            if (element != null) {
                context = element.getTransactionDispatcher$room_ktx_release();
            } else {
                Map map = database.getBackingFieldMap();
                Object dispatcher = map.get("TransactionDispatcher");
                if (dispatcher == null) {
                    Executor executor = database.getTransactionExecutor();
                    // An unset executor throws; the throw null after it only satisfies Java's flow
                    // analysis, since the call before it never returns normally.
                    if (executor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                        throw null;
                    }
                    dispatcher = ExecutorsKt.from(executor);
                    map.put("TransactionDispatcher", dispatcher);
                }
                context = (CoroutineDispatcher) dispatcher;
            }
            // withContext switches to the chosen dispatcher, runs TransactionTask with the
            // callable there, and resumes continuation with the result.
            return BuildersKt.withContext(context, new TransactionTask(callable, null), continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a query callable on the query dispatcher, cached under "QueryDispatcher", with the same
     * inline and TransactionElement shortcuts as executeInTransaction. The work is launched as a
     * GlobalScope job that receives a cancellable continuation. The returned value is whatever
     * getResult gives: the result itself or the suspension marker.
     */
    public static final Object executeWithCancellation(AppDatabase database, CancellationSignal cancellationSignal, Callable callable, Continuation continuation) {
        try {
            CoroutineContext context;
            if (database.isOpenInternal() && database.getOpenHelper().getWritableDatabase().inTransaction()) {
                return callable.call();
            }
            TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
            if (element != null) {
                context = element.getTransactionDispatcher$room_ktx_release();
            } else {
                Map map = database.getBackingFieldMap();
                Object dispatcher = map.get("QueryDispatcher");
                if (dispatcher == null) {
                    Executor executor = database.getQueryExecutor();
                    if (executor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                        throw null;
                    }
                    dispatcher = ExecutorsKt.from(executor);
                    map.put("QueryDispatcher", dispatcher);
                }
                context = (CoroutineDispatcher) dispatcher;
            }
            CancellableContinuationImpl handle = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            handle.initCancellability();
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, context, kotlinx.coroutines.CoroutineStart.DEFAULT, new QueryTask(callable, handle, null));
            // The handler is registered after the launch, so cancelling the continuation passes
            // the cancellation signal and the job to CancellationHandler.
            handle.invokeOnCancellation(new CancellationHandler(cancellationSignal, 4, job));
            Object result = handle.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
