/*
 * Data-free UiState variant whose single shared value is INSTANCE.
 */
package app.conversation2;

public final class LoadingState extends UiState {

    public static final LoadingState INSTANCE = new LoadingState();
}
