package app.recycler;

/**
 * Stand-in under the name that the decompiled code writes for an outside library's builder
 * interface (Firebase installation entry); only app.version.TypedDelegate's uncalled
 * buildInstance role uses it.
 */
public interface WindowInsetsHandler {
    Object buildInstance();
}
