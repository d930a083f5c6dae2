/*
 * Click action that either starts avatar bitmap rendering or reports that it can't. When
 * networkState answers yes through b() or e(), a BitmapLoadCoroutine holding density, context and
 * view model is launched in scope, and it later hands the bitmap to onBitmapLoaded. Otherwise
 * onUnavailable runs, followed by onAvailable if one was given.
 */
package app.avatar;

import android.content.Context;

public final class AvatarLoadAction implements l7.a_2 {
    public final G0.b_2 density;
    public final AvatarViewModel viewModel;
    public final Context context;
    public final l7.c_2 onBitmapLoaded;
    public final y6.a_2 networkState;
    public final v7.w_2 scope;
    public final l7.a_2 onUnavailable;
    public final l7.a_2 onAvailable;

    public AvatarLoadAction(G0.b_2 density, AvatarViewModel avatarViewModel, Context context, l7.a_2 onUnavailable, l7.a_2 onAvailable, l7.c_2 onBitmapLoaded, v7.w_2 scope, y6.a_2 networkState) {
        this.networkState = networkState;
        this.scope = scope;
        this.onUnavailable = onUnavailable;
        this.onAvailable = onAvailable;
        this.density = density;
        this.context = context;
        this.viewModel = avatarViewModel;
        this.onBitmapLoaded = onBitmapLoaded;
    }


    @Override
    public final Object invoke() {
        // A null networkState takes the else branch, so onUnavailable must then be non-null, since
        // it is called without a check.
        if (networkState != null && networkState.b() || networkState != null && networkState.e()) {
            AvatarViewModel avatarViewModel = this.viewModel;
            l7.c_2 callback = this.onBitmapLoaded;
            G0.b_2 density = this.density;
            Context context = this.context;

            v7.z_2.p(scope, null, null, new BitmapLoadCoroutine(density, context, avatarViewModel, callback, null), 3);
        } else {
            this.onUnavailable.invoke();
            l7.a_2 onAvailable = this.onAvailable;
            if (onAvailable != null) {
                onAvailable.invoke();
            }
        }
        return Y6.p_2.a;
    }
}
