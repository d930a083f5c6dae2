/*
 * Finds Compose roots in a view tree and flattens each root's semantics into a list, so tests can
 * read labels and fire click and set-progress actions. nodes walks the views depth first and, for
 * each RootForTest, lays it out and adds its semantics nodes in pre-order. Every other lookup
 * filters that list by the action a node carries. Lists are therefore ordered by view order, then
 * by semantics pre-order, which callers that pick by index rely on.
 */
package com.zensara.persona;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Reads a Compose screen through its merged semantics tree (no compose-ui-test here) and performs its actions. */
final class ComposeUi {
    private ComposeUi() {
    }

    /** Every semantics node of every Compose root under the view. */
    static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        collectRoots(view, out);
        return out;
    }

    private static void collectRoots(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            walk(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), out);
        }
        // A root's child views are still searched, so a root nested inside another view or root is
        // also collected.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRoots(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        // Pre-order: a parent comes before its children, and siblings keep their order.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }

    /** The text and content descriptions of a node, joined. */
    static String label(SemanticsNode node) {
        StringBuilder sb = new StringBuilder();
        List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (Object t : text) {
                // Each text item and each description is followed by a space, then the result is
                // trimmed. For example, text ["A"] and description ["B"] give "A B", and a node
                // with neither gives "".
                sb.append(t).append(' ');
            }
        }
        List<String> desc = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (desc != null) {
            for (String d : desc) {
                sb.append(d).append(' ');
            }
        }
        return sb.toString().trim();
    }

    static List<SemanticsNode> clickables(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode node : nodes(view)) {
            // Only nodes that carry an OnClick action count as clickable, whatever their label.
            if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
                out.add(node);
            }
        }
        return out;
    }

    /** Clicks the first clickable node whose label is the given one. */
    static void click(View view, String label) {
        for (SemanticsNode node : clickables(view)) {
            // Labels must match exactly. The first match in tree order wins.
            if (label.equals(label(node))) {
                click(node);
                return;
            }
        }
        // The message lists every clickable label so a failure shows what the screen offered.
        throw new AssertionError("no clickable '" + label + "' in " + labels(view));
    }

    @SuppressWarnings("unchecked")
    static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        // Runs the node's click lambda directly. Its Boolean return is ignored.
        action.getAction().invoke();
    }

    /** The nodes that can be set to a value (sliders), in order. */
    static List<Function1<Float, Boolean>> sliders(View view) {
        List<Function1<Float, Boolean>> out = new ArrayList<>();
        for (SemanticsNode node : nodes(view)) {
            // SetProgress takes the target value, so invoking the returned function moves that
            // slider.
            AccessibilityAction<Function1<Float, Boolean>> action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetProgress());
            if (action != null) {
                out.add(action.getAction());
            }
        }
        return out;
    }

    static List<String> labels(View view) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : clickables(view)) {
            out.add(label(node));
        }
        return out;
    }

    /** Clicks the button drawn right above the text (the builder's part options carry their name below). */
    static void clickAbove(View view, String text) {
        SemanticsNode label = null;
        for (SemanticsNode node : nodes(view)) {
            // The loop keeps overwriting label, so the last node with that text in tree order is
            // used.
            if (text.equals(label(node))) {
                label = node;
            }
        }
        if (label == null) {
            throw new AssertionError("no '" + text + "' in " + labels(view));
        }
        androidx.compose.ui.geometry.Rect at = label.getBoundsInRoot();
        float x = (at.getLeft() + at.getRight()) / 2;
        SemanticsNode best = null;
        for (SemanticsNode node : clickables(view)) {
            androidx.compose.ui.geometry.Rect b = node.getBoundsInRoot();
            // A candidate must span the label's horizontal centre and end at or above its top,
            // with 1 px of slack. The nearest one, the one whose bottom is greatest, wins. For a
            // label with top 200 and candidates ending at 190 and 120, the one ending at 190 is
            // clicked.
            if (b.getLeft() <= x && x <= b.getRight() && b.getBottom() <= at.getTop() + 1
                    && (best == null || b.getBottom() > best.getBoundsInRoot().getBottom())) {
                best = node;
            }
        }
        click(best);
    }
}
