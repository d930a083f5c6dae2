/*
 * The seven avatar feature categories in declaration order; getEntries returns the entries built
 * once from values() in the static initializer.
 */
package app.avatar;

import kotlin.enums.EnumEntries;
import app.ui.util.AppUtils;

public enum FeatureCategory {
    FACE,
    HAIR,
    EYES,
    NOSE,
    MOUTH,
    DECORATION,
    GLASSES;

    private static final EnumEntries $ENTRIES;

    static {
        FeatureCategory[] featureCategoryArray = FeatureCategory.values();
        $ENTRIES = AppUtils.createEnumEntries(featureCategoryArray);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
