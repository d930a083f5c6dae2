package com.google.android.material.datepicker;

/**
 * Stand-in under the name that the decompiled code writes for MaterialCalendar, whose selector
 * field and setter the library keeps private (ui.actions.ClickDispatcher kind 2, which nothing in
 * the app creates): n = the shown selector, p = show the given one.
 */
public final class k_2 {
    public a_2 n = a_2.DAY;

    public void p(a_2 selector) {
        this.n = selector;
    }

    public enum a_2 {
        DAY,
        YEAR
    }
}
