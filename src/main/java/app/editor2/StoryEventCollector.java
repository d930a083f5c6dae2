/*
 * Turns LoadResult values from a flow into view-model updates, and kind picks which handler runs.
 * Every kind but 0 branches on result.state's ordinal: 2 always posts LoadingEvent, 1 mostly shows
 * a snackbar, and an unknown ordinal throws NoWhenBranchMatchedException, except in kind 3. All
 * the handlers act through the shared viewModel: its events and stories fields, its snackbar, its
 * exporter or its navigationEvents.
 */
package app.editor2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Q_2;

import com.zensara.model.export.StoryExport;

import app.export.StoryExporter;

import app.story.Story;

import navigation.CloseDirections;

import app.story.processing.MediaTaskCallback;

import event.Event;
import app.common.LoadResult;

import v7.z_2;

public final class StoryEventCollector implements kotlinx.coroutines.flow.FlowCollector {
  public final int kind;
  public final StoriesViewModel viewModel;

  public StoryEventCollector(StoriesViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object emit(Object input, kotlin.coroutines.Continuation continuation) {
    switch (kind) {
      // Kind 0 ignores the state and refreshes only when data is a non-null Story.
      case 0: {
        Object input2 = ((LoadResult) input).data;
        Story story = (Story) input2;
        if (story != null) {
          StoriesViewModel viewModel = this.viewModel;
          z_2.p(Q_2.h(viewModel), null, null, new DelayedRefreshTask(viewModel, story, null), 3);
        }
        return Y6.p_2.a;
      }
      case 1: {
        LoadResult result = (LoadResult) input;
        int ordinal = result.state.ordinal();
        StoriesViewModel viewModel = this.viewModel;
        E_2 events = viewModel.events;
        if (ordinal == 0) {
          // LoadedEvent is posted before the export starts, even when data is null.
          events.h(LoadedEvent.INSTANCE);
          StoryExport export = (StoryExport) result.data;
          if (export != null) {
            MediaTaskCallback callback = new MediaTaskCallback(viewModel, 6, export);
            ResolveStoryTask resolveTask = new ResolveStoryTask(viewModel, null);
            StoryExporter exporter = viewModel.exporter;
            exporter.exportStory(export.getName(), callback, resolveTask);
          }
        } else if (ordinal == 1) {
          viewModel.showSnackBar(2131951799);
        } else if (ordinal == 2) {
          events.h(LoadingEvent.INSTANCE);
        } else {
          throw new kotlin.NoWhenBranchMatchedException();
        }
        return Y6.p_2.a;
      }
      case 2: {
        LoadResult result = (LoadResult) input;
        int ordinal = result.state.ordinal();
        StoriesViewModel viewModel = this.viewModel;
        if (ordinal == 0) {
          StoryExporter exporter = viewModel.exporter;
          Object value = result.data;
          // Kind 2 expects ordinal-0 results to carry a Uri; any other type fails the cast.
          m7.h.c(value);
          Uri uri = (Uri) value;
          exporter.getClass();
          Context context = exporter.context;
          // If the exporter has no context, the share is skipped with no snackbar.
          if (context != null) {
            // A standard ACTION_SEND share of the URI as a zip stream; the read-grant flag lets
            // the chosen app open the URI, and the chooser shows the stored title.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("application/zip");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, context.getString(2131951995)));
          }
        } else if (ordinal == 1) {
          viewModel.showSnackBar(2131951775);
        } else if (ordinal == 2) {
          viewModel.events.h(LoadingEvent.INSTANCE);
        } else {
          throw new kotlin.NoWhenBranchMatchedException();
        }
        return Y6.p_2.a;
      }
      case 3: {
        LoadResult result = (LoadResult) input;
        int ordinal = result.state.ordinal();
        StoriesViewModel viewModel = this.viewModel;
        // The list is stored before LoadedEvent is posted.
        if (ordinal == 0) {
          viewModel.stories.h(result.data);
          viewModel.events.h(LoadedEvent.INSTANCE);
        } else if (ordinal == 2) {
          viewModel.events.h(LoadingEvent.INSTANCE);
        } else {
          viewModel.navigationEvents.postValue(new Event(CloseDirections.INSTANCE));
        }
        return Y6.p_2.a;
      }
      case 4: {
        LoadResult result = (LoadResult) input;
        int ordinal = result.state.ordinal();
        StoriesViewModel viewModel = this.viewModel;
        E_2 events5 = viewModel.events;
        // Kind 4 posts CloseDirections on ordinal 0; on ordinal 1 it posts LoadedEvent, then shows
        // a snackbar.
        if (ordinal == 0) {
          viewModel.navigationEvents.postValue(new Event(CloseDirections.INSTANCE));
        } else if (ordinal == 1) {
          events5.h(LoadedEvent.INSTANCE);
          viewModel.showSnackBar(2131951798);
        } else if (ordinal == 2) {
          events5.h(LoadingEvent.INSTANCE);
        } else {
          throw new kotlin.NoWhenBranchMatchedException();
        }
        return Y6.p_2.a;
      }
      default: {
        LoadResult result = (LoadResult) input;
        int ordinal = result.state.ordinal();
        StoriesViewModel viewModel = this.viewModel;
        if (ordinal == 0) {
          viewModel.navigationEvents.postValue(new Event(CloseDirections.INSTANCE));
        } else if (ordinal == 1) {
        } else if (ordinal == 2) {
          viewModel.events.h(LoadingEvent.INSTANCE);
        } else {
          throw new kotlin.NoWhenBranchMatchedException();
        }
        return Y6.p_2.a;
      }
    }
  }
}
