package com.zensara.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.recorder.Recorder;
import app.story.UiMessage;
import com.zensara.mytextingstory.R;
import core.registry.PreferencesHolder;
import events.SoundEvent;
import events.SoundEventList;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The record screen's video button replays the story into a video with its sound track. */
public class ReplayTest extends VideoTestBase {

    @Test
    public void videoOfTheStoryIsGeneratedAndOpensOnThePlaybackScreen() throws Exception {
        MediaHost.install();
        startWithStory(0, 0, true, "Trip");
        String image = imageMessage("img_message_1");
        message(0, "hi", false, null, null);
        message(1, "yo", true, null, null);
        message(2, "__comment_later", false, null, null);
        message(3, image, true, 1.3f, null);
        ShadowActivity.IntentForResult started = pressVideoButton();
        ReplayActivity replay = runReplay(started.intent);

        // The file's uri comes back: the frames and the sound track mixed into audio_video_output.mp4.
        assertEquals(Activity.RESULT_OK, shadowOf(replay).getResultCode());
        File video = new File(activity.getFilesDir(), STORY + "/audio_video_output.mp4");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", video);
        assertEquals(uri, shadowOf(replay).getResultIntent().getData());
        assertEquals(Arrays.asList("audio/mp4a-latm", "video/avc"), MediaHost.mimes(video.getPath()));
        assertEquals(Arrays.asList("key_tap", "key_tap", "send", "reception_default_left", "side_change", "key_tap", "key_tap",
                "send", "reception_default_right", "side_change", "comment", "side_change", "reception_default_right"), sounds());
        assertTrue("the frames show the conversation changing", new HashSet<>(MediaHost.frames(video.getPath(), 1)).size() >= 4);
        assertEquals("98", ((TextView) replay.findViewById(R.id.replay_progress_text)).getText().toString());
        // The conversation shows the messages in the story's order, each on its persona's side.
        List<String> shown = new ArrayList<>();
        for (Object item : replay.conversation.getMessageAdapter().items) {
            shown.add(0, ((UiMessage) item).rawData + (((UiMessage) item).isRight ? " >" : " <"));
        }
        assertEquals(Arrays.asList("hi <", "yo >", "__comment_later <", image + " >"), shown);
        // No row shows its add/delete icons in the replay, so none is in the video.
        RecyclerView rows = replay.findViewById(R.id.messageList);
        assertEquals(4, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            for (int icon : new int[]{R.id.messageAddIcon, R.id.messageDeleteIcon, R.id.commentAddIcon, R.id.commentDeleteIcon}) {
                View view = rows.getChildAt(i).findViewById(icon);
                assertTrue(view == null || view.getVisibility() == View.GONE);
            }
        }

        // The record screen opens the playback screen on the video.
        returnToRecordScreen(started, shadowOf(replay).getResultCode(), shadowOf(replay).getResultIntent());
        assertEquals(R.id.playbackFragment, destination());
        assertEquals(STORY, nav().getCurrentBackStackEntry().getArguments().getString("storyName"));
        assertEquals(uri.toString(), nav().getCurrentBackStackEntry().getArguments().getString("uri"));
        assertEquals("", nav().getCurrentBackStackEntry().getArguments().getString("videoStatus"));
        VideoView videoView = activity.findViewById(R.id.videoView);
        assertEquals(uri.toString(), shadowOf(videoView).getVideoURIString());
    }

