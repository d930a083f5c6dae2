package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function3;

import runtime.NodeUpdater;

/**
 * Thin class under the name that the decompiled AppUtils writes for a layout's modifier
 * materializer (Function3 of updater, composer, changed); invoke hands on to the library's
 * materializer with a real SkippableUpdater.
 */
public final class ContentLambda implements Function3<Object, Object, Object, Object> {
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(SkippableUpdater.class, "box-impl", MethodType.methodType(SkippableUpdater.class, Composer.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Function3 materializer;

    public ContentLambda(Function3 materializer) {
        this.materializer = materializer;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        Object skippableUpdater = updater;
        if (updater instanceof NodeUpdater) {
            try {
                skippableUpdater = (SkippableUpdater) BOX.invokeExact(((NodeUpdater) updater).composer);
            } catch (Throwable e) {
                throw new IllegalStateException(e);
            }
        }
        return materializer.invoke(skippableUpdater, composer, changed);
    }
}
