package app.list;

import android.view.View;

/**
 * Stand-in under the name that the decompiled code writes for RecyclerView's
 * ViewBoundsCheck.Callback (package-private in the library); only app.storage.TypedDelegate's
 * uncalled vertical bounds role uses it.
 */
public interface BoundsCallback {
    View getChildView(int index);

    int getScrollOffset();

    int computeScrollRange();

    int getDecoratedBottom(View view);

    int getDecoratedTop(View view);
}
