package m0;

import kotlin.jvm.functions.Function0;

/** Thin class under the name that the decompiled Compose code writes for a layout node factory (ComposeUiNode.Constructor). */
public final class o implements Function0<Object> {
    private final Function0<?> factory;

    public o(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
