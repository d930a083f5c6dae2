package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in under the name that the decompiled code writes for RecyclerView.LayoutManager with its
 * package-private width field; only app.version.TypedDelegate's uncalled bounds role uses it.
 */
public abstract class LayoutManagerHelper extends RecyclerView.LayoutManager {
    public int width;
}
