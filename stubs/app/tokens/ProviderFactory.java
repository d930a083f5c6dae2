package app.tokens;

/**
 * Stand-in for the Firebase-installations entry builder whose values app.version.TypedDelegate's
 * uncalled buildInstance reads (the decompiled core.registry.ProviderFactory, a library copy, is
 * not built). Fields only.
 */
public final class ProviderFactory {
    public Object source;
    public Object status;
    public Object installationId;
    public Object authToken;
    public Object expiresInSecs;
    public Object creationTimeSecs;
    public Object fid;
}
