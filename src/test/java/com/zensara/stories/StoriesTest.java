/*
 * Exercises the stories screen under Robolectric against the app's Room database. Each test but
 * the restart one seeds rows through the DAOs it gets from Koin, then calls startApp. It then acts
 * on the list or its dialogs and checks both the rendered rows and the stored entities. DAO
 * methods are Kotlin suspend functions, so each lambda passed to await hands its second argument c
 * on as the continuation. The row and rows helpers lay the RecyclerView out by hand before reading
 * it, so list checks read child views rather than adapter data.
 */
package com.zensara.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation2.RecordViewModel;
import app.dao.CharacterDao;
import app.dao.MessageDao;
import app.dao.StoryDao;
import app.export.ExportRepository;
import app.export.LoadStoriesCoroutineKt;
import app.story.Story;

import com.zensara.local.AppDatabase;
import com.zensara.local.models.PersonaEntity;
import com.zensara.local.models.PostedMessageEntity;
import com.zensara.local.models.StoryEntity;
import com.zensara.mytextingstory.App;
import com.zensara.mytextingstory.AppTestBase;
import com.zensara.mytextingstory.R;
import com.zensara.record.RecordFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The stories screen (list, add, open, delete) on the app's Room database. Rows read "*name" when marked. */
public class StoriesTest extends AppTestBase {

    @Test
    public void listShowsStoriesNewestFirstWithTheSelectedOneMarked() throws Exception {
        // The dates are inserted out of order (1000, 3000, 2000), so the expected Newest, Middle,
        // Old order shows the list sorts by date, newest first, not by insertion; only Middle is
        // seeded as selected and so reads "*Middle".
        seedStory("Old", 1_000L, false);
        seedStory("Newest", 3_000L, false);
        seedStory("Middle", 2_000L, true);
        startApp();
        waitFor(() -> rows().size() == 3);
        assertEquals(List.of("Newest", "*Middle", "Old"), rows());
        screenshot("03-stories-list.png");
    }

    @Test
    public void addStoryRefusesEmptyAndUsedNamesThenCreatesTheStoryWithDefaultPersonas() {
        seedStory("Alpha", 1_000L, true);
        startApp();
        click(R.id.add_story_button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);

        // With the field left empty, the required-field error is set on the input; idle lets it
        // settle before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(activity.getString(R.string.dialog_field_required), String.valueOf(input.getError()));

        input.setText("Alpha");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The name check ends asynchronously, so the error is polled for, and the dialog must
        // still be open afterwards.
        waitFor(() -> activity.getString(R.string.dialog_name_already_used).equals(String.valueOf(input.getError())));
        assertTrue(dialog.isShowing());
        // Exactly one story is still stored, so the refused name "Alpha" created no row.
        List<Story> stories = await((s, c) -> LoadStoriesCoroutineKt.loadStories(koin(ExportRepository.class), c));
        assertEquals(1, stories.size());

        input.setText("Beta");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An accepted name both dismisses the dialog and navigates to the record screen.
        waitFor(() -> destination() == R.id.recordFragment);
        assertFalse(dialog.isShowing());
        // The new story becomes the selected one in the database.
        StoryEntity selected = await((s, c) -> koin(StoryDao.class).getSelectedStories(c));
        assertEquals("Beta", selected.storyName);
        List<PersonaEntity> personas = await((s, c) -> koin(CharacterDao.class).getByStoryId(selected.id, c));
        List<String> names = new ArrayList<>();
        for (PersonaEntity persona : personas) {
            // Type and name are joined, so type 0 named Jessie reads "0Jessie"; the expected list
            // fixes the three default personas' types and names.
            names.add(persona.type + persona.name);
        }
        assertEquals(List.of("0Jessie", "1Alex", "2Logan"), names);
    }

    @Test
    public void selectingAStoryOpensItInTheRecordScreen() {
        seedStory("First", 1_000L, true);
        long second = seedStory("Second", 2_000L, false);
        startApp();
        waitFor(() -> rows().size() == 2);
        // Row 0 is "Second", the newer story (2000 against 1000), even though "First" was the
        // selected one.
        row(0).performClick();
        waitFor(() -> destination() == R.id.recordFragment);
        RecordViewModel record = ((RecordFragment) currentFragment()).getViewModel3();
        waitFor(() -> record.currentStory.getValue() != null);
        assertEquals(second, record.currentStory.getValue().id);
        assertEquals("Second", record.currentStory.getValue().storyName);
    }

    @Test
    public void deletingAStoryAfterConfirmRemovesItsPersonasAndMessages() {
        long id = seedStory("Doomed", 1_000L, true);
        // seedPersona's returned id ties the message to that persona and to the story.
        seedMessage(id, seedPersona(id), "Doomed");
        startApp();
        waitFor(() -> rows().size() == 1);
        confirmDelete(0, DialogInterface.BUTTON_POSITIVE);
        // The wait needs both the empty list and a missing database row before the children are
        // checked.
        waitFor(() -> rows().isEmpty() && await((s, c) -> koin(StoryDao.class).getByName("Doomed", c)) == null);
        // Personas and messages are looked up by the deleted story's id, so any row left behind
        // would show here.
        List<PersonaEntity> personas = await((s, c) -> koin(CharacterDao.class).getByStoryId(id, c));
        List<PostedMessageEntity> messages = await((s, c) -> koin(MessageDao.class).getByStoryId(id, c));
        assertTrue(personas.isEmpty());
        assertTrue(messages.isEmpty());
    }

