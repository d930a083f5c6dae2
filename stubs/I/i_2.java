package I;

import java.util.Arrays;

/** Stand-in under the name that DispatchLambda's library cases 19-21 write for Compose's MutableVector (j = content, l = size, b = add); nothing in the app creates those cases. Members used there only. */
public class i_2<T> {
    public T[] j;
    public int l;

    public void b(T value) {
        if (l == j.length) {
            j = Arrays.copyOf(j, l * 2 + 1);
        }
        j[l++] = value;
    }
}
