/*
 * Lazy-list items lambda that draws one option button for each index of items. A button is
 * selected when its item equals label, and it shows the item through SpacedText with the given
 * spacing. On click it runs SelectAction(icon, item, 1), which is remembered in the composer and
 * rebuilt only when icon or item changes.
 */
package app.avatar;

import java.util.List;

import app.storage.EditorButtons;

public final class OptionItemsBlock extends m7.i_2 implements l7.g_2 {

    public final float spacing;
    public final String label;
    public final List items;

    public OptionItemsBlock(List items, String label, l7.c_2 icon, float spacing) {
        super(4);
        this.items = items;
        this.label = label;
        this.icon = icon;
        this.spacing = spacing;
    }


    public final l7.c_2 icon;

    @Override
    public final Object K(Object scope, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope i = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int idx = ((Number) index).intValue();
        H.y_2 composer = H.y_2.of(composerArg);
        int flags = ((Number) changedArg).intValue();
        m7.h.f(i, "$this$items");

        // If the caller left bits 1 to 3 unset, they are filled from composer.f on the scope (4 if
        // true, 2 if false); the next step does the same for idx with 32 or 16.
        if ((flags & 14) == 0) {
            flags |= composer.f(i) ? 4 : 2;
        }
        if ((flags & 112) == 0) {
            flags |= composer.d(idx) ? 32 : 16;
        }
        int bits = flags;
        // Masking with 731 and getting 146 (2 + 16 + 128), with composer.F() true, skips the body;
        // for example flags of 146 qualify.
        if ((bits & 731) == 146 && composer.F()) {
            composer.Y();
        } else {
            // idx must lie within items, or get throws.
            String item = (String) items.get(idx);
            composer.d0(969677549);

            String label = this.label;
            boolean selected = m7.h.a(label, item);

            l7.c_2 icon = this.icon;
            composer.d0(1278209253);
            boolean changed = composer.f(icon) | composer.f(item);
            Object selectAction = composer.H();
            // The remembered value is also rebuilt when composer.H() returns H.k_2.a, so the first
            // composition creates the action and stores it with q0.
            if (changed || selectAction == H.k_2.a) {
                selectAction = new SelectAction(icon, item, 1);

                composer.q0(selectAction);
            }
            l7.a_2 toggle = (l7.a_2) selectAction;
            // Pairs with the inner d0 call; the u(false) after the button pairs with the outer
            // one.
            composer.u(false);

            EditorButtons.drawEditorButton(selected, item, toggle, c3.a_2.n(composer, 1981592684, new SpacedText(item, spacing)), composer, 0 | 3072);

            composer.u(false);
        }
        return Y6.p_2.a;
    }
}
