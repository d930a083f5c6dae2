package app.account;

import app.purchases.Product;
import app.purchases.Settings;

import m7.h;

/**
 * What the user has bought, as the Pro gates ask it. The Pro subscription and the Storyteller
 * item each unlock every Pro feature.
 */
public final class UserRights implements premium.ColorScheme, y6.a_2 {
    public final Settings settings;

    public UserRights(Settings settings) {
        h.f(settings, "settings");
        this.settings = settings;
    }

    public final boolean isPro() {
        return this.settings.isPurchased(Product.ProSubscription);
    }

    public final boolean isStoryteller() {
        return this.settings.isPurchased(Product.Storyteller);
    }

    /** Pro subscription, as the avatar builder's OK button asks it. */
    @Override
    public final boolean b() {
        return isPro();
    }

    /** Storyteller item, as the avatar builder's OK button asks it. */
    @Override
    public final boolean e() {
        return isStoryteller();
    }

    public final boolean isFeatureEnabled() {
        return isPro() || isStoryteller();
    }

    /** Pro access as StoryExporter.connection reports it to the background and attachment gates. */
    public final boolean isConnected() {
        return isFeatureEnabled();
    }

    @Override
    public final boolean isEnabled(Product feature) {
        h.f(feature, "feature");
        return isFeatureEnabled() || this.settings.isPurchased(feature);
    }
}
