package com.zensara.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import app.conversation2.EmptyState;
import app.dao.CharacterDao;
import app.dao.StoryDao;
import app.story.MessageType;
import app.story.Persona;
import app.story.PersonaSide;

import com.zensara.local.models.PersonaEntity;
import com.zensara.local.models.PostedMessageEntity;
import com.zensara.local.models.StoryEntity;
import com.zensara.mytextingstory.R;
import com.zensara.replay.ReplayActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The story editor's jobs, each from the app's start: the stories screen, a new story. */
public class StoryEditorTest extends RecordTestBase {

    /** 1. A story opens again with its two personas and its messages, newest at the bottom. */
    @Test
    public void aStoryOpensWithItsPersonasAndMessages() throws Exception {
        openNewStory("Chat");
        send(false, "Hi");
        send(true, "Yo");
        reopen();
        waitFor(() -> rows().size() == 2);
        assertEquals("Jessie", text(R.id.titleText));
        assertEquals("Alex", text(R.id.subtitleText));
        assertEquals(List.of("Yo", "Hi"), rows());
        assertTrue(message(0).isRight);
        assertFalse(message(1).isRight);
        assertEquals("Yo", ((TextView) rowView(0).findViewById(R.id.messageText)).getText().toString());
        screenshot("record-story.png");
    }

    /** 2. Typed step by step and sent on each side: shown, its steps kept, stored in order; the field empties. */
    @Test
    public void aTypedMessageIsShownKeptStepByStepAndStored() {
        openNewStory("Chat");
        send(false, "H", "He", "Hey");
        send(true, "Y", "Yo");
        assertEquals(List.of("Yo", "Hey"), rows());
        assertEquals(View.VISIBLE, rowView(0).getVisibility());
        assertEquals(List.of("H", "He", "Hey"), message(1).inputSequence);
        assertEquals("", input(false).getText().toString());
        List<PostedMessageEntity> stored = stored();
        assertEquals(2, stored.size());
        assertEquals("H\fHe\fHey", stored.get(0).content);
        assertEquals(0, stored.get(0).index);
        assertFalse(stored.get(0).isRight);
        assertEquals("Y\fYo", stored.get(1).content);
        assertEquals(1, stored.get(1).index);
        assertTrue(stored.get(1).isRight);
    }

    /** 3. A name picks the typing side; tapping the typing side's name picks another persona for it. */
    @Test
    public void theNamesChooseTheSideAndThePersonaThatTypes() {
        openNewStory("Chat");
        ViewPager pager = activity.findViewById(R.id.conversationPager);
        click(R.id.subtitleText);
        assertSame(PersonaSide.Right, vm().uiState.side);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Alex", ((Persona) record.conversation.getViewModel().loading.getValue()).name);
        click(R.id.subtitleText);
        AlertDialog rightPicker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Who writes on the right?", ((TextView) rightPicker.findViewById(R.id.alertTitle)).getText().toString());
        rightPicker.dismiss();
        activity.findViewById(R.id.titleText).performLongClick();
        idle();
        assertSame(PersonaSide.Left, vm().uiState.side);
        assertEquals(0, pager.getCurrentItem());

        click(R.id.titleText);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Who writes on the left?", ((TextView) picker.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(1, picker.getListView().getAdapter().getCount());
        assertEquals("Logan", picker.getListView().getAdapter().getItem(0).toString());
        picker.getListView().performItemClick(null, 0, 0);
        waitFor(() -> "Logan".equals(text(R.id.titleText)));
        List<PersonaEntity> personas = await((s, c) -> koin(CharacterDao.class).getByStoryId(storyId(), c));
        for (PersonaEntity persona : personas) {
            assertEquals(persona.name, List.of("Logan", "Alex", "Jessie").indexOf(persona.name), persona.type);
        }
        send(false, "Hello");
        assertEquals("Logan", message(0).persona.name);
    }

