package app.ui;

/**
 * Stand-in under the name that the decompiled code writes for an outside library's view that pads
 * itself by the window insets it stores; only app.storage.TypedDelegate's uncalled insets role
 * uses it.
 */
public abstract class InsetsView {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public abstract void applyInsets();
}
