package b;

import android.view.ViewGroup;

/** Thin class under the name that the decompiled code writes for activity-compose's DefaultActivityContentLayoutParams (a). */
public final class c_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private c_2() {
    }
}
