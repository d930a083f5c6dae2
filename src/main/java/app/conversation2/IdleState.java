/*
 * UiState variant without fields, offered as a shared INSTANCE constant.
 */
package app.conversation2;

public final class IdleState extends UiState {

    public static final IdleState INSTANCE = new IdleState();
}
