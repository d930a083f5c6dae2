package app.processing;

import androidx.databinding.InverseBindingListener;

/**
 * Thin interface under the name that the decompiled code writes for data binding's
 * InverseBindingListener; its implementation (app.version.TypedDelegate kind 16, the left input's
 * text listener) writes onChange as pushTextChange, which onChange hands on to.
 */
public interface ProcessingState extends InverseBindingListener {
    void pushTextChange();

    @Override
    default void onChange() {
        pushTextChange();
    }
}
