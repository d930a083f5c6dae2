package d1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Thin interface under the obfuscated name that the decompiled code writes for androidx.core's
 * OnApplyWindowInsetsListener; its implementation writes onApplyWindowInsets as b over wrapped
 * insets (d1.A0_2), which onApplyWindowInsets hands on to.
 */
public interface v_2 extends OnApplyWindowInsetsListener {
    A0_2 b(View view, A0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return b(view, new A0_2(insets)).compat;
    }
}
