package com.zensara.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.LoadResult;
import app.editor.LeftEditorFragment;
import app.export.ExportRepository;
import app.export.ExportStoryCoroutineKt;
import app.export.StoryExportSaver;
import app.export.StoryExporter;
import app.export.StoryFileReaderKt;
import app.story.UiMessage;

import com.zensara.local.models.PersonaEntity;
import com.zensara.local.models.PostedMessageEntity;
import com.zensara.local.models.StoryEntity;
import com.zensara.model.export.StoryExport;
import com.zensara.mytextingstory.AppTestBase;
import com.zensara.mytextingstory.MainActivity;
import com.zensara.mytextingstory.R;
import com.zensara.record.RecordFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Story files: a story travels as a .story zip of config.json and its media. Export and
 * share from the stories list, import from the stories menu (request 122) or by opening the app
 * with a file, a round trip that keeps the story, and the file's rules.
 */
public class StoryFilesTest extends AppTestBase {

    /** Job 1: the share button writes filesDir/<name>.story and offers it through a chooser. */
    @Test
    public void sharesTheExportedStoryFile() throws Exception {
        seedStory("Trip");
        startApp();
        clickInStory("Trip", R.id.story_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " application/zip", send.getAction() + " " + send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The FileProvider uri of filesDir/Trip.story ("files" is its name in res/xml/file_paths.xml).
        assertEquals("content://com.zensara.mytextingstory.fileprovider/files/Trip.story",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals(View.GONE, activity.findViewById(R.id.stories_progress).getVisibility());

        Map<String, byte[]> zip = unzip(new File(activity.getFilesDir(), "Trip.story"));
        assertEquals(List.of("avatar_ann.png", "bg.png", "config.json", "pic.png"), new ArrayList<>(zip.keySet()));
        // Codes: vertical keyboard format, fast, typing shown left, sound on, dark, corrections hidden;
        // colours as 0-255 channels, sounds by code, typing steps split by U+001B, media by file name.
        JSONObject expected = new JSONObject("{\"name\":\"Trip\",\"aspectRatio\":\"verticalWithKeyboard\",\"quality\":-1,"
                + "\"backgroundImageFile\":\"bg.png\",\"insertVideoTitle\":1,\"videoTitle\":\"My trip\",\"hideCorrections\":1,"
                + "\"showTyping\":\"showTypingLeft\",\"speed\":1,\"typingSound\":\"typingSoundOn\",\"colorTheme\":\"dark\","
                + "\"leftCharacter\":1,\"rightCharacter\":2,\"characters\":["
                + "{\"characterID\":1,\"name\":\"Ann\",\"avatarImageFile\":\"avatar_ann.png\",\"color\":{\"r\":90,\"g\":200,\"b\":250},"
                + "\"fontColor\":{\"r\":255,\"g\":255,\"b\":255},\"sound\":3},"
                + "{\"characterID\":2,\"name\":\"Bob\",\"avatarImageFile\":\"\",\"color\":{\"r\":200,\"g\":30,\"b\":40},"
                + "\"fontColor\":{\"r\":0,\"g\":0,\"b\":0},\"sound\":5},"
                + "{\"characterID\":3,\"name\":\"Cat\",\"avatarImageFile\":\"\",\"color\":{\"r\":1,\"g\":2,\"b\":3},"
                + "\"fontColor\":{\"r\":4,\"g\":5,\"b\":6},\"sound\":6}],\"messages\":["
                + "{\"comment\":0,\"leftCharacter\":1,\"leftMessage\":\"Hi\\u001bHi Bob\"},"
                + "{\"comment\":1,\"rightCharacter\":2,\"rightMessage\":\"Later\"},"
                + "{\"comment\":0,\"rightCharacter\":2,\"rightImageFile\":\"pic.png\",\"ratio\":1.5},"
                + "{\"comment\":0,\"leftCharacter\":1,\"leftMessage\":\"Ok\"}]}");
        assertEquals(expected.toString(2), config(zip).toString(2));
    }

    /**
     * Job 2: the import menu picks a file (request 122); it is unzipped to current_importation,
     * parsed and stored with its personas, messages and media, by the file's rules: value codes,
     * colours (and their defaults), typing steps, comments, images and GIFs.
     */
    @Test
    public void importsAStoryFileFromTheMenu() throws Exception {
        startApp();
        importFromMenu(contentUri("fixture", storyZip(FIXTURE, "face.png", "pic.png", "anim.gif")));
        waitFor(() -> listedStories().contains("Imported"));
        assertTrue(new File(activity.getFilesDir(), "current_importation/config.json").isFile());
        StoryEntity story = story("Imported");
        assertTrue(story.selected);
        // Zoe: right, Braker (9); Max: left, unknown sound code (42) = EightNote, default colours.
        assertEquals("story 1 0 3 keys=false dark=false corrections=true title= bg=\n"
                + "persona 1 Zoe ff0a141e ffffffff face.png 9\n"
                + "persona 0 Max ff5ac8fa ffffffff  2\n"
                + "message 0 Zoe right He\fHey\fHey you |  null null\n"
                + "message 1 Max left __comment_Next morning | __comment_Next morning null null\n"
                + "message 2 Max left __imageUri_img_message_pic.png | __imageUri_img_message_pic.png 2.0 null\n"
                + "message 3 Zoe right __imageUri_gif_message_anim.gif | __imageUri_gif_message_anim.gif 0.5 null\n",
                describe(story));
        List<PostedMessageEntity> messages = messages(story.id);
        for (String media : new String[]{personas(story.id).get(0).avatarFile, messages.get(3).content.substring(11)}) {
            assertTrue(media, new File(Uri.parse(media).getPath()).isFile());
        }
    }

    /** Import tapped again while its pick is pending starts no second picker; the pending pick's file is imported. */
    @Test
    public void aSecondImportTapWhileAPickIsPendingStartsNoPicker() throws Exception {
        startApp();
        shadowOf(activity).clickMenuItem(R.id.import_button);
        shadowOf(activity).clickMenuItem(R.id.import_button);
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(122, pick.requestCode);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(contentUri("once", storyZip(MINIMAL.replace("Opened", "Picked once")))));
        waitFor(() -> listedStories().contains("Picked once"));
    }

    /** Job 3: the app opened with a story file imports it on the splash screen, then lists it. */
    @Test
    public void opensTheAppWithAStoryFile() throws Exception {
        startApp(new Intent(Intent.ACTION_VIEW, contentUri("opened", storyZip(MINIMAL))));
        waitFor(() -> listedStories().contains("Opened"));
        // No characters in the file: the default left, right and unset personas.
        List<PersonaEntity> personas = personas(story("Opened").id);
        assertEquals("0 1 2", personas.get(0).type + " " + personas.get(1).type + " " + personas.get(2).type);

        // Opened again: the name is taken, so the IMPORT_STORY dialog asks for another on the splash screen.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, contentUri("again", storyZip(MINIMAL)))).setup();
        activity = controller.get();
        AlertDialog dialog = waitForDialog();
        assertEquals(R.id.splashFragment, destination());
        find(dialog.getWindow().getDecorView(), EditText.class).setText("Opened again");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> destination() == R.id.storiesFragment && listedStories().contains("Opened again"));
        assertTrue(listedStories().contains("Opened"));
    }

