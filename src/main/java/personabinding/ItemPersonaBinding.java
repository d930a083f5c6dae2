/*
 * Binds one persona row to its PersonaViewModel through four observed LiveData slots: nameData
 * (slot 0, bit 1), fillColorData (slot 1, bit 2), strokeColorData (slot 2, bit 4) and subtitleData
 * (slot 3, bit 8). Bit 16 marks a new view model and bit 32 a full invalidate. setViewModel and
 * onFieldChange set these bits; executeBindings clears them under the lock and refreshes only the
 * parts whose mask matches. Name edits flow back into nameData through the inverse listener. The
 * click listeners and the name watcher are rebuilt whenever the view model changes.
 */
package personabinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.chat.MessageTextWatcher;
import app.sync.ActionPersonaFragmentToSoundFragment;
import app.sync.PersonaActionHandler;
import app.sync.PersonaCallback;
import app.sync.PersonaViewModel;

import viewutil.ExportColorUtils;

/**
 * Binding of item_persona: one persona of the story. The name is edited in place (two-way); the
 * bubble and text colours open the colour picker, the photo button picks and crops a picture, the
 * avatar opens the avatar builder, the cross clears the avatar, the sound button opens the sound
 * screen and the menu button the persona's options (set by PersonaAdapter).
 */
