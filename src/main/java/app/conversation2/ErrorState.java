/*
 * UiState variant with no data, exposed as one shared INSTANCE.
 */
package app.conversation2;

public final class ErrorState extends UiState {

    public static final ErrorState INSTANCE = new ErrorState();
}
