package E1;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Thin class under the name that the decompiled code writes for BatchingListUpdateCallback:
 * a = dispatchLastEvent, b = onChanged, c = onInserted, d = onMoved, e = onRemoved.
 */
public final class c_2 extends BatchingListUpdateCallback {
    public c_2(ListUpdateCallback callback) {
        super(callback);
    }

    public void a() {
        dispatchLastEvent();
    }

    public void b(int position, int count) {
        onChanged(position, count, null);
    }

    public void c(int position, int count) {
        onInserted(position, count);
    }

    public void d(int fromPosition, int toPosition) {
        onMoved(fromPosition, toPosition);
    }

    public void e(int position, int count) {
        onRemoved(position, count);
    }
}
