/*
 * Byte-level helpers over a segmented buffer: a table of the lowercase hex digits as bytes, a line
 * reader that drops the line ending, and a matcher that walks a flattened trie of options over the
 * buffered bytes. Segments form a ring reached from the buffer's field j. This code reads each
 * segment's a as its byte array, b as its start, c as its end and f as the next segment.
 */
package b8;

import a8.e_2;
import a8.m_2;
import a8.p_2;

import m7.h;

public abstract class a_2 {

    public static final byte[] a;

    static {
        // The sixteen lowercase hex digits as bytes, indexed 0 to 15.
        byte[] encodeToByteArray = "0123456789abcdef".getBytes(u7.a_2.a);
        h.e(encodeToByteArray, "getBytes(...)");
        a = encodeToByteArray;
    }

    /**
     * newlineIndex is the offset of the newline byte; the text before it is read, and the line
     * ending is consumed as well.
     */
    public static final String a(e_2 bufferSource, long newlineIndex) {
        String line;
        h.f(bufferSource, "<this>");
        // A carriage return before the newline is dropped as well
        if (newlineIndex <= 0 || bufferSource.d(newlineIndex - 1) != 13) {
            line = bufferSource.x(newlineIndex, u7.a_2.a);
            bufferSource.B(1L);
        } else {
            line = bufferSource.x(newlineIndex - 1, u7.a_2.a);
            bufferSource.B(2L);
        }
        return line;
    }

    // Walks the options trie over the buffered bytes and returns the matched index
    public static final int b(e_2 bufferSource, m_2 options, boolean reportTruncated) {
        h.f(bufferSource, "<this>");
        p_2 head = bufferSource.j;
        // The result is -2 when the buffer runs out before the walk can decide, but only if
        // reportTruncated is true; otherwise it is the last complete match seen, or -1.
        int truncated = -2;
        // An empty buffer has no head segment, so nothing can match.
        if (head == null) {
            return !reportTruncated ? -1 : truncated;
        }
        int pos = head.b;
        int limit = head.c;
        byte[] data = head.a;
        p_2 segment = head;
        int lastMatch = -1;
        int node = 0;
        outer: while (true) {
            int matchSlot = node + 1;
            int[] trie = options.k;
            // Each trie node starts with a header and then a match value: a negative header -n
            // means a literal run of n bytes, and a non-negative header n means a choice among n
            // bytes followed by their n child links.
            int header = trie[node];
            node += 2;
            int matchValue = trie[matchSlot];
            // A match value other than -1 means the bytes consumed so far already form a whole
            // option, which is kept as the fallback if the walk fails later.
            if (matchValue != -1) {
                lastMatch = matchValue;
            }
            // A null segment means the ring was fully read while reaching this node, so only this
            // node's match value can count.
            if (segment == null) {
                break;
            }
            int nextNode;
            int nextPos;
            if (header < 0) {
                // end is the index just past the run's bytes, where the link to follow after a
                // full run is stored; header -3 at node 10 puts the bytes at 12 to 14 and end at
                // 15.
                int end = header * -1 + node;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextIndex = node + 1;
                    // Any differing byte ends the walk with the last complete option seen.
                    if (value != trie[node]) {
                        return lastMatch;
                    }
                    int done;
                    if (nextIndex == end) {
                        done = 1;
                    } else {
                        done = 0;
                    }
                    // At a segment's end the walk moves to the next segment; coming back to head
                    // means every buffered byte has been read.
                    if (nextPos == limit) {
                        h.c(segment);
                        segment = segment.f;
                        h.c(segment);
                        nextPos = segment.b;
                        limit = segment.c;
                        data = segment.a;
                        if (segment == head) {
                            // Input ran out in the middle of the run, so the outcome is undecided.
                            if (done == 0) {
                                break outer;
                            }
                            // The run ended exactly on the last buffered byte, so its link is
                            // still followed but no further bytes can be read.
                            segment = null;
                        }
                    }
                    if (done != 0) {
                        nextNode = trie[nextIndex];
                        break;
                    }
                    pos = nextPos;
                    node = nextIndex;
                }
            } else {
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                // Choice bytes sit at node to node+header-1, and each one's child link sits header
                // slots later; with node at 4, header 2 checks trie[4] and trie[5] and takes its
                // link from trie[6] or trie[7].
                int end = node + header;
                while (true) {
                    // No choice byte matched.
                    if (node == end) {
                        return lastMatch;
                    }
                    if (value == trie[node]) {
                        nextNode = trie[node + header];
                        if (nextPos == limit) {
                            segment = segment.f;
                            h.c(segment);
                            nextPos = segment.b;
                            limit = segment.c;
                            data = segment.a;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    node++;
                }
            }
            // A non-negative link is a final option index and is returned without reading more
            // bytes; a negative link -k continues the walk at node k.
            if (nextNode >= 0) {
                return nextNode;
            }
            node = -nextNode;
            pos = nextPos;
        }
        // The loop breaks only when input runs out, so reaching this point marks a truncated walk.
        if (reportTruncated) {
            return -2;
        }
        return lastMatch;
    }
}
