package d1;

import androidx.core.view.WindowInsetsCompat;

import V0.c_2;

/**
 * Thin class under the obfuscated name that the decompiled code writes for androidx.core's
 * WindowInsetsCompat: holds the library's insets; a.f(typeMask) hands on to getInsets.
 */
public final class A0_2 {
    public final WindowInsetsCompat compat;
    public final Impl a = new Impl();

    public A0_2(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    /** The insets implementation the decompiled code reads as field a. */
    public final class Impl {
        public c_2 f(int typeMask) {
            return new c_2(compat.getInsets(typeMask));
        }
    }
}
