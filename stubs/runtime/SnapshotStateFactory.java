package runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layouts.SubcomposeState;

/**
 * Thin class under the name that the decompiled AppUtils writes for Compose runtime helpers:
 * update is Updater.set (store the value when inserting or changed, then apply the setter to the
 * node); the others hand on to rememberCompositionContext, SideEffect, rememberUpdatedState and
 * DisposableEffect. Wrappers of this stub package are unwrapped before they reach the library.
 */
public final class SnapshotStateFactory {
    private SnapshotStateFactory() {
    }

    public static void update(Composer composer, Object value, Function2 setter) {
        if (value instanceof layouts.LayoutMeasurePolicy) {
            value = ((layouts.LayoutMeasurePolicy) value).policy;
        } else if (value instanceof LocalMap) {
            value = ((LocalMap) value).map;
        } else if (value instanceof ParentContext) {
            value = ((ParentContext) value).context;
        } else if (value instanceof SubcomposeState) {
            value = ((SubcomposeState) value).state;
        }
        H.SnapshotStateFactory.setNodeValue(composer, value, setter);
    }

    public static ParentContext rememberContext(Composer composer) {
        return new ParentContext(ComposablesKt.rememberCompositionContext(composer, 0));
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static StateHolder rememberUpdatedState(Object value, Composer composer) {
        return new StateHolder(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
