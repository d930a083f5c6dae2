/*
 * Binds a ConversationViewModel's seven LiveData fields to the conversation screen, using a bit
 * mask of dirty flags to redo only the view updates whose inputs changed. A LiveData change
 * reaches onFieldChange and sets one low bit: error 0x1, comment 0x2, loading 0x4, canSend 0x8,
 * persona 0x10, messages 0x20, canRetry 0x40. setViewModel sets 0x80, and construction or
 * invalidateAll sets 0x100. executeBindings takes and clears the flags, rereads and re-registers
 * each LiveData whose mask matches, then pushes the values into text, images, padding, visibility
 * and colors. Every mask includes 0x80 and 0x100, so a new view model or a full invalidation
 * refreshes every view.
 */
package app.binding;

import app.conversation.ConversationViewModel;

import app.story.Persona;
import app.story.Story;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zensara.conversation.views.ChatArea;
import com.zensara.conversation.views.PersonaInputViewPager;


import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;
import metrics.MetricsLogger;
import adapters.TextBindingAdapters;
import viewutil.ExportColorUtils;
import app.ui.util.AppUtils;
import androidx.core.content.ContextCompat;

public final class ConversationBindingImpl extends ConversationBinding
{

    /**
     * Starts at -1 (all bits set), but the constructor replaces it with 0x100 before the first
     * rebind. Every read and write of this field in the class happens inside synchronized(this).
     */
    public long dirtyFlags = -1;

