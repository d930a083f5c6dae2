package app.conversation2;

/**
 * Base of the record screen's control states (listening, paused, stopped, toggled).
 */
public abstract class ControlState {
}
