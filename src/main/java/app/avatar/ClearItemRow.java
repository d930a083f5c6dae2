/*
 * Lazy-list item that draws the Clear editor button with the icon EditorIconLambdas.clearLambda.
 * The button shows as selected when tag equals emptyImage and calls onClick when pressed.
 */
package app.avatar;

import app.storage.EditorButtons;

public final class ClearItemRow implements l7.f_2 {
    public final l7.a_2 onClick;
    public final String tag;

    public ClearItemRow(String tag, l7.a_2 onClick) {
        this.tag = tag;
        this.onClick = onClick;
    }

    @Override
    public final Object U(Object itemScope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
        H.y_2 composer = H.y_2.of(composerArg);
        int flags = ((Number) changedArg).intValue();
        m7.h.f(item, "$this$item");

        // Skips drawing when flags & 17 is 16 and composer.F() allows it.
        if ((flags & 17) == 16 && composer.F()) {
            composer.Y();
        } else {
            String currentTag = tag;
            l7.a_2 onClick = this.onClick;

            boolean selected = m7.h.a(currentTag, "emptyImage");

            // 0 | 3120 is just 3120, passed unchanged as the button's flag mask.
            int mask = 0 | 3120;
            androidx.compose.runtime.internal.ComposableLambda icon = EditorIconLambdas.clearLambda;

            EditorButtons.drawEditorButton(selected, "Clear", onClick, icon, composer, mask);
        }
        return Y6.p_2.a;
    }
}
