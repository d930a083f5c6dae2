package m0;

import kotlin.jvm.functions.Function0;

/** Thin class under the readable name that the decompiled code writes for ComposeUiNode's constructor (see NodeSetters). */
public final class NodeFactory implements Function0<Object> {
    private final Function0<?> factory;

    public NodeFactory(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
