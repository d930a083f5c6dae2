package app.scope;

/**
 * Provider subtype that ScopedProvider.of accepts as the delegate whose result it caches.
 */
public interface ProviderBase extends javax.inject.Provider {
}
