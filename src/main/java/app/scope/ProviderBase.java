package app.scope;

/**
 * Type that ScopedProvider.of accepts as the delegate to cache.
 */
public interface ProviderBase extends X6.a_2 {
}
