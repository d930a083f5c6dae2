/*
 * A no-argument function object whose invoke returns null, shared as INSTANCE.
 */
package R;

import l7.a_2;

import m7.i_2;

public final class NullSupplier extends i_2 implements a_2 {
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    public NullSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
