/*
 * Composable content lambda that forwards its captured click, title, avatar state, colour scheme
 * and dismiss callbacks to UiHelpers.drawDialogContent. V ignores changedArg and builds the
 * changed flags from the bits captured at construction.
 */
package app.avatar;

import app.ui.helpers.UiHelpers;
import premium.ColorScheme;

public final class AvatarSectionContent implements l7.e_2 {
    public final AvatarViewModel avatarState;
    public final l7.c_2 title;
    public final ColorScheme colorScheme;
    public final int changedBits;
    public final l7.a_2 onClick;
    public final l7.a_2 onDismiss;

    public AvatarSectionContent(l7.a_2 onClick, l7.c_2 title, AvatarViewModel avatarState, ColorScheme colorScheme, l7.a_2 onDismiss, int changedBits) {
        this.onClick = onClick;
        this.title = title;
        this.avatarState = avatarState;
        this.colorScheme = colorScheme;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    @Override
    public final Object V(Object composerArg, Object changedArg) {
        H.y_2 composer = H.y_2.of(composerArg);

        l7.a_2 onClick = this.onClick;
        l7.c_2 title = this.title;
        AvatarViewModel avatarState = this.avatarState;
        ColorScheme colorScheme = this.colorScheme;
        l7.a_2 onDismiss = this.onDismiss;

        // Sets the lowest bit on the captured bits before H.z_2.R maps them; for example 6 becomes
        // 7, and 7 stays 7.
        int changedFlags = this.changedBits | 1;
        int i2 = H.z_2.R(changedFlags);
        UiHelpers.drawDialogContent(onClick, title, avatarState, colorScheme, onDismiss, composer, i2);
        return Y6.p_2.a;
    }
}
