package F;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * Thin class under the name that the decompiled Compose code writes for material3's Text (b). The
 * composable is compiled under a mangled JVM name, so it is looked up by that name.
 */
public final class q0_2 {
    private static MethodHandle text;

    private q0_2() {
    }

    public static void b(String value, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                         FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
                         Composer composer, int changed, int changed1, int defaults) {
        try {
            if (text == null) {
                // A failed lookup of the mangled name surfaces as an IllegalStateException here,
                // where a direct call to TextKt would fail at link time with NoSuchMethodError.
                text = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                        new Class[]{String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
                                FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
                                int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class}));
            }
            text.invokeExact(value, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
