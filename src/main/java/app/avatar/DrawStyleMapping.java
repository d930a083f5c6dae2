package app.avatar;

// Maps DrawStyle ordinals to the case numbers of switches over DrawStyle.
public abstract class DrawStyleMapping {
    public static final int[] $SwitchMap$avatar$DrawStyle;

    static {
        int[] ordinals = new int[DrawStyle.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            ordinals[DrawStyle.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DrawStyle.STROKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$avatar$DrawStyle = ordinals;
    }
}
