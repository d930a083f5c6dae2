/*
 * Renders in one static pass: renderAvatar reads the builder's colours, part names and visibility
 * flags from the AvatarViewModel and paints the layers back to front. Each layer goes through
 * draw, which looks its drawable up by resource name and skips a name the app lacks. The tinted
 * helper builds the colour matrices and argb converts the stored long colours for drawColor.
 */
package rendering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.avatar.AvatarViewModel;
import app.ui.util.AppUtils;

/**
 * Draws the avatar of the builder into a square Bitmap: the same layers, colour filters and
 * placement as AppUtils.avatar (a circle filled with the background colour; the parts, drawn by
 * drawable name, fill the circle shifted down by an eighth of its size). With watermark, the app's
 * name is written along the bottom.
 */
public final class AvatarRenderer {
    private AvatarRenderer() {
    }

    public static Bitmap renderAvatar(Context context, AvatarViewModel viewModel, int sizePx, boolean watermark) {
        // ARGB_8888 keeps an alpha channel, so the corners outside the clipped circle stay
        // transparent.
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path circle = new Path();
        circle.addCircle(sizePx / 2f, sizePx / 2f, sizePx / 2f, Path.Direction.CW);
        // Clipping comes before the fill, so the background and every later layer stay inside the
        // circle.
        canvas.clipPath(circle);
        canvas.drawColor(argb(((X.p_2) viewModel.backgroundColor.getValue()).a));
        // 75/600 is one eighth, with the multiplication done before the integer division: sizePx
        // 600 gives 75 and bounds from (0,75) to (600,675), so the parts run below the bitmap and
        // the clip cuts them; sizePx 100 gives 7500/600 = 12.
        int offset = sizePx * 75 / 600;
        Rect bounds = new Rect(0, offset, sizePx, sizePx + offset);
        long hairColor = viewModel.getHairColor();
        long skinColor = viewModel.getFaceColor();
        String hair = viewModel.getHairName();
        String eyes = viewModel.getEyesName();
        // Call order is paint order: the shirt first, the back of the hair before the face so the
        // face covers it, the front of the hair near the end and the glasses last.
        draw(context, canvas, bounds, "tshirt", AppUtils.colorToColorMatrix(((X.p_2) viewModel.shirtColor.getValue()).a));
        // A hair name of "emptyImage" skips both hair layers, the bottom one here and the top one
        // further down.
        if (!"emptyImage".equals(hair)) {
            draw(context, canvas, bounds, hair + "bottom", tinted(hairColor, 0.5f, 0.0f));
        }
        draw(context, canvas, bounds, viewModel.getFaceName(), tinted(skinColor, 0.1f, 0.5f));
        if (!"emptyImage".equals(eyes)) {
            // The eye shape is drawn without a filter; only the pupil takes the eye colour.
            draw(context, canvas, bounds, eyes + "shape", null);
            draw(context, canvas, bounds, eyes + "pupil", tinted(((X.p_2) viewModel.eyesColor.getValue()).a, 0.5f, 0.0f));
        }
        draw(context, canvas, bounds, (String) viewModel.browName.getValue(), tinted(hairColor, 0.7f, 0.0f));
        draw(context, canvas, bounds, (String) viewModel.mouthName.getValue(), null);
        draw(context, canvas, bounds, (String) viewModel.noseName.getValue(), null);
        // One skin matrix is built once and shared by the four line layers below.
        float[] skin = AppUtils.colorToColorMatrix(skinColor);
        // Each flag's value is cast and unboxed, so every one of these LiveData must hold a
        // Boolean when rendering.
        if ((Boolean) viewModel.showNose.getValue()) {
            draw(context, canvas, bounds, "cornerline", skin);
        }
        if ((Boolean) viewModel.showHair.getValue()) {
            draw(context, canvas, bounds, "eyeline", skin);
        }
        if ((Boolean) viewModel.showMouth.getValue()) {
            draw(context, canvas, bounds, "mouthline", skin);
        }
        if ((Boolean) viewModel.showDecoration.getValue()) {
            draw(context, canvas, bounds, "forheadline", skin);
        }
        if ((Boolean) viewModel.showEyes.getValue()) {
            // The beard drawable is named after the face, so a face named F draws F + "beard".
            draw(context, canvas, bounds, viewModel.getFaceName() + "beard", tinted(hairColor, 0.5f, 0.0f));
        }
        if (!"emptyImage".equals(hair)) {
            draw(context, canvas, bounds, hair + "top", tinted(hairColor, 0.5f, 0.0f));
        }
        if ((Boolean) viewModel.showGlasses.getValue()) {
            draw(context, canvas, bounds, "glasses", tinted(((X.p_2) viewModel.glassesColor.getValue()).a, 1.0f, 1.0f));
        }
        if (watermark) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // White at 0xCC alpha over a 0x99 black shadow keeps the label readable on both light
            // and dark parts.
            paint.setColor(0xCCFFFFFF);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(sizePx / 14f);
            paint.setShadowLayer(2f, 0f, 0f, 0x99000000);
            CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
            // Centred text with its baseline at nine tenths of the height: for sizePx 600 the text
            // size is about 42.9 and the baseline sits at y 540, x 300.
            canvas.drawText(label.toString(), sizePx / 2f, sizePx - sizePx / 10f, paint);
        }
        return bitmap;
    }

    /**
     * Combines the colour matrix with brightness and saturation matrices through
     * AppUtils.multiplyColorMatrices, in the order given.
     */
    private static float[] tinted(long color, float brightness, float saturation) {
        return AppUtils.multiplyColorMatrices(AppUtils.colorToColorMatrix(color), AppUtils.createBrightnessMatrix(brightness), AppUtils.createSaturationMatrix(saturation));
    }

    private static int argb(long color) {
        return X.A_2.z(color);
    }

    /** Draws the drawable of that name (if the app has one) into bounds, through the colour matrix if any. */
    private static void draw(Context context, Canvas canvas, Rect bounds, String name, float[] matrix) {
        // getIdentifier returns 0 for an unknown name, which makes a missing part a silent no-op.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            return;
        }
        // mutate gives this drawable its own state, so the colour filter set below does not leak
        // to other users of the same resource.
        drawable = drawable.mutate();
        drawable.setBounds(bounds);
        // A null matrix clears any filter left on the drawable.
        drawable.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
        drawable.draw(canvas);
    }
}
