package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for a billing-library internal list type (the billing library is replaced by
 * stand-ins); only app.version.TypedDelegate's uncalled kind-21 constructor casts to it.
 */
public class E_2 {
}
