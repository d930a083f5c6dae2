package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Thin class under the name that the decompiled Compose code writes for SkippableUpdater, the
 * boxed composer that a layout's modifier materializer takes; box() returns the library's own box
 * (compiled under a mangled name, so it is looked up by that name).
 */
public final class F0_2 {
    private static MethodHandle boxImpl;

    private F0_2() {
    }

    public static Object box(Composer composer) {
        try {
            if (boxImpl == null) {
                boxImpl = MethodHandles.publicLookup().findStatic(SkippableUpdater.class, "box-impl",
                        MethodType.methodType(SkippableUpdater.class, Composer.class));
            }
            return (SkippableUpdater) boxImpl.invokeExact(composer);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
