package m0;

/** Stand-in under the name that DispatchLambda's library cases 20 and 21 write for the R8-merged singleton lambdas given to forEachChildAlignmentLinesOwner before (l, o) and after (m, p) a layout pass; nothing in the app creates those cases. Members used there only. */
public final class f_2 {
    public static final f_2 l = new f_2();
    public static final f_2 m = new f_2();
    public static final f_2 o = new f_2();
    public static final f_2 p = new f_2();

    private f_2() {
    }
}
