/*
 * Forwards data-set events to a target chosen by type. Type 0 treats the target as a
 * PersonaInputViewPager and calls d() on both change and invalidation. Any other type treats it as
 * a t0_2 and dismisses it on invalidation.
 */
package app.pager;

import android.database.DataSetObserver;

import com.zensara.conversation.views.PersonaInputViewPager;

import l.t0_2;

public final class PagerDataObserver extends DataSetObserver {
    public final int type;
    public final Object target;

    public PagerDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch(type) {
            case 0:
                ((PersonaInputViewPager) this.target).d();
                break;
            default:
                t0_2 popup = (t0_2) this.target;
                // On change, the t0_2 is refreshed through e() only while popup.I reports
                // isShowing(). When it is not showing, the change is ignored.
                if (popup.I.isShowing()) {
                    popup.e();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        switch(type) {
            case 0:
                ((PersonaInputViewPager) this.target).d();
                break;
            default:
                ((t0_2) this.target).dismiss();
                break;
        }
    }
}
