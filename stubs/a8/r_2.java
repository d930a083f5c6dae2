package a8;

import okio.SegmentedByteString;

/** Thin class under the name that the decompiled okio helpers write for okio's SegmentedByteString: n = segments, o = directory. */
public final class r_2 {
    public final byte[][] n;
    public final int[] o;

    public r_2(SegmentedByteString byteString) {
        this.n = byteString.getSegments$okio();
        this.o = byteString.getDirectory$okio();
    }
}
