/*
 * ControlState variant with no fields, offered as a shared INSTANCE.
 */
package app.conversation2;

public final class PausedState extends ControlState {

    public static final PausedState INSTANCE = new PausedState();
}
