/*
 * Lists a story's personas followed by one add row: the count is the list size plus one, and every
 * position past the list gets the add type. Persona rows are MenuHost holders bound to their
 * PersonaViewModel. The add row's click hands AddPersonaCoroutine to the list view model's scope.
 * The fragment's binding calls setItems with each new list, which replaces the contents and
 * redraws every row.
 */
package personaadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.CommentClickListener;
import app.menu.MenuHost;
import app.sync.AddPersonaCoroutine;
import app.sync.PersonaListViewModel;
import app.sync.PersonaViewModel;

import java.util.ArrayList;
import java.util.List;

import personabinding.ItemAddPersonaBinding;
import personabinding.ItemPersonaBinding;

/**
 * The personas of a story (item_persona), then one "add a persona" row (item_add_persona). The
 * fragment's binding hands it each new list of item view models.
 */
public final class PersonaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PERSONA = 0;
    private static final int TYPE_ADD = 1;
    public final Lifecycle lifecycle;
    public final LayoutInflater inflater;
    public final PersonaListViewModel viewModel;
    public final List<PersonaViewModel> items = new ArrayList<>();

    public PersonaAdapter(Lifecycle lifecycle, LayoutInflater inflater, PersonaListViewModel viewModel) {
        this.lifecycle = lifecycle;
        this.inflater = inflater;
        this.viewModel = viewModel;
    }

    public final void setItems(List<PersonaViewModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // The plus one is the add row, so an empty list still shows it: 0 personas give a count of
        // 1, with position 0 as the add row.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // With 3 personas, positions 0 to 2 are persona rows and position 3 is the add row.
        return position < this.items.size() ? TYPE_PERSONA : TYPE_ADD;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Lifecycle lifecycle = this.lifecycle;
        // Persona rows observe LiveData through this owner, which wraps the adapter's Lifecycle.
        // The add row's binding gets no owner.
        LifecycleOwner owner = () -> lifecycle;
        if (viewType == TYPE_PERSONA) {
            ItemPersonaBinding binding = DataBindingUtil.inflate(this.inflater, 2131492933, parent, false);
            binding.setLifecycleOwner(owner);
            return new MenuHost(binding);
        }
        ItemAddPersonaBinding binding = DataBindingUtil.inflate(this.inflater, 2131492929, parent, false);
        PersonaListViewModel listViewModel = this.viewModel;
        // The click passes the list view model's viewModelScope and a new AddPersonaCoroutine to
        // v7.z_2.p. The listener captures only the view model, not the adapter.
        binding.contentView.setOnClickListener(view -> v7.z_2.p(ViewModelKt.getViewModelScope(listViewModel), null, null,
                new AddPersonaCoroutine(listViewModel, null), 3));
        // The add row binds no data, so a plain anonymous ViewHolder is enough. onBindViewHolder
        // skips it because it is not a MenuHost.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MenuHost) {
            MenuHost menuHost = (MenuHost) holder;
            PersonaViewModel item = this.items.get(position);
            menuHost.binding.setViewModel(item);
            // The listener is rebuilt on every bind, so it refers to the item now shown and not to
            // the one a recycled holder showed before.
            menuHost.binding.moreButton.setOnClickListener(new CommentClickListener(menuHost, 2, item));
            menuHost.binding.executePendingBindings();
        }
    }
}
