/*
 * Marks onboarding as shown: on any dismissal of its dialog it writes true under
 * "onboarding_shown" in the view model's preferences, as a kind 0 RecordDialogClickListener does
 * on a click.
 */
package app.conversation2;

import android.content.DialogInterface;

import com.zensara.record.RecordFragment;

public final class OnboardingDismissListener implements DialogInterface.OnDismissListener {
    public final RecordFragment fragment;

    public OnboardingDismissListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface unused) {
        fragment.getViewModel3().eventLog.preferences.edit()
                .putBoolean("onboarding_shown", true)
                .apply();
    }
}
