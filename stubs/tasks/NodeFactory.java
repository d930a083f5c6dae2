package tasks;

import kotlin.jvm.functions.Function0;

/**
 * Thin class under the name that the decompiled AppUtils writes for a node-factory lambda
 * (Function0); invoke hands on to the wrapped factory. kind is the lambda-group index.
 */
public final class NodeFactory implements Function0<Object> {
    private final Function0<?> factory;

    public NodeFactory(Function0<?> factory, int kind) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
