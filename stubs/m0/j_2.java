package m0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Thin class under the name that the decompiled Compose code writes for ComposeUiNode's companion
 * members: b = Constructor, e = SetResolvedCompositionLocals, f = SetMeasurePolicy,
 * i = SetCompositeKeyHash.
 */
public final class j_2 {
    public static final o b = new o(ComposeUiNode.Companion.getConstructor());
    public static final i_2 e = new i_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final i_2 f = new i_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final i_2 i = new i_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private j_2() {
    }
}
