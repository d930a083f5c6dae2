/*
 * Editable row for one Persona. The constructor copies its name, fill color, text color and avatar
 * path into LiveData fields that views and callbacks change. toPersona builds a new Persona from
 * those fields and keeps the original's id, type, story id and reception sound. Edit callbacks set
 * hasPendingAction to mark the row as changed.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import app.story.Persona;
import app.story.PersonaSide;
import app.story.processing.MediaTaskCallback;
import app.ui.NavViewModel;

import kotlin.jvm.functions.Function1;

import app.export.StoryExporter;

import kotlin.jvm.internal.Intrinsics;

import app.avatar.AvatarStyle;

import app.account.UserRights;

public final class PersonaViewModel extends NavViewModel {
    public final PersonaViewModelFactory avatarBuilderFactory;
    public final MediaTaskCallback avatarBuilder;
    public boolean hasPendingAction;
    public final MutableLiveData<Integer> fillColorData = new MutableLiveData<>();
    public final MutableLiveData<Integer> strokeColorData = new MutableLiveData<>();
    public final MutableLiveData<String> nameData = new MutableLiveData<>();
    public final MutableLiveData<String> subtitleData = new MutableLiveData<>();
    public final Persona persona;
    public final AvatarStyle receptionSound;
    public final StoryExporter navigationRouter;
    public final Function1 showAvatarBuilderDialog;
    public final UserRights userRights;

    public PersonaViewModel(Persona persona, StoryExporter navigationRouter, UserRights userRights, PersonaViewModelFactory avatarBuilderFactory, MediaTaskCallback avatarBuilder, Function1 showAvatarBuilderDialog) {
        super();
        Intrinsics.checkNotNullParameter(persona, "persona");
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        Intrinsics.checkNotNullParameter(userRights, "userRights");
        Intrinsics.checkNotNullParameter(showAvatarBuilderDialog, "showAvatarBuilderDialog");
        this.persona = persona;
        this.navigationRouter = navigationRouter;
        this.userRights = userRights;
        this.avatarBuilderFactory = avatarBuilderFactory;
        this.avatarBuilder = avatarBuilder;
        this.showAvatarBuilderDialog = showAvatarBuilderDialog;
        // The reception sound is copied once here and has no LiveData, so it cannot be edited
        // through this row.
        this.receptionSound = persona.receptionSound;
        // setValue is used, so the constructor must run on the main thread.
        nameData.setValue(persona.name);
        fillColorData.setValue(persona.color);
        strokeColorData.setValue(persona.textColor);
        subtitleData.setValue(persona.avatarFilePath);
    }

    public final Persona toPersona() {
        Integer value = fillColorData.getValue();
        // Null fields fall back to defaults: fill color -16711681, text color -1, and an empty
        // name and avatar path.
        int intValue = value == null ? -16711681 : value;
        Integer value2 = strokeColorData.getValue();
        int intValue2 = value2 == null ? -1 : value2;
        String value3 = nameData.getValue();
        String str = value3 == null ? "" : value3;
        String value4 = subtitleData.getValue();
        if (value4 == null) {
            value4 = "";
        }
        long id = persona.id;
        PersonaSide type = persona.type;
        long storyId = persona.storyId;
        persona.getClass();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(receptionSound, "receptionSound");
        // Argument order is id, type, name, fill color, text color, avatar path, reception sound,
        // story id; swapping the two ints would swap the colors.
        return new Persona(id, type, str, intValue, intValue2, value4, receptionSound, storyId);
    }
}
