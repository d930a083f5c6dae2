package app.preview;

import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModel;

/**
 * A preview's view model: result holds the loaded value (ReplayUpdateHandler kind 1 posts the
 * data of each load result).
 */
public final class PreviewViewModel extends ViewModel {
    public final E_2 result = new E_2();
}
