package app.actions;

/**
 * Stand-in under the name that the decompiled code writes for the snapshot observer that
 * app.storage.TypedDelegate(SuspendAction) keeps (as an app.lambda.LambdaBase) to unregister.
 */
public interface SuspendAction {
}
