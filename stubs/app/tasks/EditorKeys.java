package app.tasks;

import androidx.compose.foundation.text.MappedKeys;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the name that the decompiled code writes for Compose foundation's MappedKeys:
 * the packed key values, read from the library (its getters' JVM names cannot be spelled in Java).
 */
public final class EditorKeys {
    public static final long LEFT = key("getDirectionLeft-EK5gGoQ");
    public static final long RIGHT = key("getDirectionRight-EK5gGoQ");
    public static final long UP = key("getDirectionUp-EK5gGoQ");
    public static final long DOWN = key("getDirectionDown-EK5gGoQ");
    public static final long CHAR_DELETE = key("getH-EK5gGoQ");
    public static final long FORWARD_DELETE = key("getDelete-EK5gGoQ");
    public static final long BACKSPACE = key("getBackspace-EK5gGoQ");
    public static final long DESELECT = key("getBackslash-EK5gGoQ");
    public static final long LINE_START = key("getMoveHome-EK5gGoQ");
    public static final long LINE_END = key("getMoveEnd-EK5gGoQ");

    private EditorKeys() {
    }

    private static long key(String getter) {
        try {
            return (long) MethodHandles.publicLookup().findVirtual(MappedKeys.class, getter, MethodType.methodType(long.class)).invoke(MappedKeys.INSTANCE);
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
