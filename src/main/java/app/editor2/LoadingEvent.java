/*
 * Stateless singleton event posted for results whose state ordinal is 2.
 */
package app.editor2;

import com.zensara.stories.StoriesViewEvent;

public final class LoadingEvent extends StoriesViewEvent {
  public static final LoadingEvent INSTANCE = new LoadingEvent();
}
