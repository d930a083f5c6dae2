/*
 * Binds one row of the sound list: the sound's spaced name, and a check mark and selected state
 * shown only while the view model's reception sound is this very sound. Setting sound or viewModel
 * marks its bit and requests a rebind. executeBindings then rewrites the text and check when any
 * bit is set, and attaches the tap dispatcher only on a full pass.
 */
package app.sound.list;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.avatar.AvatarStyle;
import app.sound.playback.SoundViewModel;
import app.ui.actions.ClickDispatcher;

/**
 * Binding of item_sound: one sound of the list, its name and a check mark while it is the
 * persona's reception sound; a tap goes to ClickDispatcher kind 0 (play and choose it).
 */
public class SoundItemBinding extends ViewDataBinding {
    public final ConstraintLayout contentView;
    public final TextView nameView;
    public final ImageView checkView;
    public AvatarStyle sound;
    public SoundViewModel viewModel;
    /**
     * Bit 1 marks sound, bit 2 viewModel and bit 4 everything; each binding pass zeroes them.
     */
    public long dirtyFlags;
    private ClickDispatcher clickListener;

    public SoundItemBinding(View root) {
        // Three slots: the root layout, the name text and the check mark.
        this(root, mapBindings(root, 3, null, null));
    }

    private SoundItemBinding(View root, Object[] bindings) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        this.contentView = (ConstraintLayout) bindings[0];
        this.nameView = (TextView) bindings[1];
        this.checkView = (ImageView) bindings[2];
        this.contentView.setTag(null);
        this.nameView.setTag(null);
        this.checkView.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 4, so it fills the row and attaches the click dispatcher.
        invalidateAll();
    }

    /** The generated view lookup of a layout's tagged views, for the mappers of this module. */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
        // 7 and 10 are the BR ids of sound and viewModel; any other id is refused with false.
        if (variableId == 7) {
            setSound((AvatarStyle) variable);
        } else if (variableId == 10) {
            setViewModel((SoundViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSound(AvatarStyle sound) {
        this.sound = sound;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    public void setViewModel(SoundViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AvatarStyle sound = this.sound;
        SoundViewModel viewModel = this.viewModel;
        // Mask 7 tests all three bits; setting only sound, for example, leaves flags at 1, which
        // refreshes the text and check here but skips the listener step below.
        if ((dirtyFlags & 7L) != 0) {
            this.nameView.setText(sound == null ? null : label(sound));
            // Both values must be present and the reception sound must be this same entry; with
            // either one null the row shows as unselected.
            boolean selected = sound != null && viewModel != null && viewModel.receptionSound == sound;
            // INVISIBLE keeps the mark's space in the layout, so the name does not shift when the
            // choice moves to another row.
            this.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            this.contentView.setSelected(selected);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Built on the first full pass and reused on later ones.
            if (this.clickListener == null) {
                this.clickListener = new ClickDispatcher(0, this);
            }
            this.contentView.setOnClickListener(this.clickListener);
        }
    }

    /** The sound's name with spaces between its words ("EightNote" reads "Eight Note"). */
    private static String label(AvatarStyle sound) {
        // A space goes at each point after a lowercase letter and before a capital or digit:
        // "Tone2" becomes "Tone 2", while an all-capital name such as "AB" stays as it is.
        return sound.name().replaceAll("(?<=[a-z])(?=[A-Z0-9])", " ");
    }
}
