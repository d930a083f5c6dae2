/*
 * ControlState variant with no data, exposed as one shared INSTANCE.
 */
package app.conversation2;

public final class StoppedState extends ControlState {

    public static final StoppedState INSTANCE = new StoppedState();
}
