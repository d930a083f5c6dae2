package app.holder;

/**
 * The record screen's view model as its binding keeps it for the button clicks.
 */
public final class ViewModelHolder {
    public final Object viewModel;

    public ViewModelHolder(Object viewModel) {
        this.viewModel = viewModel;
    }
}
