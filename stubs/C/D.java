package C;

/**
 * Stand-in under the name that DispatchLambda's library case 3 writes for Compose's
 * TextFieldSelectionManager: b = offset mapping, d = text field state, n = dragging handle,
 * o_2 = current drag position, h() = value; nothing in the app creates that case. Members used there only.
 */
public abstract class D {
    public OffsetMapping b;
    public A.S0_2 d;
    public H.g0_2<Object> n;
    public H.g0_2<Object> o_2;

    public abstract A0.v_2 h();

    /** OffsetMapping: a = originalToTransformed. */
    public interface OffsetMapping {
        int a(int offset);
    }
}
