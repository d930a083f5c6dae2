/*
 * Extends ViewGroup's width and height with decor, gravity, weight and transient fields. Both
 * constructors only delegate to the superclass, so the extra fields start at Java defaults.
 */
package app.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int gravity;
    public float weight;
    public boolean isTransient;

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }

    public PagerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
