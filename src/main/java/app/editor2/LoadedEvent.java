package app.editor2;

/**
 * Single shared instance posted to events when a load finishes.
 */
public final class LoadedEvent extends ViewEvent {
  public static final LoadedEvent INSTANCE = new LoadedEvent();
}
