/*
 * Dialog click handler whose kind picks the action: kind 0 removes the Story payload from the
 * owning fragment's view model and deletes it, and any other kind sends the clicked item to one of
 * two callbacks.
 */
package app.editor2;

import app.avatar.ActionCallback;

import android.content.DialogInterface;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Q_2;

import com.zensara.stories.StoriesFragment;

import app.export.OnActionCallback;

import java.util.ArrayList;
import java.util.List;

import app.story.Story;

import v7.z_2;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final Object owner;
  public final Object payload;

  public ConfirmClickListener(Object owner, int kind, Object payload) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Kind 0 needs owner to be a StoriesFragment and payload a Story, or the casts throw
    // ClassCastException.
    switch (kind) {
      case 0:
        StoriesViewModel viewModel = ((StoriesFragment) owner).getViewModel();
        viewModel.getClass();
        Story story = (Story) payload;
        E_2 events = viewModel.stories;
        Iterable iterable = (List) events.d();
        // With no list loaded, nothing is cleared or deleted.
        if (iterable == null) {
          return;
        }
        viewModel.downloader.clearStory(story.storyName);

        // Every entry with the same id is dropped, so ids 1,2,3 minus story 2 leave 1,3.
        ArrayList list = new ArrayList();
        for (Object next : iterable) {
          if (((Story) next).id != story.id) {
            list.add(next);
          }
        }

        events.h(list);

        z_2.p(Q_2.h(viewModel), null, null, new DeleteStoryTask(viewModel, story, null), 3);
        return;
      default:
        // Android's button constants are negative, so 0 and 1 are list item positions: item 0
        // calls the owner, item 1 the payload.
        switch (which) {
          case 0:
            ((ActionCallback) owner).invoke();
            return;
          case 1:
            ((OnActionCallback) payload).invoke();
            return;
          default:
            return;
        }
    }
  }
}
