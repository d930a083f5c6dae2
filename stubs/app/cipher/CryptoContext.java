package app.cipher;

/**
 * Stand-in under the name that the decompiled code writes for Conceal's GCM algorithm holder
 * (config, checked key chain and native library; private in the library). The decompiled code
 * also writes a Firebase installation id under this name (version.TypedDelegate.buildInstance).
 */
public final class CryptoContext {
    public final Object config;
    public final Object cipherManager;
    public final Object engine;

    public CryptoContext(Object config, Object cipherManager, Object engine) {
        this.config = config;
        this.cipherManager = cipherManager;
        this.engine = engine;
    }
}
