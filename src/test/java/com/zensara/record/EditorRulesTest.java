/*
 * Tests for the rules under the record screen's editor, driven through RecordTestBase. They cover
 * how MessageFactory serialises text, comment and image content and reads it back, and how a
 * picked image or a keyboard GIF enters the editor. They also cover how the view model switches
 * sides by choice and by swipe, and how the story repository renumbers stored messages after
 * inserts, deletes and validation. The helpers build swipe gestures and turn message lists and
 * stored rows into plain strings. The in-memory list is newest first, while storedTexts reads rows
 * oldest first.
 */
package com.zensara.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import app.common.LoadState;
import app.conversation2.ClipUploader;
import app.editor.LeftEditorFragment;
import app.lambdas.ActionLambda;
import app.story.CommentMessage;
import app.story.ImageMessage;
import app.story.MessageFactory;
import app.story.MessageType;
import app.story.Persona;
import app.story.PersonaSide;
import app.story.UiMessage;

import com.zensara.local.models.PostedMessageEntity;
import com.zensara.mytextingstory.R;
import com.zensara.views.ContentEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rules under the editor's jobs: message content encoding, side switching, index renumbering. */
public class EditorRulesTest extends RecordTestBase {

    /** Text keeps its typing steps (form feed), comments and images carry their prefixes; each reads back. */
    @Test
    public void messageContentIsEncodedByKind() throws Exception {
        Persona jo = new Persona(7L, PersonaSide.Left, "Jo", 0, 0, "", app.avatar.AvatarStyle.Bird, 1L);
        MessageFactory factory = MessageFactory.instance;
        UiMessage text = factory.createText(1L, "S", "Hey", List.of("H", "He", "Hey"), jo, false);
        // The typing steps are joined with form feeds into rawData, while text holds only the
        // final step.
        assertEquals("H\fHe\fHey", text.rawData);
        assertEquals("Hey", text.text);
        // Reading rawData back splits it on the form feed, so the steps return in their order.
        UiMessage back = MessageFactory.toUiMessage(1L, "S", MessageFactory.fromSerialised(text.rawData), "", jo, false, null, null);
        assertEquals(List.of("H", "He", "Hey"), back.inputSequence);
        assertEquals("Hey", back.text);
        back.inputSequence.add("Hey!");
        // recreate serialises the current steps again, so a step added to inputSequence appears at
        // the end of rawData.
        assertEquals("H\fHe\fHey\fHey!", factory.recreate(back).rawData);

        UiMessage comment = factory.createComment(2L, "S", "Later", jo, true);
        assertSame(MessageType.COMMENT, comment.type);
        // A comment stores its text after the __comment_ prefix, and that prefix makes
        // fromSerialised return a CommentMessage.
        assertEquals("__comment_Later", comment.rawData);
        assertTrue(MessageFactory.fromSerialised(comment.rawData) instanceof CommentMessage);
        assertEquals("Later", factory.recreate(comment).text);

        Uri uri = Uri.parse("file:///data/gif_message_1");
        UiMessage image = MessageFactory.toUiMessage$default(factory, 3L, "S", new ImageMessage("__imageUri_" + uri), jo, false, 1.5f, 800, 64);
        assertEquals("__imageUri_file:///data/gif_message_1", image.rawData);
        // The image URI is read back from the part after the __imageUri_ prefix.
        assertEquals(uri, MessageFactory.toUiMessage(3L, "S", MessageFactory.fromSerialised(image.rawData), "", jo, false, null, null).imageUri);
        UiMessage again = factory.recreate(image);
        // recreate keeps the image's ratio and duration from the message; an image carries no
        // typing steps.
        assertEquals(1.5f, again.ratio, 0f);
        assertEquals(Integer.valueOf(800), again.duration);
        assertNull(again.inputSequence);
    }

