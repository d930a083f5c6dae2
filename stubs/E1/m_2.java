package E1;

/**
 * Thin stand-in under the name that the decompiled code writes for DiffUtil's PostponedUpdate: a =
 * the position in its own list, c = removal, b = the current position while updates are dispatched.
 */
public final class m_2 {
    public final int a;
    public final boolean c;
    public int b;

    public m_2(int posInOwnerList, boolean removal, int currentPos) {
        this.a = posInOwnerList;
        this.c = removal;
        this.b = currentPos;
    }
}
