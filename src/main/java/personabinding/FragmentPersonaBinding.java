/*
 * Binds the persona list screen to PersonaListViewModel. The progress bar is visible only while
 * eventsData holds a LoadingEvent, and each value of personaListData goes to the RecyclerView's
 * PersonaAdapter through setItems. Dirty bits decide what rebinds: 1 for a change in eventsData, 2
 * for personaListData, 4 for a new view model and 8 for a full invalidate. setVariable and
 * onFieldChange set these bits. executeBindings reads and clears them under the lock, then
 * re-registers the LiveData observers before reading values.
 */
package personabinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.LoadingEvent;
import app.sync.PersonaEvent;
import app.sync.PersonaListViewModel;

import java.util.List;

import personaadapter.PersonaAdapter;

/**
 * Binding of fragment_persona: the progress bar shows while the list loads (eventsData holds a
 * LoadingEvent) and the persona items go to the list's PersonaAdapter.
 */
public class FragmentPersonaBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public PersonaListViewModel viewModel;
    public long dirtyFlags;

    public FragmentPersonaBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ProgressBar progressBar) {
        // Two observed slots: slot 0 is eventsData and slot 1 is personaListData, matching the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    /** The generated view lookup of a layout's tagged views, for the mapper of this module. */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Passes a null component. ItemAddPersonaBinding and ItemPersonaBinding use this to look
        // up their tagged views.
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** setRootTag, requestRebind and notifyPropertyChanged, as the mapper and PersonaFragment call them. */
    public final void F0(View root) {
        setRootTag(root);
    }

    public final void C0() {
        requestRebind();
    }

    public final void S(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidate bit. It matches both masks in executeBindings (13 and 14),
            // so both the progress bar and the list rebind.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable (id 10) is accepted; any other id returns false.
        if (variableId != 10) {
            return false;
        }
        this.viewModel = (PersonaListViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) in the two registered slots mark the binding dirty:
        // slot 0 sets bit 1 and slot 1 sets bit 2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PersonaListViewModel viewModel = this.viewModel;
        int progressVisibility = View.GONE;
        List items = null;
        // 13 = 1|4|8: a change in eventsData, a new view model or a full invalidate refreshes the
        // progress bar.
        if ((dirtyFlags & 13L) != 0) {
            MutableLiveData<PersonaEvent> events = viewModel != null ? viewModel.eventsData : null;
            // Re-registering on each pass moves the observer to the current view model's LiveData,
            // or drops it when the view model or its LiveData is null.
            updateLiveDataRegistration(0, events);
            PersonaEvent event = events != null ? events.getValue() : null;
            // A null view model or a null event hides the progress bar, the same as any
            // non-loading event.
            progressVisibility = event instanceof LoadingEvent ? View.VISIBLE : View.GONE;
            this.progressBar.setVisibility(progressVisibility);
        }
        // 14 = 2|4|8: a change in personaListData, a new view model or a full invalidate refreshes
        // the list.
        if ((dirtyFlags & 14L) != 0) {
            MutableLiveData<List<app.sync.PersonaViewModel>> list = viewModel != null ? viewModel.personaListData : null;
            updateLiveDataRegistration(1, list);
            items = list != null ? list.getValue() : null;
            // A null list leaves the adapter as it was, and so does an adapter of another type.
            // Otherwise setItems copies the list into the adapter.
            if (items != null && this.recyclerView.getAdapter() instanceof PersonaAdapter) {
                ((PersonaAdapter) this.recyclerView.getAdapter()).setItems(items);
            }
        }
    }
}
