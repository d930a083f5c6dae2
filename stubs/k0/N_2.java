package k0;

import androidx.compose.ui.layout.PinnableContainerKt;

/** Stand-in under the name that DispatchLambda's library case 26 writes for Compose's PinnableContainerKt (a = LocalPinnableContainer, handed on from the real library); nothing in the app creates that case. Members used there only. */
public final class N_2 {
    public static final Object a = PinnableContainerKt.getLocalPinnableContainer();

    private N_2() {
    }
}
