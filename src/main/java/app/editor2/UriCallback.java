/*
 * One-argument callback whose kind picks the action: kind 0 imports a picked Uri through
 * ImportUriTask, and any other kind shows a fixed snackbar.
 */
package app.editor2;

import android.net.Uri;

import storycallbacks.StoryPickCallback;

import androidx.lifecycle.Q_2;

import v7.z_2;

public final class UriCallback implements l7.c_2, StoryPickCallback {
  public final int kind;
  public final StoriesViewModel viewModel;

  public UriCallback(StoriesViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object g0(Object input) {
    switch (kind) {
      case 0: {
        Uri uri = (Uri) input;
        m7.h.f(uri, "it");
        StoriesViewModel viewModel = this.viewModel;
        z_2.p(Q_2.h(viewModel), null, null, new ImportUriTask(viewModel, uri, null), 3);
        return Y6.p_2.a;
      }
      default:
        // The string's content is not used; only the fixed snackbar message shows.
        m7.h.f((String) input, "it");
        viewModel.showSnackBar(2131951800);
        return Y6.p_2.a;
    }
  }
}
