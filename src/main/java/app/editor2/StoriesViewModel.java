/*
 * Holds the story list and one-shot UI events for the stories screen, and passes task objects to
 * z_2.p for background work. The constructor at once hands over a LoadAllStoriesTask, so building
 * the view model starts the load. uploadCache and events are one OneShotFlag object, so add and
 * delete requests and the Loading and Loaded events that StoryEventCollector posts share a single
 * stream. selectStory, addStory, askDeleteStory and shareStory are the entry points, and the tasks
 * and collectors write their results back into stories and events.
 */
package app.editor2;

import app.recorder.Recorder;

import app.story.Story;

import app.ui.NavViewModel;

import notification.Notifier;

import app.events.OneShotFlag;

import app.export.StoryExporter;

import repository.StoryRepository;
import repository.SettingsRepository;
import repository.AccountRepository;
import repository.TokenRepository;
import repository.PreferenceStore;

import cache.StoryCache;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Q_2;

import java.util.Iterator;
import java.util.List;

import v7.z_2;

public final class StoriesViewModel extends NavViewModel {
  public StoriesViewModel(StoryRepository storyRepository, SettingsRepository settingsRepository, AccountRepository accountRepository, TokenRepository tokenRepository, PreferenceStore preferenceStore, Recorder recorder, StoryExporter storyExporter, Notifier notifier, StoryCache uploadService) {
    this.storyRepository = storyRepository;
    this.settingsRepository = settingsRepository;
    this.accountRepository = accountRepository;
    this.tokenRepository = tokenRepository;
    this.preferenceStore = preferenceStore;
    this.downloader = recorder;
    this.exporter = storyExporter;
    this.notifier = notifier;
    // events aliases this same object; changing only one of these two assignments would split the
    // stream in two.
    this.uploadCache = new OneShotFlag();
    this.events = this.uploadCache;
    this.stories = new E_2();

    z_2.p(Q_2.h(this), null, null, new LoadAllStoriesTask(this, null), 3);
  }

  /**
   * Moves the selection to the story with the given id, changing the stored list in place, then
   * hands over a DelayedRefreshTask; e.g. ids 1,2,3 with 2 selected and story 3 passed: clearStory
   * gets story 2's name and the flags become false,false,true.
   */
  public final void selectStory(Story story) {
    m7.h.f(story, "story");
    E_2 events = stories;
    Iterable iterable = (List) events.d();
    if (iterable == null) {
      return;
    }

    // Find the story that is currently selected, if any
    Iterator iterator = iterable.iterator();
    Object selected = null;
    while (iterator.hasNext()) {
      Object next = iterator.next();
      if (((Story) next).selected) {
        selected = next;
        break;
      }
    }

    Story story2 = (Story) selected;
    // This also runs when the passed story is already the selected one, so selecting it again
    // clears it too.
    if (story2 != null) {
      downloader.clearStory(story2.storyName);
    }

    for (Object obj : iterable) {
      Story story3 = (Story) obj;
      story3.selected = story3.id == story.id;
    }

    // The same list object, now changed, is passed back, not a copy.
    events.g(iterable);

    z_2.p(Q_2.h(this), null, null, new DelayedRefreshTask(this, story, null), 3);
  }

  /** The add button: asks for the new story's name (ADD_STORY dialog). */
  public final void addStory() {
    uploadCache.g(AddStoryEvent.INSTANCE);
  }

  /** A story's delete button: asks to confirm the delete. */
  public final void askDeleteStory(Story story) {
    m7.h.f(story, "story");
    uploadCache.g(new DeleteStoryEvent(story));
  }

  /** A story's share button: exports it to its .story file and shares that. */
  public final void shareStory(Story story) {
    m7.h.f(story, "story");
    z_2.p(Q_2.h(this), null, null, new ExportStoryTask(this, story, null), 3);
  }

  public final StoryRepository storyRepository;
  public final SettingsRepository settingsRepository;
  public final AccountRepository accountRepository;
  public final TokenRepository tokenRepository;
  public final PreferenceStore preferenceStore;
  public final Recorder downloader;
  public final StoryExporter exporter;
  public final Notifier notifier;
  public final OneShotFlag uploadCache;
  public final E_2 events;
  public final E_2 stories;
}
