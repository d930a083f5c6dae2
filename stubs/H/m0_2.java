package H;

/** Thin interface under the second name that the decompiled Compose code writes for MutableState. */
public interface m0_2<T> extends g0_2<T> {
}
