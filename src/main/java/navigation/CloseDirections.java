package navigation;

import app.nav.directions.NavigationAction;

/**
 * Navigation command that closes the current screen, the "Back" case of NavigationAction.
 */
public final class CloseDirections extends NavigationAction {
    public static final CloseDirections INSTANCE = new CloseDirections();

    private CloseDirections() {
        super();
    }
}
