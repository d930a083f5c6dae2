/*
 * Click callback that launches a ShareAvatarCoroutine in the captured scope through v7.z_2.p. It
 * passes on the colours, options, context and avatar state, and returns without waiting for the
 * share to finish.
 */
package app.avatar;

import android.content.Context;

import premium.ColorScheme;

public final class ShareAvatarAction implements l7.a_2 {
    public final v7.w_2 scope;
    public final G0.b_2 colors;
    public final ColorScheme options;
    public final Context context;
    public final AvatarViewModel avatarState;

    public ShareAvatarAction(v7.w_2 scope, G0.b_2 colors, ColorScheme options, Context context, AvatarViewModel avatarState) {
        this.scope = scope;
        this.colors = colors;
        this.options = options;
        this.context = context;
        this.avatarState = avatarState;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        AvatarViewModel avatarState = this.avatarState;
        v7.w_2 scope = this.scope;
        G0.b_2 colors = this.colors;
        ColorScheme options = this.options;

        // The coroutine is created with a null continuation; its c method makes the copy that
        // actually runs, bound to the real completion.
        v7.z_2.p(scope, null, null, new ShareAvatarCoroutine(colors, options, context, avatarState, null), 3);
        return Y6.p_2.a;
    }
}
