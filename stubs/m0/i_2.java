package m0;

import kotlin.jvm.functions.Function2;

/** Thin class under the name that the decompiled Compose code writes for a layout node property setter. */
public final class i_2 implements Function2<Object, Object, Object> {
    private final Function2 setter;

    public i_2(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
