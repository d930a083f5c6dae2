package app.cache;

/**
 * Stand-in for the container that app.storage.TypedDelegate(27) creates and getCache returns;
 * nothing in the tree reads a member of it.
 */
public final class ValueCache {
}
