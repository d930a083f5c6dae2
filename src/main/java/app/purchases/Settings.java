package app.purchases;

import android.content.Context;
import android.content.SharedPreferences;

import m7.h;

/**
 * Purchase flags kept in preferences: BillingManager writes tsItem_<Product> for every verified
 * purchase, and the Pro gates read them.
 */
public final class Settings {
    public final SharedPreferences preferences;

    public Settings(Context context) {
        h.f(context, "context");
        this.preferences = context.getSharedPreferences("purchases", Context.MODE_PRIVATE);
    }

    public final boolean isPurchased(Product item) {
        h.f(item, "item");
        return this.preferences.getBoolean("tsItem_" + item.name(), false);
    }
}
