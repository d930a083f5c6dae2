/*
 * Binds one message row of an editor list: a UiMessage, a focus Boolean and a playback Boolean
 * drive a play icon, a thumbnail, an avatar, a background colour, a text field and two side icons.
 * setVariable stores a value, sets that value's dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the object lock and rewrites only the views whose inputs
 * changed. The constructor and invalidateAll set the all-bit, so the next pass writes every view.
 */
package app.binding;

import app.story.MessageType;
import app.story.Persona;
import app.story.UiMessage;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.util.AppUtils;

import app.mapping.RequestFactory;

import com.zensara.views.WrapWidthTextView;

import viewutil.ExportColorUtils;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views found by mapBindings and the three bound variables; after construction every
 * read and write of dirtyFlags goes through synchronized (this).
 */
public final class EditorBinding extends ViewDataBinding {

    /**
     * Assigned once in the static initializer and always 0.
     */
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
    /**
     * Bitmask of pending changes; executeBindings resets it to 0, and any nonzero value is what
     * hasPendingBindings reports.
     */
    public long dirtyFlags;
    public Boolean focused;
    public UiMessage item;
    public Boolean visibleFlag;

    public EditorBinding(View view) {
        super(null, view, 0);
        // mapBindings walks the inflated tree and returns 8 slots indexed by binding position;
        // slot 0 is the root layout, slot 2 becomes rootLayout, and the rest are the icons and the
        // text field.
        Object[] mapBindings = mapBindings(null, view, 8, null, null);
        this.playIcon = (AppCompatImageView) mapBindings[5];
        this.thumbnail = (AppCompatImageView) mapBindings[4];
        this.menuIcon = (AppCompatImageView) mapBindings[1];
        this.prevIcon = (AppCompatImageView) mapBindings[6];
        this.nextIcon = (AppCompatImageView) mapBindings[7];
        this.textField = (WrapWidthTextView) mapBindings[3];
        this.dirtyFlags = -1L;
        // Each mapped view's tag is reset to null once the view is held, the root and rootLayout
        // included.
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
        // setRootTag links this binding to the root view so the binding can be found from that
        // view.
        setRootTag(view);
        // Only the all-bit (8) is set, and 8 lies inside each of the masks 13, 12 and 10, so the
        // first executeBindings runs every block.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visibleFlag = this.visibleFlag;
        Boolean focused = this.focused;
        UiMessage uiMessage = this.item;
        // Dirty bits: 1 = visibleFlag, 2 = focused, 4 = item, 8 = all.
        long visibleFlagOrItemDirty = dirty & 13;
        boolean visible = false;
        String text = null;
        boolean textVisible = false;
        String avatarPath = null;
        int backgroundColor = 0;
        int textColor = 0;
        // Mask 13 is bits 1, 4 and 8. After setVariable(6, TRUE) the dirty value is 1: 1 & 13 = 1
        // enters here, but 1 & 12 = 0 skips the item fields.
        if (visibleFlagOrItemDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset playback flag binds as not
            // playing.
            visible = safeUnbox(visibleFlag);
            if ((dirty & 12) != 0) {
                MessageType messageType = null;
                Persona persona = null;
                // With no item, text and messageType stay null; null is not IMAGE, so the text
                // field stays visible but empty.
                if (uiMessage != null) {
                    messageType = uiMessage.type;
                    persona = uiMessage.persona;
                    text = uiMessage.text;
                }
                textVisible = messageType != MessageType.IMAGE;
                // A missing persona leaves avatarPath null and both colours 0.
                if (persona != null) {
                    avatarPath = persona.avatarFilePath;
                    backgroundColor = persona.color;
                    textColor = persona.textColor;
                }
            }
        }
        // Mask 10 is bits 2 and 8. After setVariable(1, TRUE) dirty is 2: 2 & 10 = 2 runs the
        // focus block, while 2 & 13 = 0 leaves the message views alone.
        long focusedDirty = dirty & 10;
        boolean iconsGone = false;
        boolean interactive = false;
        if (focusedDirty != 0) {
            interactive = safeUnbox(focused);
            // The add/delete icons (hidden on iconsGone) show only while the field is interactive.
            iconsGone = !interactive;
        }
        if (visibleFlagOrItemDirty != 0) {
            // bindPlayIcon takes both the current item and the flag, so it reruns when either one
            // changes.
            ExportColorUtils.bindPlayIcon(this.playIcon, uiMessage, visible);
        }
        // Item-derived values are written only when bit 4 or 8 is set; otherwise the locals still
        // hold their defaults and must not reach the views.
        if ((dirty & 12) != 0) {
            ExportColorUtils.bindThumbnail(this.thumbnail, uiMessage);
            ExportColorUtils.loadAvatar(this.menuIcon, avatarPath);
            RequestFactory.setBackgroundColor(this.rootLayout, backgroundColor);
            adapters.TextBindingAdapters.setText(this.textField, text);
            this.textField.setTextColor(textColor);
            AppUtils.setVisibleOrGone(this.textField, textVisible);
        }
        if (focusedDirty != 0) {
            ExportColorUtils.showIcon(this.prevIcon, iconsGone);
            ExportColorUtils.showIcon(this.nextIcon, iconsGone);
            // All four calls take the same value, so the field is either fully editable or fully
            // inert.
            this.textField.setEnabled(interactive);
            this.textField.setFocusable(interactive);
            this.textField.setClickable(interactive);
            this.textField.setFocusableInTouchMode(interactive);
        }
    }

    /**
     * True from a setVariable or invalidateAll until the executeBindings that clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns false; the super call registers 0 observable fields, so no field change can require
     * a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Replaces the pending bits with 8; every mask includes 8, so no pending change is lost.
     */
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
        // A known id stores the value and ORs its bit under the lock before notifying and
        // rebinding. An unknown id returns false and changes nothing, and a value of the wrong
        // type throws ClassCastException at the cast before any bit is set.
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
