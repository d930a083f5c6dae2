package b0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * Thin class under the name that the decompiled code writes for ImageVector.Builder: the
 * constructor takes the written arguments (the last one the defaults mask); addPath adds a filled
 * path with every other path attribute at its default (compiled under a mangled name, so it is
 * looked up by that name); build() gives the ImageVector.
 */
public final class ImageVectorBuilder {
    private final ImageVector.Builder real;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
                              int tintBlendMode, boolean autoMirror, int defaults) {
        try {
            // The constructor is synthetic (its sizes are Dp values), so it is looked up.
            this.real = (ImageVector.Builder) MethodHandles.publicLookup().findConstructor(ImageVector.Builder.class,
                    MethodType.methodType(void.class, new Class[]{String.class, float.class, float.class, float.class, float.class, long.class,
                            int.class, boolean.class, kotlin.jvm.internal.DefaultConstructorMarker.class}))
                    .invoke(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, (defaults & 32) != 0 ? 16L : tintColor,
                            (defaults & 64) != 0 ? 5 : tintBlendMode, (defaults & 128) != 0 ? false : autoMirror,
                            (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, X.SolidColor fill) {
        try {
            MethodHandle addPath = MethodHandles.publicLookup().findVirtual(ImageVector.Builder.class, "addPath-oIyEayM",
                    MethodType.methodType(ImageVector.Builder.class, new Class[]{List.class, int.class, String.class, Brush.class, float.class,
                            Brush.class, float.class, float.class, int.class, int.class, float.class, float.class, float.class, float.class}));
            addPath.invoke(builder.real, nodes, 0, "", fill.real(), 1.0f, null, 1.0f, 0.0f, 0, 2, 4.0f, 0.0f, 1.0f, 0.0f);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public ImageVector build() {
        return real.build();
    }
}
