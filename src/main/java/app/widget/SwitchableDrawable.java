/*
 * Drawable whose behaviour is fixed by the constructor: mode 0 casts target to a Paint, and mode 1
 * casts it to an ActionBarContainer. Each override switches on mode. Alpha and colour filter reach
 * only the mode 0 paint, and only mode 1 delegates its outline.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionBarContainer;

/**
 * Mode 0 fills the canvas with a {@link Paint}; mode 1 draws the backgrounds of an {@link ActionBarContainer}.
 */
public final class SwitchableDrawable extends Drawable {
    /**
     * Only 0, from the no-argument constructor, or 1, from the container constructor.
     */
    public final int mode;
    public Object target;

    public SwitchableDrawable() {
        super();
        this.mode = 0;
    }

    public SwitchableDrawable(ActionBarContainer container) {
        super();
        this.mode = 1;
        this.target = container;
    }

    private void setAlphaNoOp(int alpha) {}

    private void setColorFilterNoOp(ColorFilter colorFilter) {}

    @Override
    public void draw(Canvas canvas) {
        switch (mode) {
            case 0:
                // drawPaint covers the whole canvas clip, regardless of the drawable's bounds.
                canvas.drawPaint((Paint) target);
                break;
            case 1:
                ActionBarContainer container = (ActionBarContainer) target;
                // In split mode only the split background is drawn. Otherwise the main background
                // is drawn, then the stacked one on top of it.
                if (container.mIsSplit) {
                    final Drawable drawable = container.mSplitBackground;
                    if (drawable != null) {
                        drawable.draw(canvas);
                    }
                } else {
                    final Drawable background = container.mBackground;
                    if (background != null) {
                        background.draw(canvas);
                    }
                    final Drawable background2 = container.mStackedBackground;
                    // A stacked background that is set is still skipped unless the container is
                    // currently stacked.
                    if (background2 != null && container.mIsStacked) {
                        background2.draw(canvas);
                    }
                }
                break;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Mode 1 ignores alpha, so the container's drawables keep their own alpha.
        switch (mode) {
            case 0:
                ((Paint) target).setAlpha(alpha);
                break;
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        switch (mode) {
            case 0:
                ((Paint) target).setColorFilter(colorFilter);
                break;
        }
    }

    @Override
    public int getOpacity() {
        switch (mode) {
            case 0:
                return PixelFormat.OPAQUE;
            case 1:
                return PixelFormat.UNKNOWN;
        }
        // Only reached for a mode other than 0 or 1, which the constructors never set.
        return 0;
    }

    @Override
    public void getOutline(final Outline outline) {
        // Mode 1 takes its outline from the split background or the main background, never the
        // stacked one. Other modes use the default Drawable outline.
        switch (mode) {
            case 1:
                ActionBarContainer container = (ActionBarContainer) target;
                if (container.mIsSplit) {
                    if (container.mSplitBackground != null) {
                        container.mSplitBackground.getOutline(outline);
                    }
                } else {
                    final Drawable background = container.mBackground;
                    if (background != null) {
                        background.getOutline(outline);
                    }
                }
                break;
            default:
                super.getOutline(outline);
                break;
        }
    }
}
