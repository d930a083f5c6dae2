package premium;

import app.purchases.Product;

/** The Pro gate as the avatar builder's share action asks it; app.account.UserRights implements it. */
public interface ColorScheme {
    boolean isEnabled(Product feature);
}
