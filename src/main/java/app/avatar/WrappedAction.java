/*
 * No-argument action that runs the stored action once and returns Unit. Every case of the switch
 * on variant, and the default, makes that same single call.
 */
package app.avatar;

import l7.Action;
import kotlin.Unit;

public final class WrappedAction implements l7.a_2 {
    public final int $variant;
    public final Action $onSharePicture;

    public WrappedAction(Action function0, int n) {
        this.$variant = n;
        this.$onSharePicture = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            default: {
                this.$onSharePicture.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.$onSharePicture.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.$onSharePicture.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.$onSharePicture.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.$onSharePicture.invoke();
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so control leaves the switch and runs the call after it.
            case 0: 
        }
        this.$onSharePicture.invoke();
        return Unit.INSTANCE;
    }
}