    /** The attachment's picker (request 22 through MainActivity) adds an image message with its ratio. */
    @Test
    public void aPickedImageBecomesAnImageMessageOfThePickingSide() throws Exception {
        openNewStory("Chat");
        File png = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40 by 20 bitmap, so the expected ratio is 40 / 20 = 2.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // What RecordFragment.onAttachmentPicked runs once the Pro gate lets it through.
        new ActionLambda(vm().uploadUseCase, 2, new ClipUploader(vm(), PersonaSide.Right)).invoke();
        Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals(22, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
        // Answering the picker with the file's URI makes the editor copy the image and add one
        // message; the wait checks for it both on screen and in storage.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> rows().size() == 1 && stored().size() == 1);
        UiMessage image = message(0);
        assertSame(MessageType.IMAGE, image.type);
        assertTrue(image.isRight);
        assertEquals(2f, image.ratio, 0f);
        assertTrue(image.imageUri.getPath().contains("img_message_"));
        // Equal lengths show that the image was copied whole into the app's img_message_ file.
        assertTrue(new File(image.imageUri.getPath()).length() == png.length());
        // The stored content is the __imageUri_ prefix followed by the copy's URI, not the picked
        // file's URI.
        assertEquals("__imageUri_" + image.imageUri, stored().get(0).content);
    }

    /** A GIF committed by the keyboard is taken by the editor's field; without Pro nothing is sent. */
    @Test
    public void aKeyboardGifIsConsumedAndNeedsPro() throws Exception {
        openNewStory("Chat");
        ContentEditText field = (ContentEditText) input(false);
        InputConnection connection = field.onCreateInputConnection(new EditorInfo());
        InputContentInfo info = new InputContentInfo(Uri.parse("content://keyboard/anim.gif"), new ClipDescription("gif", new String[] {"image/gif"}));
        // commitContent returning true means the field took the GIF.
        assertTrue(connection.commitContent(info, 0, null));
        idle();
        // A pendingId above zero shows the editor holds the GIF as pending, while the next asserts
        // show that no message was added or stored.
        assertTrue(((LeftEditorFragment) record.getChildFragmentManager().getFragments().stream()
                .filter(LeftEditorFragment.class::isInstance).findFirst().get()).pendingId > 0);
        assertTrue(rows().isEmpty());
        assertTrue(stored().isEmpty());
    }

    /** Another side switches (with its persona), the current side opens the picker, swipes cross sides. */
    @Test
    public void sidesSwitchByNameAndSwipeAndNotWhileLoading() {
        openNewStory("Chat");
        vm().onSideChosen(PersonaSide.Right);
        assertSame(PersonaSide.Right, vm().uiState.side);
        assertEquals("Alex", vm().selectedPersona.getValue().name);
        // Choosing the side that is already current shows one more dialog instead of switching;
        // the count is compared with the dialogs shown before.
        int dialogs = ShadowDialog.getShownDialogs().size();
        vm().onSideChosen(PersonaSide.Right);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();

        View chat = activity.findViewById(R.id.chatArea);
        // A left-to-right swipe selects the left side, and a right-to-left swipe selects the right
        // side.
        fling(chat, 100, 300);
        assertSame(PersonaSide.Left, vm().uiState.side);
        fling(chat, 300, 100);
        assertSame(PersonaSide.Right, vm().uiState.side);

        // While the conversation is loading, the same swipe leaves the side unchanged.
        record.conversation.setLoading(true);
        idle();
        fling(chat, 100, 300);
        assertSame(PersonaSide.Right, vm().uiState.side);
    }

    /** Indexes count from the oldest: an insert or a delete renumbers; validating drops empty texts only. */
    @Test
    public void indexesAreRenumberedAfterEachChange() {
        openNewStory("Chat");
        send(false, "A");
        send(true, "B");
        send(false, "C");
        app.export.StoryRepository repository = koin(app.export.StoryRepository.class);
        long id = storyId();
        List<UiMessage> all = new ArrayList<>(record.conversation.messageAdapter.items);
        UiMessage empty = MessageFactory.instance.createText(9L, "Chat", "", List.of(), vm().uiState.leftPersona, false);
        UiMessage note = MessageFactory.instance.createComment(10L, "Chat", "", vm().uiState.leftPersona, false);
        // An empty text and an empty comment are inserted at positions 0 and 3 among the three
        // messages. The in-memory list (newest first) and the stored rows (oldest first) then show
        // the same order reversed, with the comment as the oldest.
        assertSame(LoadState.SUCCESS, ((app.common.LoadResult<?>) await((s, c) -> repository.uploadAll(empty, id, 0, all, c))).state);
        assertSame(LoadState.SUCCESS, ((app.common.LoadResult<?>) await((s, c) -> repository.uploadAll(note, id, 3, all, c))).state);
        assertEquals(List.of("C", "", "B", "A", ""), contents(all));
        assertEquals(List.of("__comment_", "A", "B", "", "C"), storedTexts());
        // Position 9 is past the five messages, so the insert fails and nothing more is stored.
        assertSame(LoadState.ERROR, ((app.common.LoadResult<?>) await((s, c) -> repository.uploadAll(note, id, 9, all, c))).state);
        assertEquals(5, stored().size());

        // all.get(2) is B, so deleting it leaves four stored rows.
        assertSame(LoadState.SUCCESS, ((app.common.LoadResult<?>) await((s, c) -> repository.deleteStoryFiles(all.get(2), id, all, c))).state);
        assertEquals(List.of("__comment_", "A", "", "C"), storedTexts());
        // Validating drops the empty text but keeps the comment, whose text is also empty, leaving
        // C, A and the comment.
        assertSame(LoadState.SUCCESS, ((app.common.LoadResult<?>) await((s, c) -> repository.uploadTextStories(all, id, c))).state);
        assertEquals(List.of("C", "A", ""), contents(all));
        assertEquals(List.of("__comment_", "A", "C"), storedTexts());
        for (int i = 0; i < 3; i++) {
            // After the changes, the stored indexes run 0, 1, 2 with no gaps.
            assertEquals(i, stored().get(i).index);
        }
    }

    // --- helpers ---

    void fling(View view, float fromX, float toX) {
        // Sends a down, a move at the midpoint and an up, 10 ms apart at the same height; from 100
        // to 300, the move is at 200.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 200, 0));
        idle();
    }

    static List<String> contents(List<UiMessage> messages) {
        List<String> texts = new ArrayList<>();
        for (UiMessage message : messages) {
            texts.add(message.text);
        }
        return texts;
    }

    /** The stored messages oldest first: a text's final step, or a comment's stored content. */
    List<String> storedTexts() {
        List<String> texts = new ArrayList<>();
        for (PostedMessageEntity entity : stored()) {
            // The -1 limit keeps trailing empty steps, so an empty text still yields one empty
            // step and is reported as an empty string.
            String[] steps = entity.content.split("\f", -1);
            // Content starting with __, such as a comment or an image, is reported whole; a text
            // gives its last typing step.
            texts.add(entity.content.startsWith("__") ? entity.content : steps[steps.length - 1]);
        }
        return texts;
    }
}
