package app.output;

/**
 * Stand-in for the output type of app.holder.StateHolder (outside library); only
 * app.storage.TypedDelegate's uncalled createStateHolder role uses it.
 */
public interface StateOutput {
}
