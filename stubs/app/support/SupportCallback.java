package app.support;

import androidx.databinding.InverseBindingListener;

/**
 * Thin interface under the name that the decompiled code writes for data binding's
 * InverseBindingListener; its implementation (app.storage.TypedDelegate kind 16) writes onChange
 * as notifyTextChanged, which onChange hands on to.
 */
public interface SupportCallback extends InverseBindingListener {
    void notifyTextChanged();

    @Override
    default void onChange() {
        notifyTextChanged();
    }
}
