/*
 * Full-screen dialog fragment that renders its content with Compose. onCreate sets a black,
 * title-less full-screen theme, and onCreateView hosts a ComposeView whose content wraps
 * PreviewContent bound to this fragment. onStart stretches the window to fill the screen, with
 * transparent status and navigation bars that the content draws behind. showDialog and closeDialog
 * wrap DialogFragment's show and dismiss calls; ActionCallback index 0 uses closeDialog.
 */
package app.avatar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import premium.ColorScheme;
import app.story.processing.MediaTaskCallback;

public final class AvatarDialogFragment extends DialogFragment {

    public ColorScheme userRights;
    public ActionCallback fragmentCallback;
    public MediaTaskCallback onAvatarBuilt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Level 2 is Log.VERBOSE, so the message is written only when verbose FragmentManager
        // logging is on.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 16973834");
        }
        // Style 0 is STYLE_NORMAL.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m7.h.f(inflater, "inflater");
        Context requireContext = requireContext();
        m7.h.e(requireContext, "requireContext(...)");
        androidx.compose.ui.platform.ComposeView view = new androidx.compose.ui.platform.ComposeView(requireContext);
        // c3.a_2.o wraps PreviewContent(2, this) as the composable content of the view.
        view.setContent((kotlin.jvm.functions.Function2) c3.a_2.o(1587393522, new PreviewContent(2, this), true));
        return view;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // Before the dialog or its window exists there is nothing to size, so the method returns
        // early.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // -1 is MATCH_PARENT for width and height, and colour 0 makes both system bars fully
        // transparent.
        window.setLayout(-1, -1);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        View decorView = window.getDecorView();
        // 1792 is LAYOUT_STABLE (256) plus LAYOUT_HIDE_NAVIGATION (512) plus LAYOUT_FULLSCREEN
        // (1024), so the content lays out behind both bars.
        decorView.setSystemUiVisibility(1792);
    }

    /** Shows the dialog under the tag in the given (parent) fragment manager. */
    public final void showDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Closes the dialog: DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss). */
    public final void closeDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        // With allowStateLoss, dismissAllowingStateLoss is used, which still works after the state
        // has been saved; otherwise plain dismiss runs and fromOnDismiss is not read.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
