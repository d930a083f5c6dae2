/*
 * Caches the first value a delegate provider returns and hands that same value out on every later
 * get. After that first call the delegate is dropped.
 */
package app.scope;

public final class ScopedProvider implements javax.inject.Provider {
  /**
   * Sentinel meaning nothing is cached yet, so a null result is still cached and never recomputed.
   */
  public static final Object UNINITIALIZED = new Object();

  public static javax.inject.Provider of(ProviderBase delegate) {

    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }

    ScopedProvider scopedProvider = new ScopedProvider();
    scopedProvider.cachedValue = UNINITIALIZED;
    scopedProvider.delegate = delegate;
    return scopedProvider;
  }

  public volatile ProviderBase delegate;
  public volatile Object cachedValue;

  @Override
  public Object get() {
    Object result = cachedValue;
    // Double-checked locking: the delegate is asked at most once.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = cachedValue;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The delegate may call back into this provider while computing; because the lock is
          // reentrant, that inner call may already have stored a value, and that value must match
          // this result.
          Object currentInstance = cachedValue;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          cachedValue = result;

          delegate = null;
        }
      }
    }
    return result;
  }
}