    /**
     * Job 4: a story exported and imported again (its name is taken, so under a new name from the
     * IMPORT_STORY dialog) comes back with the same settings, personas and messages.
     */
    @Test
    public void anExportedStoryComesBackTheSame() throws Exception {
        seedStory("Trip");
        startApp();
        // A message typed step by step on the record screen, stored as the editor stores it.
        openStory("Trip");
        EditText editor = null;
        for (Fragment page : ((RecordFragment) currentFragment()).getChildFragmentManager().getFragments()) {
            if (page instanceof LeftEditorFragment) {
                editor = page.getView().findViewById(R.id.inputField);
            }
        }
        editor.setText("Se");
        editor.setText("See you");
        ((View) editor.getParent()).findViewById(R.id.sendButton).performClick();
        waitFor(() -> messages(story("Trip").id).size() == 5);
        click(R.id.storiesButton);
        clickInStory("Trip", R.id.story_share);
        nextStarted();
        // The shared file, opened again from the downloads.
        importFromMenu(contentUri("shared", Files.readAllBytes(new File(activity.getFilesDir(), "Trip.story").toPath())));

        // The name is taken: the dialog refuses it again, then accepts a free one.
        AlertDialog dialog = waitForDialog();
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals("Trip", input.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertNotNull(input.getError());
        input.setText("Trip again");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> listedStories().contains("Trip again"));

        // Imported message images are stored under an "img_message_" name. The messages match field
        // by field (the typed one too: its steps, and "" as its final text, as the editor stores it).
        assertTrue(describe(story("Trip")).contains("message 4 Ann left Se\fSee you |  null null\n"));
        assertEquals(describe(story("Trip")), describe(story("Trip again")).replace("img_message_", ""));
        for (PostedMessageEntity message : messages(story("Trip again").id)) {
            assertEquals("Trip again", message.storyName);
        }
        // The copy opens with the same typing steps (corrections are off; the replay loads the story
        // as the record screen does).
        openStory("Trip");
        List<List<?>> steps = typingSteps();
        click(R.id.storiesButton);
        openStory("Trip again");
        assertEquals(steps, typingSteps());
    }

