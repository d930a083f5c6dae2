/*
 * ControlState variant without fields; RecordViewModel.onClosed sends its INSTANCE.
 */
package app.conversation2;

public final class ListeningState extends ControlState {

    public static final ListeningState INSTANCE = new ListeningState();
}