    /**
     * Keys are view ids and values are slots in the array mapBindings fills; these ids land in
     * slots 10 through 15. The constructor reads slots 0 through 15 and casts each one to the view
     * type it expects.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static
    {
        viewIdIndexMap.put(2131296412, 10);
        viewIdIndexMap.put(2131296383, 11);
        viewIdIndexMap.put(2131296410, 12);
        viewIdIndexMap.put(2131296715, 13);
        viewIdIndexMap.put(2131296409, 14);
        viewIdIndexMap.put(2131296413, 15);
    }
    /**
     * Taken from slot 9 of the bindings. Its visibility follows canSend in executeBindings.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public ConversationBindingImpl(@NonNull View root)
    {
        // 16 is the size of the bindings array. It must exceed 15, the largest slot the private
        // constructor reads.
        this(root, mapBindings(null, root, 16, null, viewIdIndexMap));
    }

    private ConversationBindingImpl(@NonNull View root, @Nullable Object[] bindings)
    {
        super(                  null,
                              root,
                              (ChatArea) bindings[11],
                              (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                              (PersonaInputViewPager) bindings[12],
                              (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                              (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                              (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                              (androidx.recyclerview.widget.RecyclerView) bindings[7],
                              (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                              (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                              (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                              (android.widget.ScrollView) bindings[8],
                              (View) bindings[5],
                              (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        ConstraintLayout layout = (ConstraintLayout) bindings[10];
        // Clears the tag each bound view carried in the inflated layout, now that the views are
        // held in fields.
        this.statusText.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[9];
        this.contentLayout.setTag(null);
        this.messageList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scrollView.setTag(null);
        this.divider.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        synchronized(this) {
                // 0x100 appears in every mask of executeBindings, so the first pass sets every
                // bound view.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own flags. Any set bit counts as pending, including 0x100 right
     * after construction.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * the case numbers must match those calls. An unknown slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelComment((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCanSend((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPersona((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelMessages((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCanRetry((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's whole value changed. Only then is bit 0x1 set; returning true
     * tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelError(LiveData ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for comment with bit 0x2. The handlers for loading, canSend, persona, messages
     * and canRetry below use 0x4 through 0x40, in that order.
     */
    private boolean onChangeViewModelComment(LiveData ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(LiveData ViewModelCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersona(LiveData ViewModelPersona, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessages(LiveData ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRetry(LiveData ViewModelCanRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. A change that arrives mid-pass therefore sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once; every LiveData read below goes through this local. A null view model leaves
        // every value below null or false.
        ConversationViewModel viewModel = this.viewModel;
        java.lang.String viewModelCommentName = null;
        MutableLiveData viewModelError = null;
        float dimensionFromResourceCanSend = 0;
        Persona viewModelCommentValue = null;
        java.lang.Boolean viewModelErrorValue = null;
        Boolean viewModelCanRetryValue = null;
        java.lang.String viewModelPersonaName = null;
        Persona viewModelLoadingValue = null;
        MutableLiveData viewModelCanSend = null;
        Boolean viewModelCanSendValue = null;
        java.lang.String viewModelMessagesName = null;
        Persona viewModelPersonaValue = null;
        MutableLiveData viewModelMessages = null;
        Story viewModelMessagesValue = null;
        MutableLiveData viewModelLoading = null;
        boolean viewModelMessagesDesc = false;
        boolean viewModelCanSendAndroidxLifecycleLiveDataBinderDJava8Unboxing = false;
        MutableLiveData viewModelComment = null;
        MutableLiveData viewModelCanRetry = null;
        MutableLiveData viewModelPersona = null;
        java.lang.String viewModelMessagesIcon = null;

        // 0x1ff covers the seven field bits plus 0x80 and 0x100. When none of these is set, no
        // value needs rereading.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 means error changed, the view model changed, or a full invalidation. For
            // example, after setViewModel the flags are 0x80; 0x80 & 0x181 is nonzero, so error is
            // reread.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.error
                    viewModelError = (viewModel != null) ? viewModel.error : null;
                    // Registering under slot 0 moves the observer to the current LiveData, so
                    // replacing the view model drops the old subscription. Passing null
                    // unregisters the slot.
                    updateLiveDataRegistration(0, viewModelError);
                    // read viewModel.error.getValue()
                    viewModelErrorValue = (viewModelError != null) ? (Boolean) viewModelError.getValue() : null;
            }
            // 0x186 includes the loading bit because the subtitle's text color depends on both
            // comment and loading. The comment's name is only needed when comment itself changed
            // or everything is refreshed (0x182).
            if ((dirtyFlags & 0x186L) != 0) {

                    // read viewModel.comment
                    viewModelComment = (viewModel != null) ? viewModel.comment : null;
                    updateLiveDataRegistration(1, viewModelComment);
                    // read viewModel.comment.getValue()
                    viewModelCommentValue = (viewModelComment != null) ? (Persona) viewModelComment.getValue() : null;

                    if((dirtyFlags & 0x182L) != 0) {



                                if (viewModelCommentValue != null) {
                                        // read viewModel.comment.getValue().name
                                        viewModelCommentName = viewModelCommentValue.name;
                                }
                    }
            }
            // 0x196 rereads loading when loading, comment or persona changes. Both text colors and
            // the divider color take the loading value as an input.
            if ((dirtyFlags & 0x196L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.loading : null;
                    updateLiveDataRegistration(2, viewModelLoading);
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = (viewModelLoading != null) ? (Persona) viewModelLoading.getValue() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.canSend
                    viewModelCanSend = (viewModel != null) ? viewModel.canSend : null;
                    // After this, a null canSend value unboxes to false.
                    updateLiveDataRegistration(3, viewModelCanSend);
                    // read viewModel.canSend.getValue()
                    viewModelCanSendValue = (viewModelCanSend != null) ? (Boolean) viewModelCanSend.getValue() : null;

                        // read ViewBinding.safeUnbox(viewModel.canSend.getValue())
                        viewModelCanSendAndroidxLifecycleLiveDataBinderDJava8Unboxing = safeUnbox(viewModelCanSendValue);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelCanSendAndroidxLifecycleLiveDataBinderDJava8Unboxing) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // Picks one of two dimension resources by canSend: true takes the first,
                        // false or null the second. The result becomes messageList's top padding
                        // further down.
                        dimensionFromResourceCanSend = viewModelCanSendAndroidxLifecycleLiveDataBinderDJava8Unboxing ? this.messageList.getResources().getDimension(2131165277) : this.messageList.getResources().getDimension(2131165278);
            }
            // 0x194 rereads persona when loading changes, because the title color is computed from
            // both. The title text needs only persona (0x190).
            if ((dirtyFlags & 0x194L) != 0) {

                    // read viewModel.persona
                    viewModelPersona = (viewModel != null) ? viewModel.persona : null;
                    updateLiveDataRegistration(4, viewModelPersona);
                    // read viewModel.persona.getValue()
                    viewModelPersonaValue = (viewModelPersona != null) ? (Persona) viewModelPersona.getValue() : null;

                    if((dirtyFlags & 0x190L) != 0) {



                                if (viewModelPersonaValue != null) {
                                        // read viewModel.persona.getValue().name
                                        viewModelPersonaName = viewModelPersonaValue.name;
                                }
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.messages
                    viewModelMessages = (viewModel != null) ? viewModel.messages : null;
                    updateLiveDataRegistration(5, viewModelMessages);
                    // read viewModel.messages.getValue()
                    viewModelMessagesValue = (viewModelMessages != null) ? (Story) viewModelMessages.getValue() : null;

                    if((dirtyFlags & 0x1a0L) != 0) {



                                // A null Story leaves both the visible name and the background
                                // path null.
                                if (viewModelMessagesValue != null) {
                                        // read viewModel.messages.getValue().name
                                        viewModelMessagesName = viewModelMessagesValue.visibleStoryName;
                                        // read viewModel.messages.getValue().icon
                                        viewModelMessagesIcon = viewModelMessagesValue.backgroundFilePath;
                                }


                            // True unless the name is an empty string. "" gives false and hides
                            // the status text; a null name gives true.
                            viewModelMessagesDesc = !((viewModelMessagesName != null) ? viewModelMessagesName.isEmpty() : false);
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.canRetry
                    viewModelCanRetry = (viewModel != null) ? viewModel.canRetry : null;
                    updateLiveDataRegistration(6, viewModelCanRetry);
                    // read viewModel.canRetry.getValue()
                    viewModelCanRetryValue = (viewModelCanRetry != null) ? (Boolean) viewModelCanRetry.getValue() : null;
            }
        }
        // Messages changed: this block sets the status text's visibility and text, then the avatar
        // image.
        if ((dirtyFlags & 0x1a0L) != 0) {

            AppUtils.setVisibleOrGone(this.statusText, viewModelMessagesDesc);
            TextBindingAdapters.setText(this.statusText, viewModelMessagesName);
            AppCompatImageView imageView = this.avatarImage;
            // Throws NullPointerException if the view is null, before any Glide call is made.
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // A non-empty path loads into the avatar with the automatic disk cache strategy. A
            // null or "" path clears whatever Glide had put in the view, so a previous story's
            // picture does not stay.
            if (viewModelMessagesIcon != null && viewModelMessagesIcon.length() != 0) {
                MetricsLogger.record();
                RequestManager requestManager = Glide.with(imageView.getContext());
                RequestBuilder requestBuilder = requestManager.load(viewModelMessagesIcon);
                RequestOptions options = new RequestOptions();
                DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
                requestBuilder.apply(options.diskCacheStrategy(strategy)).into(imageView);
            } else {
                MetricsLogger.record();
                RequestManager requestManager = Glide.with(imageView.getContext());
                requestManager.clear(imageView);
            }
        }
        // Shows or hides contentLayout from the boxed canSend value, which may be null. Then sets
        // messageList's top padding from the chosen dimension, keeping its other paddings.
        if ((dirtyFlags & 0x188L) != 0) {

            ExportColorUtils.bindVisibility(this.contentLayout, viewModelCanSendValue);
            View list = this.messageList;
            // round to whole pixels, keeping at least one pixel for a small non-zero size
            int topPadding = 1;
            // Examples: 12.4 gives 12; 0.3 rounds to 0 but is positive, so it becomes 1; exactly
            // 0.0 stays 0; -0.3 rounds to 0 and becomes -1.
            int roundedPadding = (int) (0.5F + dimensionFromResourceCanSend);
            if (roundedPadding != 0) {
                topPadding = roundedPadding;
            } else if (dimensionFromResourceCanSend == 0.0F) {
                topPadding = 0;
            } else if (!(dimensionFromResourceCanSend > 0.0F)) {
                topPadding = -1;
            }
            list.setPadding(list.getPaddingLeft(), topPadding, list.getPaddingRight(), list.getPaddingBottom());
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The title shows the persona's name, or null when there is no persona.
            TextBindingAdapters.setText(this.titleText, viewModelPersonaName);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // Either argument may be null here, since persona and loading are read independently.
            AppUtils.applyTextColor(this.titleText, viewModelPersonaValue, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The subtitle shows the comment persona's name, or null when there is no comment
            // value.
            TextBindingAdapters.setText(this.subtitleText, viewModelCommentName);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            AppUtils.applyTextColor(this.subtitleText, viewModelCommentValue, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the boxed canRetry value as is, which may be null.
            ExportColorUtils.bindVisibility(this.scrollView, viewModelCanRetryValue);
        }
        // 0x184: the divider color follows loading. A null loading value falls back to a color
        // resource.
        if ((dirtyFlags & 0x184L) != 0) {

            View view = this.divider;
            Intrinsics.checkNotNullParameter(view, "view");
            if (viewModelLoadingValue != null) {
                view.setBackgroundColor(viewModelLoadingValue.color);
            } else {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), 2131099696));
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The action text's visibility follows the boxed error value, which may be null.
            ExportColorUtils.bindVisibility(this.actionText, viewModelErrorValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits instead of OR-ing into them. No update is lost, because
                // 0x100 selects every block.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /** 10 is BR.viewModel. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 10) {
            setViewModel((ConversationViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80, so executeBindings rereads every field from the new object and re-registers every
     * LiveData slot. Those registrations also stop observing the previous model's LiveData.
     */
    public final void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
