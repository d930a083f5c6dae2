package T1;

/** Stand-in under the name that DispatchLambda's library final else case writes for Compose's IntSize.toSize (a0: packed ints to packed floats); nothing in the app creates that case. Members used there only. */
public final class a_2 {
    private a_2() {
    }

    public static long a0(long intSize) {
        return f0.c_2.c((int) (intSize >> 32), (int) intSize);
    }
}
