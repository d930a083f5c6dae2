package A;

/**
 * Stand-in under the name that DispatchLambda's library cases 1 and 3 write for Compose's
 * LegacyTextFieldState: a = the TextDelegate (only its text a is read, so the TextFieldValue
 * stand-in carries it), g = inner text field coordinates, s = onImeActionPerformed, c() = the layout
 * result; nothing in the app creates those cases. Members used there only.
 */
public abstract class S0_2 {
    public A0.v_2 a;
    public m0.c0_2 g;
    public l7.c_2<A0.k_2, Object> s;

    public abstract LayoutResultProxy c();

    /** TextLayoutResultProxy: a = the text layout, b = decoration box coordinates. */
    public static class LayoutResultProxy {
        public TextLayout a;
        public m0.c0_2 b;
    }

    /** TextLayoutResult: b = cursor rect, f = line for offset, j = line start, e = line end. */
    public interface TextLayout {
        W.d_2 b(int offset);

        int f(int offset);

        int j(int line);

        int e(int line, boolean visibleEnd);
    }
}
