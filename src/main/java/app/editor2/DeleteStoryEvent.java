package app.editor2;

import app.story.Story;

import com.zensara.stories.StoriesViewEvent;

/**
 * Posted when a story's delete button is pressed: the screen asks to confirm.
 */
public final class DeleteStoryEvent extends StoriesViewEvent {
  public final Story story;

  public DeleteStoryEvent(Story story) {
    this.story = story;
  }
}
