package app.binding;

import app.story.UiMessage;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.adapters.ExportColorUtils;

import n1.i_2;

/**
 * One flag drives both icons and decides whether the text field accepts any input.
 */
public final class TextInputBinding extends i_2 {

    public static final int STABLE;

    static {
        STABLE = 0;
    }

    public final AppCompatEditText editText;
    public final AppCompatImageView leftIcon;
    public long dirtyFlags;
    public Boolean flag;
    public UiMessage item;
    public final AppCompatImageView rightIcon;

    public TextInputBinding(n1.c_2 dataBindingComponent, View view, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatEditText editText) {
        super(dataBindingComponent, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.editText = editText;
    }

    @Override
    public final void u0() {
        long j;
        // Bits are read and cleared under the lock, so a change recorded during this pass stays
        // set for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.flag;
        UiMessage uiMessage = this.item;
        // Dirty bits: 1 = flag, 2 = item.
        long j2 = 5 & j;
        if (j2 != 0) {
            i_2.D0(bool);
        }
        String str = null;
        long j3 = 6 & j;
        // An item changed to null still binds, handing null text to the field.
        if (j3 != 0 && uiMessage != null) {
            str = uiMessage.text;
        }
        if (j2 != 0) {
            ExportColorUtils.setIconVisibility(this.leftIcon, bool);
            ExportColorUtils.setIconVisibility(this.rightIcon, bool);
            this.editText.setEnabled(i_2.D0(bool));
            this.editText.setFocusable(i_2.D0(bool));
            this.editText.setClickable(i_2.D0(bool));
            this.editText.setFocusableInTouchMode(i_2.D0(bool));
        }
        if (j3 != 0) {
            T1.a_2.V(this.editText, str);
        }
    }

    @Override
    public final boolean x0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean A0(int i, int i2, Object obj) {
        return false;
    }


}
