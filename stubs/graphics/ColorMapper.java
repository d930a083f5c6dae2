package graphics;

import android.graphics.ColorMatrixColorFilter;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ColorMatrix;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the name that the decompiled AppUtils writes for Compose graphics helpers; each
 * member hands on to the real library (RectangleShape, ColorFilter.colorMatrix, Color.toArgb,
 * ColorMatrix.timesAssign). Members whose JVM names Java cannot spell are reached by method handle.
 */
public final class ColorMapper {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    private static final MethodHandle TIMES_ASSIGN = find(ColorMatrix.class, "timesAssign-jHG-Opc", MethodType.methodType(void.class, float[].class, float[].class));

    private ColorMapper() {
    }

    public static ColorFilter fromMatrix(float[] matrix) {
        return AndroidColorFilter_androidKt.asComposeColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /** Color(argb) (PERSONA: ColorPickerActivity). */
    public static long fromArgb(int argb) {
        return ColorKt.Color(argb);
    }

    public static int toArgb(long color) {
        return X.A_2.z(color);
    }

    public static void multiply(float[] matrix, float[] other) {
        try {
            TIMES_ASSIGN.invokeExact(matrix, other);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
