package app.conversation;

import app.story.PersonaSide;

// Maps PersonaSide ordinals to the case numbers of a switch over the side.
public abstract class SideSwitchMap {
    public static final int[] $SwitchMap$app$story$PersonaSide;

    static {
        // Cases start at 1, so 0 marks an ordinal that was missing when this ran.
        int[] map = new int[PersonaSide.values().length];
        // Catching NoSuchFieldError leaves a missing constant's entry at 0 instead of failing
        // class loading.
        try {
            map[PersonaSide.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PersonaSide.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PersonaSide.Unset.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$story$PersonaSide = map;
    }
}
