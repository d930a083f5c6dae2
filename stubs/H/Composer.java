package H;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * Thin class under the readable name that part of the decompiled Compose code writes for the
 * runtime's Composer: the same wrapper as y_2, with the members spelled as that code reads them
 * (compoundKeyHash and inserting are refreshed after each call).
 */
public final class Composer extends y_2 {
    public int compoundKeyHash;
    public boolean inserting;

    private Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public static Composer of(Object composer) {
        if (composer instanceof Composer) {
            return (Composer) composer;
        }
        return new Composer(composer instanceof y_2 ? ((y_2) composer).real : (androidx.compose.runtime.Composer) composer);
    }

    @Override
    void sync() {
        super.sync();
        this.compoundKeyHash = this.N;
        this.inserting = this.M;
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final void startReplaceGroup(int key) {
        startReplaceableGroup(key);
    }

    /** currentCompositionLocalMap */
    public final CompositionLocalMap slotTable() {
        return getCurrentCompositionLocalMap();
    }

    /** The runtime's end(isNode) as app.ui.util.AppUtils writes it: endNode or endReplaceableGroup. */
    public final void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    /**
     * endRestartGroup and the current CompositionLocalMap as app.ui.util.AppUtils reads them: the
     * restart scope's lambda is stored in its field block (runtime.RestartScope), the map comes
     * wrapped (runtime.LocalMap).
     */
    @Override
    public runtime.RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = super.endRestartGroup();
        return scope == null ? null : new runtime.RestartScope(scope);
    }

    public final runtime.LocalMap currentLocalMap() {
        return new runtime.LocalMap(getCurrentCompositionLocalMap());
    }

    /** changed(float) as app.ui.util.AppUtils writes it. */
    public final boolean changedFloat(float value) {
        return changed(value);
    }
}
