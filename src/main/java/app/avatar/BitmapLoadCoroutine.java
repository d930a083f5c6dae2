/*
 * Coroutine body that renders the avatar into a bitmap and hands it to a callback. V makes a fresh
 * instance bound to the given continuation through c and runs it, and c copies the four captured
 * values into that instance. g sizes the bitmap by passing 300 through density.B, renders with
 * AvatarRenderer and passes the result to onBitmapLoaded.
 */
package app.avatar;

import android.content.Context;
import android.graphics.Bitmap;

import rendering.AvatarRenderer;

public final class BitmapLoadCoroutine extends e7.i_2 implements l7.e_2<Object, Object, Object> {
    public final G0.b_2 $density;
    public final Context $context;
    public final AvatarViewModel $viewModel;
    public final l7.c_2 $onBitmapLoaded;

    public BitmapLoadCoroutine(G0.b_2 localDensity, Context context, AvatarViewModel viewModel, l7.c_2 onBitmapLoaded, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$density = localDensity;
        this.$context = context;
        this.$viewModel = viewModel;
        this.$onBitmapLoaded = onBitmapLoaded;
    }

    @Override
    public final Object V(Object param, Object param2) {
        v7.w_2 scope = (v7.w_2) param;
        BitmapLoadCoroutine coroutine = (BitmapLoadCoroutine) c((kotlin.coroutines.Continuation) param2, scope);
        kotlin.Unit unit = Y6.p_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation obj, Object param) {
        AvatarViewModel avatarViewModel = this.$viewModel;
        l7.c_2 onBitmapLoaded = this.$onBitmapLoaded;
        return new BitmapLoadCoroutine(this.$density, this.$context, avatarViewModel, onBitmapLoaded, obj);
    }

    @Override
    public final Object g(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c3.a_2.l0(obj);
        var density = $density;
        // The int cast truncates toward zero, e.g. 787.5 becomes 787.
        int size = (int) density.B(300);
        var context = $context;
        // Rendering and the callback follow each other with no suspension point, so the callback
        // runs only once the bitmap exists.
        Bitmap bitmap = AvatarRenderer.renderAvatar(context, $viewModel, size, false);
        $onBitmapLoaded.g0(bitmap);
        return Y6.p_2.a;
    }
}
