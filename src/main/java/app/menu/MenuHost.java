package app.menu;

import androidx.recyclerview.widget.RecyclerView;

import personabinding.ItemPersonaBinding;

/** The view holder of one persona item; its menu button opens the persona's options popup (CommentClickListener). */
public final class MenuHost extends RecyclerView.ViewHolder {
    public final ItemPersonaBinding binding;

    public MenuHost(ItemPersonaBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
