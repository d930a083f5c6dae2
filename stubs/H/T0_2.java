package H;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Thin class under the name that the decompiled Compose code writes for a ProvidableCompositionLocal (made by z_2.Q). */
public final class T0_2 {
    public final ProvidableCompositionLocal local;

    public T0_2(ProvidableCompositionLocal local) {
        this.local = local;
    }
}
