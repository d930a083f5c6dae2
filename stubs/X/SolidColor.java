package X;

/** Thin class under the name that the decompiled code writes for a SolidColor brush: real() gives compose's SolidColor. */
public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    /** The brush; its constructor is synthetic (Color is a value class), so it is looked up. */
    public androidx.compose.ui.graphics.SolidColor real() {
        try {
            return (androidx.compose.ui.graphics.SolidColor) java.lang.invoke.MethodHandles.publicLookup().findConstructor(
                    androidx.compose.ui.graphics.SolidColor.class, java.lang.invoke.MethodType.methodType(void.class, long.class,
                            kotlin.jvm.internal.DefaultConstructorMarker.class)).invoke(color, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
