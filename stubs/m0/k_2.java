package m0;

/** Thin class under the name that the decompiled Compose code writes for ComposeUiNode's companion (h_2). */
public final class k_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion h_2 = androidx.compose.ui.node.ComposeUiNode.Companion;

    private k_2() {
    }
}
