/*
 * Abstract data-binding base for a story view; the bound Story is kept in a public field.
 */
package app.editor2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.story.Story;

public abstract class StoryHolder extends ViewDataBinding {
  public Story story;

  public StoryHolder(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
