/*
 * Base view model that publishes one-shot navigation and snackbar requests as LiveData holding
 * Event wrappers, which BindingFragment observes. navigateTo wraps its directions in a
 * NavigateAction and showSnackBar wraps its int argument.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import event.Event;

import app.nav.directions.NavigateAction;

public abstract class NavViewModel extends ViewModel {
    public final MutableLiveData snackBarEvent = new MutableLiveData();
    public final MutableLiveData navigationEvents = new MutableLiveData();
    // Same instance as navigationEvents, observed by the fragments.
    public final MutableLiveData navigationEvent = navigationEvents;

    /**
     * LiveData.setValue must be called on the main thread; calling this from a background thread
     * throws.
     */
    public final void navigateTo(NavDirections directions) {
        Intrinsics.checkNotNullParameter(directions, "directions");
        this.navigationEvents.setValue(new Event(new NavigateAction(directions)));
    }

    public final void showSnackBar(int i) {
        this.snackBarEvent.setValue(new Event(i));
    }
}
