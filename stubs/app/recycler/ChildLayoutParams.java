package app.recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in under the name that the decompiled code writes for RecyclerView.LayoutParams with its
 * package-private decoration insets; only app.version.TypedDelegate's uncalled bounds role uses
 * it.
 */
public class ChildLayoutParams extends RecyclerView.LayoutParams {
    public final Rect insets = new Rect();

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
