package app.editor2;

import app.story.Story;

/**
 * Holds the Story bound to one item. The field is mutable and can be reassigned.
 */
public final class StoryHolder extends ItemBase {
  public Story story;
}
