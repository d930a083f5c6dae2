/*
 * Fills an array, once at class load, that is indexed by LoadState ordinal and holds 1 for
 * LOADING, 2 for ERROR and 3 for SUCCESS, with other slots left at 0.
 */
package app.sync;

import app.common.LoadState;

// Switch indexes for the LoadState constants.
public abstract class LoadStateOrdinals {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoadState.values().length];
        try {
            iArr[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoadState.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
