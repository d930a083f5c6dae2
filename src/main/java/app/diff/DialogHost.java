package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diff callback of the sound list: items are the same when they are the same sound; an item's
 * content changed when it is the sound selected now (oldStyle, read from the view model) or the one
 * the adapter last showed as selected (newStyle).
 */
public final class DialogHost extends DiffUtil.Callback {
    public List oldList;
    public List newList;
    public Integer oldStyle;
    public Integer newStyle;

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    /** areItemsTheSame, as the inlined diff calls it. */
    public boolean l(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        int ordinal = ((Enum) newList.get(newItemPosition)).ordinal();
        boolean selectedNow = oldStyle != null && oldStyle == ordinal;
        boolean selectedBefore = newStyle != null && newStyle == ordinal;
        return selectedNow == selectedBefore;
    }
}
