package collections;

import java.util.Arrays;

/**
 * Stand-in under the name that the decompiled AppUtils writes for Compose's MutableVector of
 * nodes (its backing fields are internal to the library); only AppUtils' uncalled focus-search
 * helpers use it.
 */
public final class NodeVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
