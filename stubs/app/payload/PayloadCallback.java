package app.payload;

/**
 * Stand-in under the name that the decompiled code writes for an outside library's state-holder
 * factory; only app.storage.TypedDelegate's uncalled createStateHolder role uses it.
 */
public interface PayloadCallback {
    Object createStateHolder();
}