    /** Every value code of the file (format, speed, typing indicator, sounds, theme) both ways. */
    @Test
    public void valueCodesSurviveARoundTrip() throws Exception {
        String[] ratios = {"square", "vertical", "verticalWithKeyboard"};
        String[] typing = {"showTypingAll", "showTypingNone", "showTypingLeft", "showTypingRight"};
        for (int i = 0; i < 10; i++) {
            JSONObject json = new JSONObject(MINIMAL).put("name", "Codes " + i).put("aspectRatio", ratios[i % 3])
                    .put("speed", i % 3 - 1).put("showTyping", typing[i % 4])
                    .put("typingSound", i % 2 == 0 ? "typingSoundOn" : "typingSoundOff")
                    .put("colorTheme", i / 2 % 2 == 0 ? "dark" : "light").put("hideCorrections", i / 3 % 2)
                    .put("characters", new JSONArray().put(new JSONObject().put("characterID", 7).put("name", "P").put("sound", i)));
            JSONObject back = roundTrip(json.toString());
            for (String key : new String[]{"aspectRatio", "speed", "showTyping", "typingSound", "colorTheme", "hideCorrections"}) {
                assertEquals(key + " " + i, json.get(key), back.get(key));
            }
            assertEquals(i, back.getJSONArray("characters").getJSONObject(0).getInt("sound"));
        }
    }

    /** A message with a left and a right speaker is stored under each: only the right speaker's copy is a right bubble, each with its own text. */
    @Test
    public void aMessageOfBothSpeakersIsRightOnlyForTheRightOne() throws Exception {
        String stored = describe(importDirect(MINIMAL.replace("}", ",\"leftCharacter\":1,\"rightCharacter\":2,\"characters\":["
                + "{\"characterID\":1,\"name\":\"Ann\",\"sound\":0},{\"characterID\":2,\"name\":\"Bob\",\"sound\":1}],\"messages\":["
                + "{\"comment\":0,\"leftCharacter\":1,\"leftMessage\":\"Hi\",\"rightCharacter\":2,\"rightMessage\":\"Yo\"}]}")));
        assertTrue(stored, stored.contains("message 0 Ann left Hi"));
        assertTrue(stored, stored.contains("message 0 Bob right Yo"));
    }

    /** A file that is no story, or lacks a required key, is refused with its error; absent lists are empty. */
    @Test
    public void brokenFilesShowTheirError() throws Exception {
        startApp();
        importFromMenu(contentUri("text", "just some text".getBytes(StandardCharsets.UTF_8)));
        waitFor(() -> shows("The story file could not be imported."));
        assertEquals(List.of(), listedStories());
        // A pick given up: request 122 comes back without a file.
        shadowOf(activity).clickMenuItem(R.id.import_button);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> shows("The story file could not be read."));
        // Required keys: name, speed, a character's sound; the lists may be absent.
        assertTrue(importFails(MINIMAL.replace("\"name\"", "\"title\"")));
        assertTrue(importFails(MINIMAL.replace("\"speed\"", "\"pace\"")));
        assertTrue(importFails(MINIMAL.replace("}", ",\"characters\":[{\"characterID\":1,\"name\":\"N\"}]}")));
        assertFalse(importFails(MINIMAL));

