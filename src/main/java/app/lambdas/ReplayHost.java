package app.lambdas;

/**
 * The screen that a ReplayViewModel drives (ReplayActivity). The view model reaches it through its
 * weak reference and does nothing once it is gone.
 */
public interface ReplayHost {
}
