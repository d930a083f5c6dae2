/*
 * Declares the record screen's button views as final fields fixed at construction, plus two plain
 * variable fields that stay null until set. RecordBindingImpl passes the views in from the mapped
 * layout and keeps the dirty bits and click wiring.
 */
package app.record.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.conversation2.RecordViewModel;
import app.holder.ViewModelHolder;

/**
 * Binding of fragment_record: the record screen's seven buttons around the conversation. viewModel
 * and holder (the view model the button clicks act on) are set by RecordFragment.
 */
public abstract class RecordBinding extends ViewDataBinding {
    public final AppCompatImageView startRecordButton;
    public final AppCompatImageView generateVideoButton;
    public final AppCompatImageView watchVideoButton;
    public final AppCompatImageView storiesButton;
    public final AppCompatImageView personasButton;
    public final AppCompatImageView resetButton;
    public final AppCompatImageView settingsButton;

    /**
     * Stays null until BR.viewModel is set; the subclass stores it without redrawing any view.
     */
    public RecordViewModel viewModel;

    public ViewModelHolder holder;

    /**
     * localFieldCount goes straight to ViewDataBinding; RecordBindingImpl passes 0, since it
     * observes no field.
     */
    protected RecordBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView startRecordButton, AppCompatImageView generateVideoButton, AppCompatImageView watchVideoButton, AppCompatImageView storiesButton, AppCompatImageView personasButton, AppCompatImageView resetButton, AppCompatImageView settingsButton) {
        super(bindingComponent, root, localFieldCount);
        this.startRecordButton = startRecordButton;
        this.generateVideoButton = generateVideoButton;
        this.watchVideoButton = watchVideoButton;
        this.storiesButton = storiesButton;
        this.personasButton = personasButton;
        this.resetButton = resetButton;
        this.settingsButton = settingsButton;
    }
}
