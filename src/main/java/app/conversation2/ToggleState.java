/*
 * ControlState variant holding one flag, enabled, fixed at construction.
 */
package app.conversation2;

public final class ToggleState extends ControlState {

    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
