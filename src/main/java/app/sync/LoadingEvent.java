/*
 * Single shared PersonaEvent that reports a load in progress.
 */
package app.sync;

public final class LoadingEvent extends PersonaEvent {
    public static final LoadingEvent INSTANCE = new LoadingEvent();
}
