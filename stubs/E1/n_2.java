package E1;

/** Thin stand-in under the name that the decompiled code writes for DiffUtil's Range (old a..b, new c..d); the library keeps it private. */
public final class n_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
