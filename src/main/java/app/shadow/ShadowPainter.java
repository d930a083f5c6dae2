/*
 * Holds a reusable path and paints for drawing shadows, plus shadow colours that are black with a
 * fixed alpha. The constructor tints the ambient paint with the ambient colour, makes the clear
 * paint fully transparent, and builds the fill and shadow paints. The static colour arrays start
 * as all zeros.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    /**
     * -16777216 is opaque black as an ARGB int, and setAlphaComponent swaps its alpha for 68 out
     * of 255. The key and spot colours below use 20 and 0.
     */
    public int ambientAlpha = ColorUtils.setAlphaComponent(-16777216, 68);
    public int keyAlpha = ColorUtils.setAlphaComponent(-16777216, 20);
    public int spotAlpha = ColorUtils.setAlphaComponent(-16777216, 0);

    public static final float[] ambientPositions = {0.0F, 0.5F, 1.0F};
    public static final int[] ambientColors = new int[3];
    public static final float[] spotPositions = {0.0F, 0.0F, 0.5F, 1.0F};
    public static final int[] spotColors = new int[4];
    public final Paint fillPaint;
    public final Paint shadowPaint;

    public ShadowPainter() {
        ambientPaint.setColor(ambientAlpha);

        clearPaint.setColor(Color.TRANSPARENT);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // The copy constructor gives the shadow paint the dither flag and fill style, and later
        // changes to either paint do not affect the other.
        shadowPaint = new Paint(fillPaint);
    }
}