    /**
     * 3b. While the story is open, its left persona loses the side in the database (no persona holds it): the left
     * picker still gives the side to the picked persona, in Room and on screen.
     */
    @Test
    public void thePickerGivesASideThatNoPersonaHolds() {
        openNewStory("Chat");
        long id = storyId();
        CharacterDao dao = koin(CharacterDao.class);
        PersonaEntity jessie = ((List<PersonaEntity>) await((s, c) -> dao.getByStoryId(id, c))).get(0);
        assertEquals("Jessie", jessie.name);
        jessie.type = PersonaSide.Unset.ordinal();
        await((s, c) -> dao.update(jessie, c));

        click(R.id.titleText);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Who writes on the left?", ((TextView) picker.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Logan", picker.getListView().getAdapter().getItem(0).toString());
        picker.getListView().performItemClick(null, 0, 0);
        waitFor(() -> "Logan".equals(text(R.id.titleText)));
        assertEquals("Logan", vm().uiState.leftPersona.name);
        List<String> sides = new ArrayList<>();
        for (PersonaEntity persona : (List<PersonaEntity>) await((s, c) -> dao.getByStoryId(id, c))) {
            sides.add(persona.name + " " + persona.type);
        }
        assertEquals(List.of("Jessie 2", "Alex 1", "Logan 0"), sides);
    }

    /** 4. A comment from the record screen's comment button shows at once, stored in the order shown (also as a story's
     *  first item); the attachment icon is a Pro feature. */
    @Test
    public void aCommentIsAddedAndTheAttachmentNeedsPro() throws Exception {
        openNewStory("Chat");
        comment("Once");
        assertEquals(List.of("Once"), rows());
        send(false, "Hi");
        send(true, "Yo");
        comment("Later that day");
        assertEquals(List.of("Later that day", "Yo", "Hi", "Once"), rows());
        assertSame(MessageType.COMMENT, message(0).type);
        waitFor(() -> stored().size() == 4);
        List<PostedMessageEntity> stored = stored();
        for (int i = 0; i < 4; i++) {
            assertEquals(i, stored.get(i).index);
            assertEquals((Long) message(3 - i).id, stored.get(i).id);
        }
        assertEquals("__comment_Later that day", stored.get(3).content);
        screenshot("record-comment.png");

        ((View) input(false).getParent()).findViewById(R.id.attachmentIcon).performClick();
        waitFor(() -> destination() == R.id.purchaseFragment);
    }

    /**
     * 5. Rows: in editing mode only, every row shows its add/delete icons; insert a comment after a row on the
     * side that the insert dialog's answer names, edit texts in place (a new step), delete a row, validate.
     */
    @Test
    public void rowsAreInsertedEditedDeletedAndValidated() throws Exception {
        openNewStory("Chat");
        send(false, "H", "Hi");
        send(true, "Yo");
        assertIcons(View.GONE, 0, 1);
        click(R.id.optionsImage);
        assertIcons(View.VISIBLE, 0, 1);
        rowView(1).findViewById(R.id.messageAddIcon).performClick();
        idle();
        Dialog side = ShadowDialog.getLatestDialog();
        assertEquals("Left", ((TextView) side.findViewById(R.id.button_ok)).getText().toString());
        side.findViewById(R.id.button_ok).performClick();
        waitFor(() -> rows().size() == 3 && stored().size() == 3);
        screenshot("record-editing.png");
        assertSame(MessageType.COMMENT, message(2).type);
        assertFalse(message(2).isRight);
        assertEquals("__comment_", stored().get(0).content);
        assertFalse(stored().get(0).isRight);

        edit((EditText) rowView(0).findViewById(R.id.messageText), "Yo!");
        waitFor(() -> stored().get(2).content.equals("Yo\fYo!"));
        edit((EditText) rowView(2).findViewById(R.id.commentText), "Meanwhile");
        waitFor(() -> stored().get(0).content.equals("__comment_Meanwhile"));

        rowView(1).findViewById(R.id.messageDeleteIcon).performClick();
        waitFor(() -> rows().equals(List.of("Yo!", "Meanwhile")) && stored().size() == 2);
        assertEquals(1, stored().get(1).index);
        // The edits stay through the delete's rewrite of the rows: the story opens again with them.
        reopen();
        waitFor(() -> rows().size() == 2);
        assertEquals(List.of("Yo!", "Meanwhile"), rows());
        click(R.id.optionsImage);

        ((EditText) rowView(0).findViewById(R.id.messageText)).setText("");
        click(R.id.conversationValidateTextView);
        waitFor(() -> rows().equals(List.of("Meanwhile")) && stored().size() == 1);
        assertEquals(0, stored().get(0).index);

        // "Right" puts the inserted comment on the right; both comment rows show their icons only while editing.
        rowView(0).findViewById(R.id.commentAddIcon).performClick();
        idle();
        side = ShadowDialog.getLatestDialog();
        assertEquals("Right", ((TextView) side.findViewById(R.id.button_no)).getText().toString());
        side.findViewById(R.id.button_no).performClick();
        waitFor(() -> rows().size() == 2 && stored().size() == 2);
        int right = message(0).isRight ? 0 : 1;
        assertSame(MessageType.COMMENT, message(right).type);
        assertTrue(message(right).isRight && !message(1 - right).isRight);
        assertEquals(1, stored().stream().filter(m -> m.isRight).count());
        assertIcons(View.VISIBLE, 0, 1);
        click(R.id.optionsImage);
        assertIcons(View.GONE, 0, 1);
    }

    /** The add and delete icons of the rows at the positions (message or comment rows) have the visibility. */
    private void assertIcons(int visibility, int... positions) {
        for (int position : positions) {
            View row = rowView(position);
            View add = row.findViewById(row.findViewById(R.id.messageAddIcon) != null ? R.id.messageAddIcon : R.id.commentAddIcon);
            View delete = row.findViewById(row.findViewById(R.id.messageDeleteIcon) != null ? R.id.messageDeleteIcon : R.id.commentDeleteIcon);
            assertEquals("row " + position, visibility, add.getVisibility());
            assertEquals("row " + position, visibility, delete.getVisibility());
        }
    }

    /** 6. The first-run tip shows once; clearing the story asks first: Cancel keeps it, OK clears it. */
    @Test
    public void theTipShowsOnceAndTheStoryIsClearedAfterItsConfirm() {
        openNewStory("Chat");
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(activity.getString(R.string.onboarding_text), ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(vm().eventLog.preferences.getBoolean("onboarding_shown", false));

        send(false, "Hi");
        send(true, "Yo");
        click(R.id.optionsImage);
        click(R.id.conversationClearTextView);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, stored().size());
        click(R.id.conversationClearTextView);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows().isEmpty() && stored().isEmpty() && vm().updateEvents.getValue() == EmptyState.INSTANCE);

        // As after an update of the app: the version event comes again, the tip does not.
        vm().eventLog.preferences.edit().putInt("app_version_code", 0).commit();
        click(R.id.storiesButton);
        addStoryNamed("Second");
        waitFor(() -> vm().eventLog.preferences.getInt("app_version_code", 0) == 1);
        int tips = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            tips += message != null && message.getText().toString().equals(activity.getString(R.string.onboarding_text)) ? 1 : 0;
        }
        assertEquals(1, tips);
    }

    /** 7. The record buttons: personas, settings, stories, generate the video (its result), watch it. */
    @Test
    public void theRecordButtonsOpenTheirScreensAndTheVideo() {
        openNewStory("Chat");
        // Each button shows the word of its action.
        for (int word : new int[]{R.string.record_comment, R.string.record_video, R.string.record_watch, R.string.record_stories,
                R.string.record_personas, R.string.record_reset, R.string.record_settings}) {
            assertTrue(activity.getString(word), shows(activity.getString(word)));
        }
        long id = storyId();
        click(R.id.personasButton);
        assertEquals(R.id.personaFragment, destination());
        assertEquals(id, nav().getCurrentBackStackEntry().getArguments().getLong("storyId"));
        back(R.id.recordFragment);
        click(R.id.settingsButton);
        assertEquals(R.id.settingsFragment, destination());
        back(R.id.recordFragment);
        record = (RecordFragment) currentFragment();
        click(R.id.watchVideoButton);
        assertEquals(R.id.recordFragment, destination());

        click(R.id.generateVideoButton);
        ShadowActivity shadow = shadowOf(activity);
        Intent replay = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(ReplayActivity.class.getName(), replay.getComponent().getClassName());
        shadow.receiveResult(replay, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///video.mp4")));
        waitFor(() -> destination() == R.id.playbackFragment);
        assertEquals("file:///video.mp4", nav().getCurrentBackStackEntry().getArguments().getString("uri"));
        assertEquals("Chat", nav().getCurrentBackStackEntry().getArguments().getString("storyName"));
        waitFor(() -> "file:///video.mp4".equals(((StoryEntity) await((s, c) -> koin(StoryDao.class).getByName("Chat", c))).generatedUri));

        back(R.id.recordFragment);
        record = (RecordFragment) currentFragment();
        waitFor(() -> vm().currentStory.getValue() != null && vm().currentStory.getValue().generatedUri != null);
        click(R.id.watchVideoButton);
        assertEquals(R.id.playbackFragment, destination());
        assertEquals("file:///video.mp4", nav().getCurrentBackStackEntry().getArguments().getString("uri"));
        back(R.id.recordFragment);
        // Button 6 shows the conversation's loading state: its names and editors no longer take input.
        record = (RecordFragment) currentFragment();
        waitFor(() -> vm().currentStory.getValue() != null);
        idle();
        assertTrue(activity.findViewById(R.id.titleText).isEnabled());
        click(R.id.resetButton);
        assertFalse(activity.findViewById(R.id.titleText).isEnabled());
        assertFalse(activity.findViewById(R.id.subtitleText).isEnabled());
        click(R.id.storiesButton);
        assertEquals(R.id.storiesFragment, destination());
    }

    /** Types the comment into the dialog of the record screen's comment button and confirms it. */
    private void comment(String text) {
        click(R.id.startRecordButton);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Edits a row's field in place: it takes the focus, gets the text and loses the focus. */
    private void edit(EditText field, String text) {
        assertTrue(field.isEnabled() && field.requestFocus());
        field.setText(text);
        field.clearFocus();
        idle();
    }
}
