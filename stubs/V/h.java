package V;

/** Stand-in under the name that ActionCallback case 5 writes for Compose's FocusOwnerImpl (a = clearFocus(force, refreshFocusEvents), likely); nothing in the app creates that case. Members used there only. */
public interface h {
    void a(boolean force, boolean refreshFocusEvents);
}
