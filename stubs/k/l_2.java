package k;

import androidx.appcompat.widget.Toolbar;

/** Stand-in under the name that the decompiled code writes for the toolbar's expanded menu item (see l.I0_2). */
public final class l_2 {
    private final Toolbar toolbar;

    public l_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean collapseActionView() {
        toolbar.collapseActionView();
        return true;
    }
}
