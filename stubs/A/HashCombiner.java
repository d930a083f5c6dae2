package A;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Thin class under the second name that the decompiled code writes for the outlined Compose layout
 * steps of app.tasks.HashCombiner: updateNodeKey = updateKeyHash, invokeContent = startContent
 * (the slot's boxed updater), endColumnGroup = endGroups.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static void updateNodeKey(int keyHash, Composer composer, int value, Function2 setter) {
        app.tasks.HashCombiner.updateKeyHash(keyHash, composer, value, setter);
    }

    public static void invokeContent(int changed, Function3 content, H.ContentSlot slot, Composer composer, int key) {
        app.tasks.HashCombiner.startContent(changed, content, slot.updater, composer, key);
    }

    public static void endColumnGroup(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        app.tasks.HashCombiner.endGroups(composer, first, second, third, fourth);
    }
}
