/*
 * A text view that, after applying a text appearance, also applies the line height defined in that
 * appearance, when a theme boolean attribute allows it. The static helper picks the first usable
 * pixel size from a styled attribute array and follows theme attribute references.
 */
package app.ui.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.R;

public final class LineHeightTextView extends AppCompatTextView
{
    public LineHeightTextView(@NonNull final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("CustomViewStyleable")
    @Override
    public final void setTextAppearance(Context context, int resId)
    {
        super.setTextAppearance(context, resId);

        // Defaults to true when the theme does not define the attribute.
        final boolean useLineHeight = MaterialAttributes.resolveBoolean(context, 2130969657, true);

        if (useLineHeight)
        {
            final TypedArray ta = context.getTheme()
                    .obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
            // Tries index 1 and then index 2 of the MaterialTextAppearance array. If both give -1,
            // the current line height is kept.
            final int lineHeight = resolveDimensionPixelSize(getContext(), ta, 1, 2);
            ta.recycle();

            if (lineHeight >= 0)
            {
                setLineHeight(lineHeight);
            }
        }
    }

    /**
     * Returns the first non-negative pixel size among the given indices, resolving theme attribute references.
     */
    public static int resolveDimensionPixelSize(
            Context context, TypedArray ta, int... which)
    {
        int result = -1;
        // Stops at the first index whose size is non-negative. An empty index list returns -1.
        for (int i = 0; i < which.length && result < 0; i++)
        {
            final int idx = which[i];
            final TypedValue tv = new TypedValue();
            // A value that refers to a theme attribute is resolved through the current theme. Any
            // other value is read directly and gives -1 when absent, so the loop moves on to the
            // next index.
            if (ta.getValue(idx, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE)
            {
                final TypedArray tv_ta = context.getTheme()
                        .obtainStyledAttributes(new int[]{tv.data});
                result = tv_ta.getDimensionPixelSize(0, -1);
                tv_ta.recycle();
            }
            else
            {
                result = ta.getDimensionPixelSize(idx, -1);
            }
        }
        return result;
    }
}
