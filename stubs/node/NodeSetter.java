package node;

import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name that the decompiled AppUtils writes for a node property setter
 * (Function2); invoke hands on to the wrapped library setter.
 */
public final class NodeSetter implements Function2<Object, Object, Object> {
    private final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
