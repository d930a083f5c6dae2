package w;

/** Stand-in under the name that DispatchLambda's library case 28 writes for the lazy list's semantic state (a = its LazyListState); nothing in the app creates that case. Members used there only. */
public class d_2 {
    public LazyListState a;

    /** LazyListState: a() = canScrollForward, a = scroll position. */
    public abstract static class LazyListState {
        public ScrollPosition a;

        public abstract boolean a();
    }

    /** LazyListScrollPosition: c = first visible item index state, d = its scroll offset state. */
    public static class ScrollPosition {
        public Object c;
        public Object d;
    }
}
