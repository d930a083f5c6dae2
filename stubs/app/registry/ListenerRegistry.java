package app.registry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in under the name that the decompiled code writes for Compose's snapshot apply-observer
 * list and its lock (private to the library); only app.storage.TypedDelegate's uncalled
 * unregisterListener uses it.
 */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List<Object> listeners = new ArrayList<>();

    private ListenerRegistry() {
    }
}
