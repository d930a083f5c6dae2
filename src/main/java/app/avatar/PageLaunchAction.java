/*
 * No-argument action that wraps the stored long in a new ColorValue and passes it to the stored
 * callback, so each call delivers the same color.
 */
package app.avatar;

import l7.Action;
import l7.Function1;
import X.ColorValue;
import kotlin.Unit;

public final class PageLaunchAction implements l7.a_2 {
    public final long $color;
    public final Function1 $content;

    public PageLaunchAction(Function1 function1, long l) {
        this.$content = function1;
        this.$color = l;
    }

    @Override
    public final Object invoke() {
        ColorValue colorValue = new ColorValue(this.$color);
        this.$content.invoke(colorValue);
        return Unit.INSTANCE;
    }
}
