package app.lambda;

/**
 * Stand-in under the name that the decompiled code writes for the registered snapshot observer
 * lambda; only app.storage.TypedDelegate's uncalled unregisterListener role uses it.
 */
public interface LambdaBase {
}
