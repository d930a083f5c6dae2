/*
 * Stateless singleton event that collectors post for some ordinal-0 and ordinal-1 results.
 */
package app.editor2;

import com.zensara.stories.StoriesViewEvent;

public final class LoadedEvent extends StoriesViewEvent {
  public static final LoadedEvent INSTANCE = new LoadedEvent();
}
