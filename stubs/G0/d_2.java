package G0;

/** Thin class under the name that the decompiled Compose code writes for a boxed Dp: j is the value; compared as Dp.compareTo does. */
public final class d_2 implements Comparable<d_2> {
    public final float j;

    public d_2(float value) {
        this.j = value;
    }

    @Override
    public int compareTo(d_2 other) {
        return Float.compare(this.j, other.j);
    }
}
