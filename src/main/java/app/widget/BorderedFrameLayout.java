/*
 * Abstract frame layout that fills its whole area with one paint, draws a stroked border over it,
 * and can show a centred icon. Subclasses supply parseAttributes, which the constructor calls
 * before building anything, and initialize. Disabling the view hides the icon and stops clicks and
 * touch handling.
 */
package app.widget;

import app.layout.LayoutListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class BorderedFrameLayout extends FrameLayout {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final ImageView imageView;
    public Drawable iconDrawable;
    public int strokeWidth = 2;
    public int strokeColor = Color.BLACK;

    public BorderedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Field initialisers have already run here, so a subclass can override strokeWidth,
        // strokeColor and iconDrawable before the stroke paint reads them. fillPaint, strokePaint
        // and imageView are still null at this point.
        parseAttributes(attrs);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);

        setBackgroundColor(Color.WHITE);

        imageView = new ImageView(getContext());

        // The icon view is only added when parseAttributes set iconDrawable. Otherwise imageView
        // exists but is never attached.
        if (iconDrawable != null) {
            removeView(imageView);
            this.iconDrawable = iconDrawable;
            imageView.setImageDrawable(iconDrawable);

            // WRAP_CONTENT with CENTER gravity keeps the icon at its own size in the middle of the
            // frame.
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addView(imageView, params);
        }

        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(1, this));
    }

    public abstract void parseAttributes(AttributeSet attrs);

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout so the frame does not
        // change size.
        imageView.setVisibility(enabled ? VISIBLE : INVISIBLE);
        setClickable(enabled);
    }

    public abstract void initialize();

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final float offsetLeft = 0F;
        final float offsetTop = 0F;

        final float left = offsetLeft;
        final float top = offsetTop;
        final float right = left + getWidth();
        final float bottom = top + getMeasuredHeight();

        // The fill is drawn first and the stroke second, so the border sits on top. The stroke is
        // centred on the rectangle's edge.
        canvas.drawRect(left, top, right, bottom, fillPaint);
        canvas.drawRect(left, top, right, bottom, strokePaint);
    }

    // Touch events are consumed by this view only while it is enabled.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Because of the short-circuit, super is never called while disabled, so no press or click
        // is handled.
        return isEnabled() && super.onTouchEvent(event);
    }
}
