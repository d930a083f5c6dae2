/*
 * View model that owns a list of editable PersonaViewModel rows and a stream of PersonaEvent
 * values. mapToPersonaItems turns a loaded Persona list into rows, each wired back to this view
 * model for navigation and avatar building. collectItems does the reverse, reading each row's
 * current edits back into Persona objects. Collectors post into personaListData and eventsData,
 * and observers read them.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import app.ui.NavViewModel;

import app.host.ActivityHost;

import app.repository.AvatarRepository;
import app.repository.PersonaRepository;
import app.repository.SoundRepository;
import app.repository.UserRepository;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import kotlin.collections.EmptyList;

import app.steps.SequenceStep;

import kotlin.jvm.functions.Function1;

import app.export.StoryExporter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import app.account.UserRights;

import java.util.ArrayList;
import java.util.List;

public final class PersonaListViewModel extends NavViewModel {
    public final PersonaRepository personaRepository;
    public final SoundRepository soundRepository;
    public final AvatarRepository avatarRepository;
    public final UserRepository userRepository;
    public final StoryExporter navigationRouter;
    public final UserRights userRights;
    public long lastPersonaId;
    /**
     * Rows copy this function when they are built, so replacing it later affects only rows created
     * afterwards.
     */
    public Function1 showAvatarBuilderDialog = new ActivityHost(5);
    public final MutableLiveData<List<PersonaViewModel>> personaListData = new MutableLiveData<>();
    public final MutableLiveData<PersonaEvent> eventsData = new MutableLiveData<>();

    public PersonaListViewModel(PersonaRepository personaRepository, SoundRepository soundRepository, AvatarRepository avatarRepository, UserRepository userRepository, UserRights userRights, StoryExporter navigationRouter) {
        super();
        this.personaRepository = personaRepository;
        this.soundRepository = soundRepository;
        this.avatarRepository = avatarRepository;
        this.userRepository = userRepository;
        this.userRights = userRights;
        this.navigationRouter = navigationRouter;
    }

    public static final List collectItems(PersonaListViewModel viewModel) {
        List<PersonaViewModel> personaViewModels = viewModel.personaListData.getValue();
        List persona;
        if (personaViewModels != null) {
            // The new list is sized to the row count, with one Persona built per row in row order.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(personaViewModels, 10));
            persona = list;
            for (PersonaViewModel toCollect : personaViewModels) {
                list.add(toCollect.toPersona());
            }
        } else {
            // With no list loaded yet, an empty list is returned rather than null.
            persona = EmptyList.INSTANCE;
        }

        return persona;
    }

    // Filters the given personas and wraps each remaining one in a PersonaViewModel.
    public static final List mapToPersonaItems(PersonaListViewModel viewModel, List persona1) {
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(persona1, "<this>");
        Sequence sequence = CollectionsKt.asSequence(persona1);
        SequenceStep filterStep = new SequenceStep(9);
        Sequence filtered = SequencesKt.filter(sequence, filterStep);
        // Index 0 makes the factory build one row per persona, each with its own navigation
        // callback and a MediaTaskCallback holding that persona.
        PersonaViewModelFactory factory = new PersonaViewModelFactory(viewModel, 0);
        // The sequence is lazy, so filtering and mapping run only here, when toList materialises a
        // new list.
        return SequencesKt.toList(SequencesKt.map(filtered, factory));
    }
}
