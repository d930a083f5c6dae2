package A0;

/**
 * Stand-in under the name that DispatchLambda's library cases 0 and 3 write for Compose's
 * TextFieldValue (a = text, b = selection as a packed TextRange, c = composition); case 3 also reads
 * the text field state's TextDelegate through it (A.S0_2.a, whose a is the text); nothing in the app
 * creates those cases. Members used there only.
 */
public class v_2 {
    public AnnotatedString a;
    public long b;
    public u0.B_2 c;

    /** Compose's AnnotatedString: j = its plain text. */
    public static class AnnotatedString {
        public String j;
    }
}
