package app.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in under the name that the decompiled code writes for RecyclerView.LayoutManager with its
 * package-private height field; only app.storage.TypedDelegate's uncalled bounds role uses it.
 */
public abstract class ListLayoutManager extends RecyclerView.LayoutManager {
    public int height;
}
