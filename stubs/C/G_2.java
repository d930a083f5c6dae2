package C;

/** Stand-in under the name that DispatchLambda's library case 3 writes for the compiler's when-mapping of A.T_2 (Handle ordinal to branch 1, 2, 3); nothing in the app creates that case. Members used there only. */
public final class G_2 {
    public static final int[] $SwitchMap$A$T_2 = {1, 2, 3};

    private G_2() {
    }
}
