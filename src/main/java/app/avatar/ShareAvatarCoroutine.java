/*
 * Coroutine body that renders the avatar to a bitmap and offers it to other apps through the
 * system share sheet. V uses c to build a fresh instance bound to the given continuation, then
 * runs it with g. g renders the image at a size derived from colors.B(300), writes it as a PNG to
 * images/shared_avatar.png in the cache directory, wraps the file in a FileProvider content URI,
 * and starts a chooser for a send intent. The body never suspends.
 */
package app.avatar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.purchases.Product;
import premium.ColorScheme;
import rendering.AvatarRenderer;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareAvatarCoroutine extends e7.i_2 implements l7.e_2<Object, Object, Object> {

    public final G0.b_2 colors;
    public final ColorScheme options;
    public final Context context;
    public final AvatarViewModel avatarState;

    public ShareAvatarCoroutine(G0.b_2 colors, ColorScheme options, Context context, AvatarViewModel avatarState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.colors = colors;
        this.options = options;
        this.context = context;
        this.avatarState = avatarState;
    }

    @Override
    public final Object V(Object target, Object arg) {
        v7.w_2 scope = (v7.w_2) target;
        ShareAvatarCoroutine coroutine = (ShareAvatarCoroutine) c((kotlin.coroutines.Continuation) arg, scope);
        kotlin.Unit unit = Y6.p_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object value) {
        Context context = this.context;
        AvatarViewModel avatarState = this.avatarState;
        G0.b_2 colors = this.colors;
        ColorScheme options = this.options;
        return new ShareAvatarCoroutine(colors, options, context, avatarState, completion);
    }

    @Override
    public final Object g(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c3.a_2.l0(obj);
        // The float returned by colors.B(300) is truncated to int, so for example 787.5 becomes
        // 787.
        int sizePx = (int) this.colors.B(300);

        ColorScheme options = this.options;
        // enabled is true only when options exists and does not have RemoveWatermark enabled; null
        // options gives false.
        boolean enabled = options != null && !options.isEnabled(Product.RemoveWatermark);

        Context context = this.context;
        AvatarViewModel avatarState = this.avatarState;

        Bitmap bitmap = AvatarRenderer.renderAvatar(context, avatarState, sizePx, enabled);
        m7.h.f(context, "context");

        // Save the rendered avatar to the cache folder and share it through the FileProvider.
        try {
            File cachePath = new File(context.getCacheDir(), "images");
            cachePath.mkdirs();
            // The file name is fixed, so each share overwrites the previous image.
            File file = new File(cachePath, "shared_avatar.png");
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            // The authority is the package name plus .fileprovider, which must match a provider
            // declared for this app.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("image/png");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content URI.
            intent.addFlags(1);
            context.startActivity(Intent.createChooser(intent, "Share Avatar"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Y6.p_2.a;
    }
}
