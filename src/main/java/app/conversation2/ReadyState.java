/*
 * UiState variant carrying no data, offered as one shared INSTANCE.
 */
package app.conversation2;

public final class ReadyState extends UiState {

    public static final ReadyState INSTANCE = new ReadyState();
}
