package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.nav.directions.NavigateAction;

import com.google.android.material.snackbar.Snackbar;

import event.Event;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import navigation.CloseDirections;

/**
 * The observers BindingFragment (and the editor's BaseFragment) sets on its view model's events.
 * Kind 0 handles a navigation Event: NavigateAction navigates, CloseDirections goes back. Kind 1
 * shows a Snackbar with the string id of a snackbar Event. An Event already handled is skipped.
 */
public final class NavigationSnackbarAction implements l7.c_2 {
    public final Fragment fragment;
    public final int kind;

    public NavigationSnackbarAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object g0(Object value) {
        Event event = (Event) value;
        Intrinsics.checkNotNullParameter(event, "event");
        Object content = event.getContentIfNotHandled();
        if (content == null) {
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0: {
                NavController navController = NavHostFragment.findNavController(this.fragment);
                if (content instanceof NavigateAction) {
                    navController.navigate(((NavigateAction) content).directions);
                } else if (content instanceof CloseDirections) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            }
            default: {
                View view = this.fragment.getView();
                // Without a view (the fragment is not shown) there is nothing to attach it to.
                if (view != null) {
                    Snackbar.make(view, ((Integer) content).intValue(), Snackbar.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
