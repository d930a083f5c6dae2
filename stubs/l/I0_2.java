package l;

import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in under the name that the decompiled code writes for Toolbar's expanded-menu presenter,
 * which the library keeps private (ui.actions.ClickDispatcher kind 5, which nothing in the app
 * creates): k = the expanded item, whose collapse collapses the toolbar's action view.
 */
public final class I0_2 {
    public final k.l_2 k;

    private I0_2(Toolbar toolbar) {
        this.k = toolbar.hasExpandedActionView() ? new k.l_2(toolbar) : null;
    }

    public static I0_2 of(Toolbar toolbar) {
        return new I0_2(toolbar);
    }
}
