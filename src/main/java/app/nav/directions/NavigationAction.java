package app.nav.directions;

/**
 * A navigation command posted by a view model: NavigateAction ("To") carries directions, and
 * navigation.CloseDirections ("Back") closes the current screen.
 */
public abstract class NavigationAction {
    public NavigationAction() {
    }
}
