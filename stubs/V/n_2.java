package V;

/** Stand-in under the name that ActionCallback case 6 writes for Compose's FocusInvalidationManager (a = invalidateNodes, likely); nothing in the app creates that case. Members used there only. */
public interface n_2 {
    void a();
}
