package E1;

/**
 * Thin stand-in under the name that the decompiled code writes for DiffUtil's Snake (a match of
 * c items starting at old position a and new position b; d = removal, e = reverse). The library
 * keeps that class private, so the inlined diff code gets this one.
 */
public final class o {
    public int a;
    public int b;
    public int c;
    public boolean d;
    public boolean e;
}
