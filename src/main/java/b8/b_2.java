/*
 * Hex helpers and a position lookup for a segmented buffer. The digit table maps 0 to 15 to
 * lowercase hex characters, and a(char) maps a digit of either case back to its value. b
 * binary-searches segmentBuffer.o over its first n.length entries.
 */
package b8;

import a8.r_2;

import m7.h;

public abstract class b_2 {

    public static final char[] a = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final int a(char c) {
        char offset;
        // Each digit maps by subtracting a base: 'C' (67) minus '7' (55) gives 12, and 'c' (99)
        // minus 'W' (87) gives 12 as well.
        if ('0' <= c && c < ':') {
            offset = '0';
        } else {
            if ('a' <= c && c < 'g') {
                c = (char) (c - 'W');
                return c;
            }
            if ('A' <= c && c < 'G') {
                offset = '7';
            } else {
                // Any other character, including whitespace or the 'x' of a "0x" prefix, throws.
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
        }
        c = (char) (c - offset);
        return c;
    }

    public static final int b(r_2 segmentBuffer, int pos) {
        h.f(segmentBuffer, "<this>");
        // The search key is pos + 1, so both a hit and a miss land on the first entry greater than
        // pos; with entries 3 and 8, pos 5 misses at insertion point 1 and pos 7 hits index 1.
        int key = pos + 1;
        int[] directory = segmentBuffer.o;
        h.f(directory, "<this>");
        int length = segmentBuffer.n.length - 1;
        int low = 0;
        int mid;
        // Binary search; a miss yields the insertion point
        while (true) {
            if (low <= length) {
                mid = (low + length) >>> 1;
                if (directory[mid] < key) {
                    low = mid + 1;
                } else if (directory[mid] <= key) {
                    break;
                } else {
                    length = mid - 1;
                }
            } else {
                mid = -low - 1;
                break;
            }
        }
        // A miss is stored as -low - 1, so ~mid turns it back into the insertion point; with low
        // 1, mid is -2 and ~(-2) gives 1.
        return mid >= 0 ? mid : ~mid;
    }
}
