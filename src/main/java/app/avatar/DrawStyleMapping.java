package app.avatar;

// Maps DrawStyle ordinals to the case numbers of switches over DrawStyle.
public abstract class DrawStyleMapping {
    public static final int[] $SwitchMap$avatar$DrawStyle;

    static {
        int[] ordinals = new int[PaintStyle.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            ordinals[PaintStyle.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaintStyle.STROKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$avatar$DrawStyle = ordinals;
    }
}
