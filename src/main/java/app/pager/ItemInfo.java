/*
 * Mutable holder pairing a fragment with its position, selection, offset and weight.
 */
package app.pager;

import androidx.fragment.app.Fragment;

public final class ItemInfo {
    public Fragment fragment;
    public int position;
    public boolean selected;
    public float offset;
    public float weight;
}
