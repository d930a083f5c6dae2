package m0;

/** Stand-in under the name that DispatchLambda's library cases 20 and 21 write for Compose's LookaheadCapablePlaceable (p0 = measureResult); nothing in the app creates those cases. Members used there only. */
public interface t_2 {
    MeasureResult p0();

    /** MeasureResult: d = placeChildren. */
    interface MeasureResult {
        void d();
    }
}
