/*
 * One-argument function bound to a PersonaListViewModel: index 0 builds a PersonaViewModel row
 * from a Persona, and any other index passes NavDirections to the list view model's navigateTo and
 * returns Unit.
 */
package app.sync;

import androidx.navigation.NavDirections;

import app.story.Persona;
import app.story.processing.MediaTaskCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PersonaViewModelFactory implements Function1 {
  public final int switchIndex;

  public PersonaViewModelFactory(PersonaListViewModel personaListViewModel, int switchIndex) {
    this.switchIndex = switchIndex;
    this.viewModel = personaListViewModel;
  }

  public final PersonaListViewModel viewModel;

  @Override
  public final Object invoke(Object obj) {
    switch (this.switchIndex) {
      case 0:
        Persona persona = (Persona) obj;
        Intrinsics.checkNotNullParameter(persona, "id");
        PersonaListViewModel personaListViewModel = this.viewModel;
        personaListViewModel.getClass();
        // Each row gets a fresh index-1 factory as its navigation callback, so a row's navigation
        // goes through the list view model, and the list's current dialog function is captured at
        // this moment.
        return new PersonaViewModel(persona, personaListViewModel.navigationRouter, personaListViewModel.userRights, new PersonaViewModelFactory(personaListViewModel, 1), new MediaTaskCallback(personaListViewModel, 8, persona), personaListViewModel.showAvatarBuilderDialog);
      default:
        NavDirections navDirections = (NavDirections) obj;
        Intrinsics.checkNotNullParameter(navDirections, "it");
        this.viewModel.navigateTo(navDirections);
        return Unit.INSTANCE;
    }
  }
}
