/*
 * Re-runs AvatarComponents.categoryContent for a stored FeatureCategory and content callback once
 * a Composer is supplied. Only the first invoke argument is used. The captured change flags are
 * OR'd with 1 and passed through SnapshotStateFactory.updateChangedFlags before being forwarded.
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import H.SnapshotStateFactory;
import kotlin.Unit;
import l7.Function1;
import l7.SuspendAction;
import app.storage.AvatarComponents;

public final class CategoryContent implements SuspendAction {
    public final FeatureCategory $category;
    public final Function1 $content;
    public final int $$changed;

    public CategoryContent(FeatureCategory featureCategory, Function1 function1, int n) {
        this.$category = featureCategory;
        this.$content = function1;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = SnapshotStateFactory.updateChangedFlags(this.$$changed | 1);
        AvatarComponents.categoryContent(this.$category, this.$content, composer, n);
        return Unit.INSTANCE;
    }
}
