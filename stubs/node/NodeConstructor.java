package node;

import kotlin.jvm.functions.Function0;

/**
 * Thin class under the name that the decompiled AppUtils writes for a node factory (Function0);
 * invoke hands on to the wrapped library factory.
 */
public final class NodeConstructor implements Function0<Object> {
    private final Function0<?> factory;

    public NodeConstructor(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
