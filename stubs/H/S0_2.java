package H;

/** Thin interface under the name that the decompiled Compose code writes for the runtime's State. */
public interface S0_2<T> extends androidx.compose.runtime.State<T> {
}
