package R;

import H.T0_2;
import H.z_2;

/**
 * Holder only; LOCAL is created once, when this class is first loaded.
 */
public abstract class DefaultStore {

    // Its default value is null
    public static final T0_2 LOCAL = z_2.Q(NullSupplier.INSTANCE);
}
