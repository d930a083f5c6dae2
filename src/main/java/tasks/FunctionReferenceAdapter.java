/*
 * Dispatches one Function1 call to a screen: invoke switches on kind, casts the bound receiver and
 * the event to that screen's types, calls its onViewEvent and returns Unit.
 */
package tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.zensara.purchase.PurchaseFragment;
import com.zensara.settings.SettingsFragment;
import com.zensara.settings.SettingsViewEvent;

import app.billing.ViewEvent;

/**
 * The screens' bound references to their onViewEvent methods (Kotlin's `::onViewEvent`), handed
 * to the event observers; kind picks the screen. Kind 3: SettingsFragment, 5: StoriesFragment,
 * 7: PurchaseFragment.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The reference's arity, receiver, owner, name, signature and flags go unchanged to
        // FunctionReferenceImpl, which keeps the receiver that invoke reads.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        // The receiver and the event must match the kind's types; a mismatch throws
        // ClassCastException on the cast.
        switch (this.kind) {
            case 3:
                ((SettingsFragment) this.receiver).onViewEvent((SettingsViewEvent) event);
                break;
            case 5:
                ((com.zensara.stories.StoriesFragment) this.receiver).onViewEvent((com.zensara.stories.StoriesViewEvent) event);
                break;
            case 7:
                ((PurchaseFragment) this.receiver).onViewEvent((ViewEvent) event);
                break;
            // Any other kind drops the event and still returns Unit.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
