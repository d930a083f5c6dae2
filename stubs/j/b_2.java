package j;

/** Stand-in under the name that the decompiled code writes for appcompat's action mode close (a = finish) (ui.actions.ClickDispatcher kind 4, which nothing in the app creates). */
public final class b_2 {
    private final androidx.appcompat.view.ActionMode mode;

    public b_2(androidx.appcompat.view.ActionMode mode) {
        this.mode = mode;
    }

    public void a() {
        mode.finish();
    }
}
