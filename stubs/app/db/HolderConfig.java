package app.db;

/**
 * Stand-in under the name that the decompiled code writes for an outside library's holder
 * configuration (source and output); only app.storage.TypedDelegate's uncalled createStateHolder
 * role uses it.
 */
public class HolderConfig {
    public Object source;
    public Object output;
}
