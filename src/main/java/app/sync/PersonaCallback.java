/*
 * One-argument callback bound to a PersonaViewModel whose switchIndex picks the field that
 * receives the argument: 0 sets the text color, 1 sets the subtitle from a Uri's string form, 2
 * sets the fill color, and any other index sets the subtitle to a saved file path. Each branch
 * sets hasPendingAction first and returns Unit.
 */
package app.sync;

import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PersonaCallback implements Function1 {
  public final int switchIndex;

  public PersonaCallback(PersonaViewModel personaViewModel, int switchIndex) {
    this.switchIndex = switchIndex;
    this.viewModel = personaViewModel;
  }

  public final PersonaViewModel viewModel;

  @Override
  public final Object invoke(Object obj) {
    switch (this.switchIndex) {
      case 0:
        int intValue = ((Integer) obj).intValue();
        PersonaViewModel personaViewModel = this.viewModel;
        personaViewModel.hasPendingAction = true;
        // Colors go through postValue, which may be called from any thread; the subtitle branches
        // use setValue and must run on the main thread.
        personaViewModel.strokeColorData.postValue(Integer.valueOf(intValue));
        return Unit.INSTANCE;
      case 1:
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "it");
        PersonaViewModel personaViewModel2 = this.viewModel;
        personaViewModel2.hasPendingAction = true;
        personaViewModel2.subtitleData.setValue(uri.toString());
        return Unit.INSTANCE;
      case 2:
        int intValue2 = ((Integer) obj).intValue();
        PersonaViewModel personaViewModel3 = this.viewModel;
        personaViewModel3.hasPendingAction = true;
        personaViewModel3.fillColorData.postValue(Integer.valueOf(intValue2));
        return Unit.INSTANCE;
      default:
        String savedFilePath = (String) obj;
        Intrinsics.checkNotNullParameter(savedFilePath, "savedFilePath");
        PersonaViewModel personaViewModel4 = this.viewModel;
        personaViewModel4.hasPendingAction = true;
        personaViewModel4.subtitleData.setValue(savedFilePath);
        return Unit.INSTANCE;
    }
  }
}
