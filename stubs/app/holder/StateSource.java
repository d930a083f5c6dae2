package app.holder;

/**
 * Stand-in for the source type of app.holder.StateHolder (outside library); only
 * app.storage.TypedDelegate's uncalled createStateHolder role uses it.
 */
public interface StateSource {
}
