package m0;

/** Stand-in under the name that DispatchLambda's library cases 3, 22 and the final else write for Compose's NodeCoordinator, a LayoutCoordinates (m = localPositionOf, x = size, A0 = draw contained draw modifiers); nothing in the app creates those cases. Members used there only. */
public interface c0_2 extends t_2 {
    long m(c0_2 source, long relativeToSource);

    long x();

    void A0(X.n_2 canvas);
}
