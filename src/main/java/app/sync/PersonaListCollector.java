/*
 * Flow collector that turns LoadResult emissions into updates on a PersonaListViewModel, with
 * switchIndex choosing the handling. Indexes 0 and 1 only refresh personaListData when a result
 * carries data. Any other index also reports state through eventsData: mapped data plus a success
 * event, an error event, or a loading event. All updates use postValue, so emit may run off the
 * main thread.
 */
package app.sync;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import A7.D;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.common.LoadResult;
import app.common.LoadState;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class PersonaListCollector implements FlowCollector {
    public final int switchIndex;

    public PersonaListCollector(PersonaListViewModel personaListViewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = personaListViewModel;
    }

    public final PersonaListViewModel viewModel;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PersonaListViewModel personaListViewModel;
        MutableLiveData mutableLiveData;
        switch (this.switchIndex) {
            case 0:
                List list = (List) ((LoadResult) obj).data;
                // A result without data leaves the current list untouched and still completes
                // normally.
                if (list != null) {
                    personaListViewModel = this.viewModel;
                    mutableLiveData = personaListViewModel.personaListData;
                    mutableLiveData.postValue(PersonaListViewModel.mapToPersonaItems(personaListViewModel, list));
                }
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) ((LoadResult) obj).data;
                if (list2 != null) {
                    personaListViewModel = this.viewModel;
                    mutableLiveData = personaListViewModel.personaListData;
                    mutableLiveData.postValue(PersonaListViewModel.mapToPersonaItems(personaListViewModel, list2));
                }
                return Unit.INSTANCE;
            default:
                LoadResult loadResult = (LoadResult) obj;
                LoadState state = loadResult.state;
                // Branches test the raw ordinal, treating 0 as success, 1 as error and 2 as
                // loading, so they depend on LoadState's declaration order.
                int ordinal = state.ordinal();
                if (ordinal == 0) {
                    MutableLiveData<List<PersonaViewModel>> mutableLiveData2 = this.viewModel.personaListData;
                    Object data = loadResult.data;
                    // Unlike indexes 0 and 1, the success branch requires data and throws if it is
                    // null.
                    Intrinsics.checkNotNull(data);
                    mutableLiveData2.postValue(PersonaListViewModel.mapToPersonaItems(this.viewModel, (List) data));
                    this.viewModel.eventsData.postValue(PersonaDataEvent.successEvent);
                } else if (ordinal == 1) {
                    this.viewModel.eventsData.postValue(PersonaDataEvent.errorEvent);
                } else if (ordinal == 2) {
                    this.viewModel.eventsData.postValue(LoadingEvent.INSTANCE);
                } else {
                    // Any other ordinal throws, so a new LoadState constant must be given a branch
                    // here.
                    throw new D(7);
                }
                return Unit.INSTANCE;
        }
    }
}