    /**
     * The replay's steps: a side change before a persona types, each typed part with its typing sound, the send
     * and the reception sound of a text, the comment sound, an image's reception sound and its hold (a GIF for
     * its duration: 2 s = 100 frames); the sound track plays every queued sound from its event's time on; frames
     * at 25 per second; progress 0-92 over the messages, 93-98 for sound.
     */
    @Test
    public void replayStepsFramesSoundsAndProgressFollowTheStory() throws Exception {
        MediaHost.install();
        startWithStory(1, 0, false, "");
        String gif = imageMessage("gif_message_1");
        String image = imageMessage("img_message_2");
        message(0, "ok", true, null, null);
        message(1, "__comment_later", false, null, null);
        message(2, gif, false, 1.3f, 2000);
        message(3, image, true, 1.3f, null);
        ReplayActivity replay = runReplay(pressVideoButton().intent);
        assertEquals(Activity.RESULT_OK, shadowOf(replay).getResultCode());
        shot(replay.getWindow().getDecorView(), "replay-vertical.png");

        List<Integer> at = new ArrayList<>();
        for (SoundEvent event : koin(SoundEventList.class).events) {
            at.add(event.group);
        }
        assertEquals(Arrays.asList("side_change", "typing", "typing", "send", "reception_default_right",
                "side_change", "comment", "reception_default_left", "side_change", "reception_default_right"), sounds());
        int gifHold = at.get(8) - at.get(7);
        assertTrue("GIF held " + gifHold + " frames", gifHold > 90 && gifHold <= 100);

        // The sound track plays every queued sound in order, each from its event's time on, also after the gap
        // of the GIF's hold (filled with the default sound).
        List<Long> playedAt = new ArrayList<>();
        assertEquals(sounds(), playedSounds(playedAt));
        for (int i = 0; i < playedAt.size(); i++) {
            assertTrue(sounds().get(i) + " at " + playedAt.get(i), playedAt.get(i) >= koin(SoundEventList.class).events.get(i).timeUs);
        }

        // Every recorded frame is encoded once, in order, 40 000 µs apart; the sounds fall on those frames.
        String videoPath = new File(activity.getFilesDir(), STORY + "/video_output.mp4").getPath();
        int frames = koin(Recorder.class).pendingCount.get();
        List<Long> times = MediaHost.times.get(videoPath);
        assertEquals(frames, times.size());
        for (int i = 0; i < frames; i++) {
            assertEquals(i * 40000L, (long) times.get(i));
        }
        for (int i = 1; i < at.size(); i++) {
            assertTrue(at.get(i - 1) <= at.get(i) && at.get(i) < frames);
        }

        assertEquals(Arrays.asList(0, 23, 46, 69, 92), progress.subList(0, 5));
        for (int i = 5; i < progress.size(); i++) {
            assertTrue(progress.get(i - 1) <= progress.get(i) && progress.get(i) >= 93 && progress.get(i) <= 98);
        }
    }

    /** A GIF of 1.5 s is held for 75 frames (50 a second), not for the whole seconds of its duration only. */
    @Test
    public void gifOfAFractionalDurationIsHeldForAllOfIt() throws Exception {
        MediaHost.install();
        startWithStory(0, 0, false, "");
        message(0, imageMessage("gif_message_1"), false, 1.3f, 1500);
        message(1, imageMessage("img_message_2"), true, 1.3f, null);
        runReplay(pressVideoButton().intent);

        assertEquals(Arrays.asList("reception_default_left", "side_change", "reception_default_right"), sounds());
        List<SoundEvent> events = koin(SoundEventList.class).events;
        int gifHold = events.get(1).group - events.get(0).group;
        assertTrue("GIF held " + gifHold + " frames", gifHold > 65 && gifHold <= 75);
    }

    /** The sound track's queue: the raw sound of each event, in the order queued. */
    private List<String> sounds() {
        List<String> sounds = new ArrayList<>();
        for (SoundEvent event : koin(SoundEventList.class).events) {
            sounds.add(activity.getResources().getResourceEntryName(event.soundId));
        }
        return sounds;
    }

    /**
     * The sounds played on the written sound track, in order, with the time of each one's first sample, leaving
     * out the default sound that fills the gaps: a sound starts where the raw sound read into the samples
     * changes, or its samples stop following each other.
     */
    private List<String> playedSounds(List<Long> startsUs) throws Exception {
        Map<Long, String> names = new HashMap<>();
        for (Field field : R.raw.class.getFields()) {
            try (AssetFileDescriptor raw = activity.getResources().openRawResourceFd(field.getInt(null))) {
                names.put(raw.getStartOffset(), field.getName());
            }
        }
        String path = new File(activity.getFilesDir(), STORY + "/audio_output.mp4").getPath();
        List<long[]> samples = MediaHost.sources.get(path);
        List<String> played = new ArrayList<>();
        for (int i = 0; i < samples.size(); i++) {
            long[] sample = samples.get(i);
            long[] before = i > 0 ? samples.get(i - 1) : null;
            boolean starts = before == null || sample[0] != before[0] || sample[1] != before[1] + 1;
            if (starts && !names.get(sample[0]).equals("sound_default")) {
                played.add(names.get(sample[0]));
                startsUs.add(MediaHost.times.get(path).get(i));
            }
        }
        return played;
    }

    @Test
    public void failedGenerationShowsItsErrorOnTheRecordScreen() {
        // No video encoder on this device: the session cannot start.
        startWithStory(0, 0, true, "");
        message(0, "hi", false, null, null);
        ShadowActivity.IntentForResult started = pressVideoButton();
        ReplayActivity replay = runReplay(started.intent);

        assertEquals(1, shadowOf(replay).getResultCode());
        assertEquals(R.string.replay_error_session, shadowOf(replay).getResultIntent().getIntExtra("ERROR_MESSAGE", 0));
        assertTrue(koin(PreferencesHolder.class).preferences.getBoolean("start_session_failed", false));

        returnToRecordScreen(started, shadowOf(replay).getResultCode(), shadowOf(replay).getResultIntent());
        assertEquals(R.id.recordFragment, destination());
        assertEquals(activity.getString(R.string.replay_error_session), snackbarText());
    }
}
