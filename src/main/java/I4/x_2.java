/*
 * Tracks one thread's nested adapter lookups for y_2.b. List a keeps every w_2 lookup begun since
 * the outermost call, and deque b is the stack of lookups still running. y_2.b pushes onto both,
 * calls a(e) when a lookup fails, and calls b(success) in its finally block. When the stack
 * empties, the frame detaches from the thread and, on success, copies the resolved adapters into
 * y_2's shared cache.
 */
package I4;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class x_2 {
    public final y_2 d;
    public final ArrayList<w_2> a = new ArrayList<>();
    public final ArrayDeque<w_2> b = new ArrayDeque<>();
    /**
     * Set by the first call to a, so an exception rethrown through the outer lookups is decorated
     * only once.
     */
    public boolean c;

    public x_2(y_2 d) {
        this.d = d;
    }

    public final IllegalArgumentException a(IllegalArgumentException e) {
        if (c) {
            return e;
        }
        c = true;
        // A lone lookup with no b value would add nothing to the message, so the original
        // exception is returned unchanged.
        if (b.size() == 1 && b.getFirst().b == null) {
            return e;
        }
        StringBuilder errorMessageBuilder = new StringBuilder(e.getMessage());
        // Walks from the newest lookup to the outermost, adding one "for" line per entry with its
        // a value and, when set, its b value.
        for (Iterator<w_2> i = b.descendingIterator(); i.hasNext(); ) {
            w_2 entry = i.next();
            errorMessageBuilder.append("\nfor ").append(entry.a);
            if (entry.b != null) {
                errorMessageBuilder.append(' ').append(entry.b);
            }
        }
        return new IllegalArgumentException(errorMessageBuilder.toString(), e);
    }

    public final void b(boolean success) {
        b.removeLast();
        if (!b.isEmpty()) {
            return;
        }

        // Only the outermost call clears the thread-local frame, so the next top-level lookup on
        // this thread starts with an empty list and stack.
        d.b.remove();

        // Publish the resolved adapters once the outermost lookup ends; an adapter already cached wins.
        if (success) {
            synchronized (d.c) {
                for (int i = 0, size = a.size(); i < size; i++) {
                    w_2 entry = a.get(i);
                    j_2 replaced = d.c.put(entry.c, entry.d);
                    if (replaced != null) {
                        // The entry's d is switched to the cached adapter so the entry and the
                        // cache hold the same instance.
                        entry.d = replaced;
                        d.c.put(entry.c, replaced);
                    }
                }
            }
        }
    }
}
