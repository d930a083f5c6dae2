package com.zensara.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import app.avatar.ActionCallback;
import app.editor.StoryEditorViewModel;
import app.editor2.ConfirmClickListener;
import app.export.OnActionCallback;
import app.export.StoryExporter;
import app.lambdas.FragmentActionLambda;

import com.zensara.mytextingstory.R;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The story settings screen, opened as a user does: the stories list, the story's record
 * screen, its settings button.
 */
public class SettingsTest extends SettingsTestBase {

    /** Job 1: each option button marks its choice (and only it), the story keeps it in the database and on return. */
    @Test
    public void optionButtonsMarkTheirChoiceAndTheStoryKeepsIt() throws Exception {
        openSettings();
        // The seeded story: vertical, medium, typing indicator on, keyboard sound on, corrections off, light.
        assertMarked(R.id.keyButton13, R.id.keyButton12, R.id.extraButton);
        assertMarked(R.id.keyButton17, R.id.keyButton18, R.id.keyButton16);
        assertMarked(R.id.keyButton8, R.id.keyButton9, R.id.keyButton10, R.id.keyButton11);
        assertMarked(R.id.keyButton5, R.id.keyButton6);
        assertMarked(R.id.keyButton4, R.id.keyButton3);
        assertMarked(R.id.keyButton15, R.id.keyButton14);
        screenshot("settings.png");

        // Each button in turn; the last one of each group stays chosen.
        chooseEach(story -> story.videoFormat, R.id.keyButton12, R.id.keyButton13, R.id.extraButton);
        chooseEach(story -> story.videoSpeed, R.id.keyButton18, R.id.keyButton17, R.id.keyButton16);
        chooseEach(story -> story.videoInputType, R.id.keyButton8, R.id.keyButton9, R.id.keyButton10, R.id.keyButton11);
        chooseEach(story -> story.isCorrectionActivated ? 1 : 0, R.id.keyButton4, R.id.keyButton3);
        // Dark mode also sets the app's night mode: the activity is made again, in that mode.
        click(R.id.keyButton14);
        waitFor(() -> stored().isDarkMode);
        reattach(R.id.keyButton14);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertMarked(R.id.keyButton14, R.id.keyButton15);
        click(R.id.keyButton15);
        waitFor(() -> !stored().isDarkMode);
        reattach(R.id.keyButton15);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertMarked(R.id.keyButton15, R.id.keyButton14);

        // Back on the record screen and in again: the settings are read from the stored story.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination() == R.id.recordFragment);
        click(R.id.settingsButton);
        waitFor(() -> destination() == R.id.settingsFragment);
        waitFor(() -> activity.findViewById(R.id.extraButton).isSelected());
        assertMarked(R.id.extraButton, R.id.keyButton12, R.id.keyButton13);
        assertMarked(R.id.keyButton16, R.id.keyButton17, R.id.keyButton18);
        assertMarked(R.id.keyButton11, R.id.keyButton8, R.id.keyButton9, R.id.keyButton10);
        assertMarked(R.id.keyButton3, R.id.keyButton4);
        assertMarked(R.id.keyButton15, R.id.keyButton14);
    }

    /** Job 2: the rename dialog refuses an empty name and a taken one, and gives an accepted name to the story. */
    @Test
    public void renameRefusesEmptyAndTakenNames() {
        SettingsFragment fragment = openSettings();
        click(R.id.keyButton2);
        AlertDialog dialog = waitForDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals("My trip", input.getText().toString());

        for (String refused : new String[] {"", "Other"}) {
            input.setText(refused);
            input.setError(null);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> input.getError() != null);
            assertTrue(dialog.isShowing());
        }
        input.setText("Beach day");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals("Beach day", fragment.getSettingsViewModel().story.getValue().visibleStoryName);
        // Not written yet: the save menu does that (job 4).
        assertEquals("My trip", stored().visibleStoryName);
    }

    /** Job 4: the save menu asks first; cancel writes nothing, confirm writes the story with its new name. */
    @Test
    public void saveMenuWritesTheStoryAfterItsConfirmDialog() {
        SettingsFragment fragment = openSettings();
        fragment.getSettingsViewModel().story.getValue().visibleStoryName = "Beach day";

        shadowOf(activity).clickMenuItem(R.id.fragment_settings_menu_save);
        AlertDialog confirm = waitForDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("My trip", stored().visibleStoryName);

        ShadowDialog.reset();
        shadowOf(activity).clickMenuItem(R.id.fragment_settings_menu_save);
        confirm = waitForDialog();
        assertEquals(activity.getString(R.string.settings_save_title), ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Beach day".equals(stored().visibleStoryName));
    }

    /**
     * Job 3: the chat background button is a Pro feature (job 6 shows it locked). Behind its gate,
     * the dialog's listener as action 2 builds it: item 1 picks an image (request 22 through
     * MainActivity to StoryExporter's picker) and stores its copy as the background; item 0 clears it.
     */
    @Test
    public void backgroundIsSetFromAPickedImageOrCleared() throws Exception {
        SettingsFragment fragment = openSettings();
        StoryEditorViewModel vm = fragment.getSettingsViewModel();
        StoryExporter exporter = koin(StoryExporter.class);
        assertTrue(vm.processing == exporter);
        DialogInterface.OnClickListener dialogItems = new ConfirmClickListener(new ActionCallback(2, vm), 1,
                new OnActionCallback(exporter, new FragmentActionLambda(3, vm), 0));

        dialogItems.onClick(null, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(22, pick.requestCode);
        Uri image = Uri.parse("content://pictures/beach.png");
        // Both pickers of request 22 read the picked image (MainActivity), so each read gets its own stream.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        waitFor(() -> stored().backgroundFile.startsWith("file:"));
        File copy = new File(Uri.parse(stored().backgroundFile).getPath());
        assertEquals(3, copy.length());
        assertTrue(copy.getName().startsWith("bg_"));

        dialogItems.onClick(null, 0);
        assertNull(vm.story.getValue().backgroundFilePath);
        waitFor(() -> stored().backgroundFile.isEmpty());
    }

    /**
     * Job 6: while nothing is bought the Pro features lead to the purchase screen and change nothing:
     * Go Pro, chat background and both keyboard sound buttons in the settings, the attachment icon of
     * the record screen.
     */
    @Test
    public void proFeaturesLeadToThePurchaseScreenWhileNothingIsBought() {
        openSettings();
        for (int button : new int[] {R.id.keyButton7, R.id.keyButton1, R.id.keyButton6, R.id.keyButton5}) {
            click(button);
            waitFor(() -> destination() == R.id.purchaseFragment);
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> destination() == R.id.settingsFragment);
        }
        assertTrue(stored().isKeyBoardSoundActivated);

        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination() == R.id.recordFragment);
        click(R.id.attachmentIcon);
        waitFor(() -> destination() == R.id.purchaseFragment);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
