package app.callback;

/** Stand-in for the library callback that ui.actions.ClickDispatcher kind 1 selects a page on (a library internal nothing in the app creates). */
public interface PageCallback {
    void select(int page);
}
