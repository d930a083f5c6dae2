package app.binding;

import app.story.MessageType;
import app.story.Persona;
import app.story.UiMessage;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.util.AppUtils;

import app.mapping.RequestFactory;

import com.zensara.views.WrapWidthTextView;

import viewutil.ExportColorUtils;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one message row. The item's type and persona style the text field, visibleFlag feeds the
 * play icon, and focused switches the field between interactive and showing the prev/next icons.
 */
public final class EditorBinding extends ViewDataBinding {

    public static final int STABLE;

    static {
        STABLE = 0;
    }

    public final AppCompatImageView menuIcon;
    public final AppCompatImageView nextIcon;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView prevIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView thumbnail;
    public final WrapWidthTextView textField;
    public long dirtyFlags;
    public Boolean focused;
    public UiMessage item;
    public Boolean visibleFlag;

    public EditorBinding(View view) {
        super(null, view, 0);
        // Eight views are mapped. Index 0, the root layout, is tagged but kept in no field.
        Object[] mapBindings = mapBindings(null, view, 8, null, null);
        this.playIcon = (AppCompatImageView) mapBindings[5];
        this.thumbnail = (AppCompatImageView) mapBindings[4];
        this.menuIcon = (AppCompatImageView) mapBindings[1];
        this.prevIcon = (AppCompatImageView) mapBindings[6];
        this.nextIcon = (AppCompatImageView) mapBindings[7];
        this.textField = (WrapWidthTextView) mapBindings[3];
        this.dirtyFlags = -1L;
        this.playIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.menuIcon.setTag(null);
        this.prevIcon.setTag(null);
        this.nextIcon.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[2];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.textField.setTag(null);
        setRootTag(view);
        // Only the all bit (8) stays set. Masks 13, 12 and 10 each contain it, so the next pass
        // binds every view.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.visibleFlag;
        Boolean bool2 = this.focused;
        UiMessage uiMessage = this.item;
        // Dirty bits: 1 = visibleFlag, 2 = focused, 4 = item, 8 = all.
        long j2 = j & 13;
        boolean z = false;
        String str = null;
        boolean z2 = false;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        if (j2 != 0) {
            z = safeUnbox(bool);
            // 12 is a subset of 13, so nesting this check loses no case.
            if ((j & 12) != 0) {
                MessageType messageType = null;
                Persona persona = null;
                if (uiMessage != null) {
                    messageType = uiMessage.type;
                    persona = uiMessage.persona;
                    str = uiMessage.text;
                }
                // A null item leaves the type null, which is not IMAGE, so the text field stays
                // visible.
                z2 = messageType != MessageType.IMAGE;
                // Without a persona the avatar stays null and both colors stay 0, which as ARGB is
                // fully transparent.
                if (persona != null) {
                    str2 = persona.avatarFilePath;
                    i = persona.color;
                    i2 = persona.textColor;
                }
            }
        }
        long j3 = j & 10;
        boolean z3 = false;
        boolean z4 = false;
        if (j3 != 0) {
            z4 = safeUnbox(bool2);
            // The add/delete icons (hidden on z3) show only while the field is interactive.
            z3 = !z4;
        }
        if (j2 != 0) {
            // The play icon depends on visibleFlag and the item, so it uses mask 13 rather than
            // 12.
            ExportColorUtils.bindPlayIcon(this.playIcon, uiMessage, z);
        }
        if ((j & 12) != 0) {
            ExportColorUtils.bindThumbnail(this.thumbnail, uiMessage);
            ExportColorUtils.loadAvatar(this.menuIcon, str2);
            RequestFactory.setBackgroundColor(this.rootLayout, i);
            adapters.TextBindingAdapters.setText(this.textField, str);
            TextView editText = this.textField;
            editText.setTextColor(i2);
            AppUtils.setVisibleOrGone(this.textField, z2);
        }
        if (j3 != 0) {
            ExportColorUtils.showIcon(this.prevIcon, z3);
            ExportColorUtils.showIcon(this.nextIcon, z3);
            this.textField.setEnabled(z4);
            this.textField.setFocusable(z4);
            this.textField.setClickable(z4);
            this.textField.setFocusableInTouchMode(z4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /** 5 is BR.message (the row's UiMessage), 1 BR.editable, 6 BR.playGif. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                this.item = (UiMessage) variable;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                break;
            case 1:
                this.focused = (Boolean) variable;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                break;
            case 6:
                this.visibleFlag = (Boolean) variable;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                break;
            default:
                return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    /** Public for MessageViewHolder. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    /** The view type tables of MessageAdapter read this; it has no other use. */
    public static final int EMPTY_FLAG = 0;
}
