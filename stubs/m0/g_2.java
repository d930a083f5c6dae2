package m0;

/** Stand-in under the name that DispatchLambda's library cases 19 and 26 write for Compose's DelegatableNode helpers (f = pop of a node stack, null when empty; p = currentValueOf a composition local); nothing in the app creates those cases. Members used there only. */
public final class g_2 {
    private g_2() {
    }

    public static S.l_2 f(I.i_2<S.l_2> stack) {
        return stack == null || stack.l == 0 ? null : stack.j[--stack.l];
    }

    public static Object p(s.K_2 node, Object local) {
        return null;
    }
}