    @Test
    public void storiesSurviveARestartOfTheApp() {
        startApp();
        addStory("Kept");
        // The activity is torn down, the database closed and Koin stopped, so the second start
        // must reopen everything from the file on disk.
        controller.pause().stop().destroy();
        koin(AppDatabase.class).close();
        GlobalContext.INSTANCE.stopKoin();
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabasePath("ZensaRaDb").exists());
        // The same Application object is reused, so its current lifecycle callbacks are
        // unregistered before onCreate is called on it a second time.
        app.unregisterActivityLifecycleCallbacks(app.lifecycleCallbacks.getValue());
        app.onCreate();
        startApp();
        waitFor(() -> rows().size() == 1);
        // The story added before the restart is still present and still selected.
        assertEquals(List.of("*Kept"), rows());
    }

    /** After adding and after selecting, one story only is selected, in the database and in the list. */
    @Test
    public void theSelectedStoryIsTheOnlyOneMarked() {
        seedStory("Alpha", 1_000L, true);
        seedStory("Beta", 2_000L, false);
        startApp();
        addStory("Gamma");
        back();
        // Gamma, added through the dialog, is listed first and is the only marked row; Alpha has
        // lost its mark.
        waitFor(() -> rows().equals(List.of("*Gamma", "Beta", "Alpha")));
        assertEquals(List.of("Gamma"), selectedNames());

        // Row 2 is Alpha, the oldest story, so selecting it moves the mark from the newest row to
        // the oldest.
        row(2).performClick();
        waitFor(() -> destination() == R.id.recordFragment);
        back();
        waitFor(() -> rows().equals(List.of("Gamma", "Beta", "*Alpha")));
        assertEquals(List.of("Alpha"), selectedNames());
    }

    /** Cancel keeps the story; a confirmed delete leaves the other stories' personas and messages. */
    @Test
    public void deleteTouchesOnlyTheConfirmedStory() {
        // Kept (2000) sorts above Doomed (1000), so row 1 is always Doomed.
        long kept = seedStory("Kept", 2_000L, true);
        seedMessage(kept, seedPersona(kept), "Kept");
        long doomed = seedStory("Doomed", 1_000L, false);
        seedMessage(doomed, seedPersona(doomed), "Doomed");
        startApp();
        waitFor(() -> rows().size() == 2);

        confirmDelete(1, DialogInterface.BUTTON_NEGATIVE);
        // Checked right after Cancel with no wait: both rows remain and Doomed is still stored.
        assertEquals(2, rows().size());
        assertNotNull(await((s, c) -> koin(StoryDao.class).getByName("Doomed", c)));

        confirmDelete(1, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> await((s, c) -> koin(StoryDao.class).getByName("Doomed", c)) == null);
        assertEquals(List.of("*Kept"), rows());
        List<PersonaEntity> personas = await((s, c) -> koin(CharacterDao.class).getByStoryId(kept, c));
        List<PostedMessageEntity> messages = await((s, c) -> koin(MessageDao.class).getByStoryId(kept, c));
        // Kept's single persona and single message survive Doomed's deletion.
        assertEquals(1, personas.size());
        assertEquals(1, messages.size());
    }

    // --- helpers ---

    private long seedStory(String name, long date, boolean selected) {
        // The same date fills both Date arguments; the long returned by insert is what the tests
        // use as the story id.
        StoryEntity story = new StoryEntity(null, name, new Date(date), false, 1, 1, 0, true, true, selected, "", "",
                new Date(date), null, null);
        return await((s, c) -> koin(StoryDao.class).insert(story, c));
    }

    private long seedPersona(long storyId) {
        PersonaEntity persona = new PersonaEntity(null, 0, "Jo", 0xFF0000FF, 0xFFFFFFFF, "", 0, storyId);
        return await((s, c) -> koin(CharacterDao.class).insert(persona, c));
    }

    private void seedMessage(long storyId, long personaId, String storyName) {
        PostedMessageEntity message = new PostedMessageEntity(null, storyName, 0, "Hi", "Hi", false, null, null,
                personaId, storyId);
        await((s, c) -> koin(MessageDao.class).insertMessage(message, c));
    }

    private void confirmDelete(int row, int button) {
        // The row's delete icon opens a confirmation dialog; idle lets it show before the latest
        // dialog is fetched, and the second idle lets the chosen button's work run.
        row(row).findViewById(R.id.story_delete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Returns only once the stories screen is the current destination again.
        waitFor(() -> destination() == R.id.storiesFragment);
    }

    /**
     * Only the names Alpha, Beta and Gamma are checked, and the result keeps that fixed order, not
     * the list order.
     */
    private List<String> selectedNames() {
        List<String> names = new ArrayList<>();
        for (String name : List.of("Alpha", "Beta", "Gamma")) {
            StoryEntity story = await((s, c) -> koin(StoryDao.class).getByName(name, c));
            if (story != null && story.selected) {
                names.add(name);
            }
        }
        return names;
    }

    /** The list's row views, laid out. */
    private View row(int index) {
        RecyclerView list = activity.findViewById(R.id.stories_list);
        // Null when the stories list is not in the current view, which makes rows() return an
        // empty list.
        if (list == null) {
            return null;
        }
        // Measure and layout at a fixed 720x1280 make the RecyclerView create child views for rows
        // that fit; getChildAt counts those views and gives null past the last one.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(index);
    }

    /** The rows' names, top to bottom; a bold (selected) name reads "*name". */
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        // Stops at the first missing row, so the list holds only the rows laid out within 1280
        // pixels.
        for (View row; (row = row(names.size())) != null; ) {
            TextView name = row.findViewById(R.id.story_name);
            // A null typeface counts as not bold.
            boolean bold = name.getTypeface() != null && name.getTypeface().isBold();
            names.add((bold ? "*" : "") + name.getText());
        }
        return names;
    }
}
