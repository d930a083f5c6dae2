package app.conversation2;

/**
 * Base of the record screen's load states (empty, error, idle, loading, ready, typing, locked).
 */
public abstract class UiState {
}
