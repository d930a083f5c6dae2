package F;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the readable name that part of the decompiled Compose code writes for
 * material3's Icon: iconButton = Icon(painter, ...), labelButton = Icon(imageVector, ...). The
 * composable is compiled under a mangled JVM name, so it is looked up by that name.
 */
public final class IconLabelButton {
    private static MethodHandle painterIcon;
    private static MethodHandle vectorIcon;

    private IconLabelButton() {
    }

    private static MethodHandle find(Class<?> image) throws ReflectiveOperationException {
        return MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                new Class[]{image, String.class, Modifier.class, long.class, Composer.class, int.class, int.class}));
    }

    public static void iconButton(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        try {
            if (painterIcon == null) {
                painterIcon = find(Painter.class);
            }
            // Unlike labelButton, this always passes 0 as the defaults mask, so Compose applies no
            // default and every argument is used exactly as given.
            painterIcon.invokeExact(painter, contentDescription, modifier, tint, composer, changed, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void labelButton(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        try {
            if (vectorIcon == null) {
                vectorIcon = find(ImageVector.class);
            }
            vectorIcon.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
