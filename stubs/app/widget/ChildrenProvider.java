package app.widget;

import android.view.View;

/**
 * Stand-in under the name that the decompiled code writes for RecyclerView's
 * ViewBoundsCheck.Callback (package-private in the library); only app.version.TypedDelegate's
 * uncalled horizontal bounds role uses it.
 */
public interface ChildrenProvider {
    View getViewAt(int index);

    int getOffset();

    int getRemainingCount();

    int getDecoratedLeft(View view);

    int getDecoratedRight(View view);
}
