package app.editor2;

import com.zensara.stories.StoriesViewEvent;

/**
 * Single shared instance posted when the add button is pressed: the screen asks for the name.
 */
public final class AddStoryEvent extends StoriesViewEvent {
  public static final AddStoryEvent INSTANCE = new AddStoryEvent();
}
