package app.list;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in under the name that the decompiled code writes for RecyclerView.LayoutParams with its
 * package-private decoration insets; only app.storage.TypedDelegate's uncalled bounds role uses it.
 */
public class ListLayoutParams extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();

    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
