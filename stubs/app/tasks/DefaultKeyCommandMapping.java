package app.tasks;

/**
 * Stand-in under the name that the decompiled code writes for Compose foundation's default
 * KeyMapping (internal to the library); only app.storage.TypedDelegate's uncalled key-shortcut
 * role uses it.
 */
public interface DefaultKeyCommandMapping extends KeyCommandMapping {
}
