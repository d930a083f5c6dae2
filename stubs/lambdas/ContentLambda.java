package lambdas;

import kotlin.jvm.functions.Function3;

import runtime.NodeUpdater;

/**
 * Thin class under the name that the decompiled AppUtils writes for a layout's modifier
 * materializer (Function3 of updater, composer, changed); invoke hands on to the library's
 * materializer with a real SkippableUpdater.
 */
public final class ContentLambda implements Function3<Object, Object, Object, Object> {
    private final Function3 materializer;

    public ContentLambda(Function3 materializer) {
        this.materializer = materializer;
    }

    @Override
    public Object invoke(Object updater, Object composer, Object changed) {
        Object skippableUpdater = updater;
        if (updater instanceof NodeUpdater) {
            skippableUpdater = H.F0_2.box(((NodeUpdater) updater).composer);
        }
        return materializer.invoke(skippableUpdater, composer, changed);
    }
}
