package app.pager;

import androidx.fragment.app.F_2;

/**
 * Plain mutable record; unset fields keep Java's defaults of null, 0 and false.
 */
public final class ItemInfo {
    public F_2 fragment;
    public int position;
    public boolean selected;
    public float offset;
    public float weight;
}