public class ItemPersonaBinding extends ViewDataBinding {
    public final ConstraintLayout contentView;
    public final ImageView avatarImage;
    public final EditText nameInput;
    public final View bubbleColorButton;
    public final View textColorButton;
    public final ImageView photoButton;
    public final ImageView clearAvatarButton;
    public final TextView soundButton;
    public final ImageView moreButton;
    public PersonaViewModel viewModel;
    public long dirtyFlags;
    private MessageTextWatcher pendingWatcher;
    /**
     * The two-way half of the name binding: each text change writes the EditText's text into the
     * current view model's nameData. When there is no view model, nothing is written.
     */
    private final InverseBindingListener nameInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            PersonaViewModel viewModel = ItemPersonaBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.nameData.setValue(TextViewBindingAdapter.getTextString(nameInput));
            }
        }
    };

    public ItemPersonaBinding(View root) {
        // Maps 9 tagged views, which the constructor stores in index order.
        this(root, FragmentPersonaBinding.mapBindings(root, 9, null, null));
    }

    private ItemPersonaBinding(View root, Object[] bindings) {
        // Four observed slots, one for each LiveData the row follows.
        super((DataBindingComponent) null, root, 4);
        this.contentView = (ConstraintLayout) bindings[0];
        this.avatarImage = (ImageView) bindings[1];
        this.nameInput = (EditText) bindings[2];
        this.bubbleColorButton = (View) bindings[3];
        this.textColorButton = (View) bindings[4];
        this.photoButton = (ImageView) bindings[5];
        this.clearAvatarButton = (ImageView) bindings[6];
        this.soundButton = (TextView) bindings[7];
        this.moreButton = (ImageView) bindings[8];
        // Clears the layout tag on each of the nine mapped views.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings installs the inverse listener. With
        // no view model yet, that pass shows empty text, no tint, the placeholder avatar and a
        // hidden clear button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-invalidate bit, and every mask in executeBindings includes it.
            this.dirtyFlags = 32L;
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
        // Only id 10, the viewModel variable, is accepted.
        if (variableId != 10) {
            return false;
        }
        setViewModel((PersonaViewModel) variable);
        return true;
    }

    public void setViewModel(PersonaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every mask except the last (32), so a new view model rebinds all values
            // and rebuilds the listeners.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 3 count, and only for whole-value changes (fieldId 0).
        if (fieldId != 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1 << n. For example, a change in strokeColorData (slot 2) sets 4,
            // which only the 52 mask (4|16|32) matches.
            this.dirtyFlags |= 1L << localFieldId;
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
        PersonaViewModel viewModel = this.viewModel;
        // On a new view model or a full invalidate, the old watcher is removed first. That way a
        // watcher holding the previous item stops receiving edits meant for the new one.
        if ((dirtyFlags & 48L) != 0 && this.pendingWatcher != null) {
            this.nameInput.removeTextChangedListener(this.pendingWatcher);
            this.pendingWatcher = null;
        }
        if ((dirtyFlags & 49L) != 0) {
            MutableLiveData<String> name = viewModel != null ? viewModel.nameData : null;
            updateLiveDataRegistration(0, name);
            // TextViewBindingAdapter.setText skips the update when the text is already equal. This
            // keeps the inverse listener from writing the same name back in a loop.
            TextViewBindingAdapter.setText(this.nameInput, name != null ? name.getValue() : null);
        }
        if ((dirtyFlags & 50L) != 0) {
            MutableLiveData<Integer> fill = viewModel != null ? viewModel.fillColorData : null;
            updateLiveDataRegistration(1, fill);
            Integer color = fill != null ? fill.getValue() : null;
            // A null colour clears the tint instead of drawing a default colour.
            this.bubbleColorButton.setBackgroundTintList(color == null ? null : ColorStateList.valueOf(color));
        }
        if ((dirtyFlags & 52L) != 0) {
            MutableLiveData<Integer> stroke = viewModel != null ? viewModel.strokeColorData : null;
            updateLiveDataRegistration(2, stroke);
            Integer color = stroke != null ? stroke.getValue() : null;
            this.textColorButton.setBackgroundTintList(color == null ? null : ColorStateList.valueOf(color));
        }
        if ((dirtyFlags & 56L) != 0) {
            MutableLiveData<String> avatar = viewModel != null ? viewModel.subtitleData : null;
            updateLiveDataRegistration(3, avatar);
            String path = avatar != null ? avatar.getValue() : null;
            // An empty path counts as no avatar: the placeholder image is set after loadAvatar,
            // and the clear button is hidden.
            boolean hasAvatar = path != null && !path.isEmpty();
            ExportColorUtils.loadAvatar(this.avatarImage, path);
            if (!hasAvatar) {
                this.avatarImage.setImageResource(com.zensara.mytextingstory.R.drawable.avatar_placeholder);
            }
            this.clearAvatarButton.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
        }
        // Listeners are set only when there is a view model. Each captures the item local, so it
        // acts on the persona bound at the time it was set.
        if ((dirtyFlags & 48L) != 0 && viewModel != null) {
            // Inserts a space before each capital or digit that follows a lower-case letter in the
            // enum name. For example, ShortBeep2 is shown as Short Beep 2.
            this.soundButton.setText(viewModel.receptionSound.name().replaceAll("(?<=[a-z])(?=[A-Z0-9])", " "));
            PersonaViewModel item = viewModel;
            this.avatarImage.setOnClickListener(view -> new PersonaActionHandler(item, 2).invoke());
            this.clearAvatarButton.setOnClickListener(view -> new PersonaActionHandler(item, 1).invoke());
            // The picker starts from the current fill colour, or 0 when unset; PersonaCallback
            // kind 2 receives the result.
            this.bubbleColorButton.setOnClickListener(view -> item.navigationRouter.pickColor(colorOf(item.fillColorData), new PersonaCallback(item, 2)));
            this.textColorButton.setOnClickListener(view -> item.navigationRouter.pickColor(colorOf(item.strokeColorData), new PersonaCallback(item, 0)));
            this.photoButton.setOnClickListener(view -> {
                // The avatar picker opens only when userRights enables the feature; otherwise
                // PersonaActionHandler kind 0 runs.
                if (item.userRights.isFeatureEnabled()) {
                    item.navigationRouter.pickAvatar(new PersonaCallback(item, 1));
                } else {
                    new PersonaActionHandler(item, 0).invoke();
                }
            });
            this.soundButton.setOnClickListener(view -> item.avatarBuilderFactory.invoke(new ActionPersonaFragmentToSoundFragment(item.persona.id)));
            // An edit of the name marks the persona as changed, so it is saved when the screen stops.
            this.pendingWatcher = new MessageTextWatcher(4, item);
            this.nameInput.addTextChangedListener(this.pendingWatcher);
        }
        if ((dirtyFlags & 32L) != 0) {
            // Only a full invalidate installs the inverse listener. It stays valid across view
            // model changes because it reads the viewModel field each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputTextAttrChanged);
        }
    }

    private static int colorOf(MutableLiveData<Integer> data) {
        // A null value is passed to the picker as 0.
        Integer value = data.getValue();
        return value == null ? 0 : value;
    }
}
