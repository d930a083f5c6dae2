package app.editor2;

/**
 * Single shared instance posted to events while work is in progress.
 */
public final class LoadingEvent extends ViewEvent {
  public static final LoadingEvent INSTANCE = new LoadingEvent();
}
