package p;

import androidx.collection.SimpleArrayMap;

/** Thin class under the name that the decompiled code writes for androidx.collection's SimpleArrayMap: j = keyAt, n = valueAt. */
public final class k_2 extends SimpleArrayMap {
    public k_2() {
        super(0);
    }

    public k_2(int capacity) {
        super(capacity);
    }

    public Object j(int index) {
        return keyAt(index);
    }

    public Object n(int index) {
        return valueAt(index);
    }
}
