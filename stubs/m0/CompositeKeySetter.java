package m0;

import kotlin.jvm.functions.Function2;

/** Thin class under the readable name that the decompiled code writes for ComposeUiNode's compound key hash setter. */
public final class CompositeKeySetter implements Function2<Object, Object, Object> {
    private final Function2 setter;

    public CompositeKeySetter(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
