package settingsui;

import android.content.DialogInterface;

import com.zensara.settings.SettingsFragment;

/**
 * Button listener of the settings screen's dialogs. Kind 0: the save confirmation writes the
 * story, with the changes not written yet (the new name), to the database.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public DialogClickListener(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.getSettingsViewModel().persistStory();
    }
}