        // Opening the app with a file that is no story: the error, then the stories screen.
        controller.pause().stop().destroy();
        startApp(new Intent(Intent.ACTION_VIEW, contentUri("broken", new byte[]{1, 2, 3})));
        waitFor(() -> shows("The story file could not be imported."));
    }

    // ---- fixtures ----

    /** Two characters and four messages (typed, comment, image with its size, GIF with a ratio). */
    private static final String FIXTURE = "{\"name\":\"Imported\",\"aspectRatio\":\"vertical\",\"quality\":-1,"
            + "\"insertVideoTitle\":0,\"videoTitle\":\"ignored\",\"hideCorrections\":0,\"showTyping\":\"showTypingRight\","
            + "\"speed\":-1,\"typingSound\":\"typingSoundOff\",\"colorTheme\":\"light\",\"leftCharacter\":2,\"rightCharacter\":1,"
            + "\"characters\":[{\"characterID\":1,\"name\":\"Zoe\",\"avatarImageFile\":\"face.png\",\"color\":{\"r\":10,\"g\":20,\"b\":30},"
            + "\"fontColor\":{\"r\":255,\"g\":255,\"b\":255},\"sound\":9},{\"characterID\":2,\"name\":\"Max\",\"sound\":42}],"
            + "\"messages\":[{\"comment\":0,\"rightCharacter\":1,\"rightMessage\":\"He\\u001bHey\\u001bHey you\"},"
            + "{\"comment\":1,\"leftCharacter\":2,\"leftMessage\":\"Next morning\"},"
            + "{\"comment\":0,\"leftCharacter\":2,\"leftImageFile\":\"pic.png\",\"imageWidth\":200,\"imageHeight\":100,\"ratio\":9},"
            + "{\"comment\":0,\"rightCharacter\":1,\"rightImageFile\":\"anim.gif\",\"gifRecordTime\":1.5,\"ratio\":0.5}]}";

    /** Only the required keys. */
    private static final String MINIMAL = "{\"name\":\"Opened\",\"aspectRatio\":\"square\",\"insertVideoTitle\":0,"
            + "\"hideCorrections\":0,\"showTyping\":\"showTypingAll\",\"speed\":0,\"colorTheme\":\"light\"}";

    /** A story as the editor leaves it: three personas, an avatar, a background, four messages. */
    private void seedStory(String name) throws IOException {
        String avatar = mediaFile("avatar_ann.png"), background = mediaFile("bg.png"), image = "__imageUri_" + mediaFile("pic.png");
        Date now = new Date();
        long id = await((s, c) -> repo().getDatabase().insert(new StoryEntity(null, name, now, true, 2, 2, 2, true, false,
                false, "My trip", background, now, null, null), c));
        long ann = insertPersona(new PersonaEntity(null, 0, "Ann", 0xFF5AC8FA, Color.WHITE, avatar, 3, id));
        long bob = insertPersona(new PersonaEntity(null, 1, "Bob", Color.rgb(200, 30, 40), Color.BLACK, "", 5, id));
        insertPersona(new PersonaEntity(null, 2, "Cat", Color.rgb(1, 2, 3), Color.rgb(4, 5, 6), "", 6, id));
        for (PostedMessageEntity message : new PostedMessageEntity[]{
                new PostedMessageEntity(null, name, 0, "Hi\fHi Bob", "", false, null, null, ann, id),
                new PostedMessageEntity(null, name, 1, "__comment_Later", "__comment_Later", true, null, null, bob, id),
                new PostedMessageEntity(null, name, 2, image, image, true, 1.5f, null, bob, id),
                new PostedMessageEntity(null, name, 3, "Ok", "", false, null, null, ann, id)}) {
            await((s, c) -> repo().getStoryDeleter().insertMessage(message, c));
        }
    }

    /** A file in filesDir/avatars (its content is its name), as a file uri. */
    private static String mediaFile(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatars/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file).toString();
    }

    private long insertPersona(PersonaEntity persona) {
        return await((s, c) -> repo().getStoryHelper().insert(persona, c));
    }

    /** A .story zip: config.json and the named media files (their content is their name). */
    private static byte[] storyZip(String config, String... media) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("config.json"));
            zip.write(config.getBytes(StandardCharsets.UTF_8));
            for (String name : media) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes(StandardCharsets.UTF_8));
            }
        }
        return bytes.toByteArray();
    }

    /** A document another app offers (a downloads provider), read through the content resolver. */
    private static Uri contentUri(String name, byte[] content) {
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/document/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
        return uri;
    }

    // ---- steps ----

    private ExportRepository repo() {
        return koin(ExportRepository.class);
    }

    /** The import menu item, then the picked document as request 122's result. */
    private void importFromMenu(Uri uri) {
        shadowOf(activity).clickMenuItem(R.id.import_button);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(122, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** Reads, parses and saves a file as the import does; returns the stored story. */
    private StoryEntity importDirect(String config) throws IOException {
        Uri uri = contentUri("direct" + config.hashCode(), storyZip(config));
        StoryExport export = await((s, c) -> StoryFileReaderKt.readStoryFile(repo(), uri, c));
        await((s, c) -> new StoryExportSaver(export, repo(), null).save(c));
        return story(export.getName());
    }

    private boolean importFails(String config) throws IOException {
        try {
            importDirect(config);
            return false;
        } catch (RuntimeException e) {
            return true;
        }
    }

    /** Imports the file's config, exports the stored story and returns its config.json. */
    private JSONObject roundTrip(String config) throws Exception {
        long id = importDirect(config).id;
        Uri[] uri = new Uri[1];
        await((s, c) -> ExportStoryCoroutineKt.exportStory(repo(), id, (value, cont) -> {
            uri[0] = (Uri) ((LoadResult<?>) value).data;
            return Unit.INSTANCE;
        }, c));
        return config(unzip(new File(RuntimeEnvironment.getApplication().getFilesDir(), uri[0].getLastPathSegment())));
    }

    private void clickInStory(String name, int buttonId) {
        waitFor(() -> listedStories().contains(name));
        storyRow(name).findViewById(buttonId).performClick();
        idle();
    }

    /**
     * Opens the listed story on the record screen and waits for its messages. A story whose dark
     * mode differs from the app's makes the activity again, in that mode: the shown one is followed.
     */
    private void openStory(String name) {
        waitFor(() -> listedStories().contains(name));
        int count = messages(story(name).id).size();
        storyRow(name).performClick();
        waitFor(() -> (activity = (MainActivity) koin(StoryExporter.class).activity) != null
                && activity.findViewById(R.id.nav_host_fragment) != null && destination() == R.id.recordFragment
                && currentFragment() instanceof RecordFragment && ((RecordFragment) currentFragment()).conversation != null
                && ((RecordFragment) currentFragment()).conversation.messageAdapter.items.size() == count);
    }

    /** The record screen's messages (the story as the replay loads it), newest first: type and typing steps. */
    private List<List<?>> typingSteps() {
        List<List<?>> steps = new ArrayList<>();
        for (Object item : ((RecordFragment) currentFragment()).conversation.messageAdapter.items) {
            steps.add(List.of(((UiMessage) item).type, String.valueOf(((UiMessage) item).inputSequence)));
        }
        return steps;
    }

    private List<String> listedStories() {
        RecyclerView list = activity.findViewById(R.id.stories_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.story_name)).getText().toString());
        }
        return names;
    }

    /** The next activity started; the first export loads its libraries, so it may take a while. */
    private Intent nextStarted() {
        for (int i = 0; i < 10 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            idle();
        }
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    // ---- stored stories ----

    private StoryEntity story(String name) {
        return await((s, c) -> repo().getDatabase().getByName(name, c));
    }

    private List<PersonaEntity> personas(long storyId) {
        return await((s, c) -> repo().getStoryHelper().getByStoryId(storyId, c));
    }

    private List<PostedMessageEntity> messages(long storyId) {
        return await((s, c) -> repo().getStoryDeleter().getByStoryId(storyId, c));
    }

    /** A stored story's settings, personas and messages, with media by file name and personas by name. */
    private String describe(StoryEntity s) {
        StringBuilder out = new StringBuilder("story " + s.videoFormat + " " + s.videoSpeed + " " + s.videoInputType
                + " keys=" + s.isKeyBoardSoundActivated + " dark=" + s.isDarkMode + " corrections=" + s.isCorrectionActivated
                + " title=" + s.visibleStoryName + " bg=" + fileName(s.backgroundFile) + "\n");
        Map<Long, String> names = new TreeMap<>();
        for (PersonaEntity p : personas(s.id)) {
            names.put(p.id, p.name);
            out.append("persona ").append(p.type).append(' ').append(p.name).append(' ').append(Integer.toHexString(p.color))
                    .append(' ').append(Integer.toHexString(p.textColor)).append(' ').append(fileName(p.avatarFile))
                    .append(' ').append(p.soundId).append('\n');
        }
        for (PostedMessageEntity m : messages(s.id)) {
            out.append("message ").append(m.index).append(' ').append(names.get(m.personId)).append(m.isRight ? " right " : " left ")
                    .append(media(m.content)).append(" | ").append(media(m.perfectContent)).append(' ').append(m.ratio).append(' ').append(m.duration).append('\n');
        }
        return out.toString();
    }

    private static String media(String content) {
        return content.startsWith("__imageUri_") ? "__imageUri_" + fileName(content) : content;
    }

    private static String fileName(String path) {
        return path.isEmpty() ? "" : new File(path).getName();
    }

    private static Map<String, byte[]> unzip(File file) throws IOException {
        Map<String, byte[]> entries = new TreeMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                entries.put(entry.getName(), zip.readAllBytes());
            }
        }
        return entries;
    }

    private static JSONObject config(Map<String, byte[]> zip) throws Exception {
        return new JSONObject(new String(zip.get("config.json"), StandardCharsets.UTF_8));
    }
}
