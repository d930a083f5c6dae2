/*
 * Zero-argument action bound to one PersonaViewModel, with switchIndex choosing the effect.
 * Indexes 0 and 3 and above navigate through the row's avatarBuilderFactory with a fixed action
 * id, index 1 clears the subtitle, and index 2 opens the avatar builder dialog. Every branch
 * returns Unit.
 */
package app.sync;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PersonaActionHandler implements Function0 {
  public final int switchIndex;

  public PersonaActionHandler(PersonaViewModel personaViewModel, int switchIndex) {
    this.switchIndex = switchIndex;
    this.viewModel = personaViewModel;
  }

  public final PersonaViewModel viewModel;

  @Override
  public final Object invoke() {
    switch (this.switchIndex) {
      case 0:
        PersonaViewModel personaViewModel = this.viewModel;
        personaViewModel.getClass();
        ActionOnlyNavDirections navDirections = new ActionOnlyNavDirections(2131296320);
        // The factory held by a row is built with index 1, so invoking it calls navigateTo on the
        // owning PersonaListViewModel.
        personaViewModel.avatarBuilderFactory.invoke(navDirections);
        return Unit.INSTANCE;
      case 1:
        PersonaViewModel personaViewModel2 = this.viewModel;
        // Marks the row as edited, then clears the avatar path with an empty string, which
        // toPersona carries into the rebuilt Persona.
        personaViewModel2.hasPendingAction = true;
        personaViewModel2.subtitleData.setValue("");
        return Unit.INSTANCE;
      case 2:
        PersonaViewModel personaViewModel3 = this.viewModel;
        personaViewModel3.getClass();
        // Index 3 selects PersonaCallback's default branch, so the dialog's saved file path
        // becomes the subtitle and the row is flagged as edited.
        PersonaCallback personaCallback = new PersonaCallback(this.viewModel, 3);
        personaViewModel3.showAvatarBuilderDialog.invoke(personaCallback);
        return Unit.INSTANCE;
      default:
        PersonaViewModel personaViewModel4 = this.viewModel;
        personaViewModel4.getClass();
        ActionOnlyNavDirections navDirections2 = new ActionOnlyNavDirections(2131296320);
        personaViewModel4.avatarBuilderFactory.invoke(navDirections2);
        return Unit.INSTANCE;
    }
  }
}
