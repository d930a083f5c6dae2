package com.zensara.replay;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.zensara.local.AppDatabase;
import com.zensara.mytextingstory.AppTestBase;
import com.zensara.mytextingstory.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The video screens' common steps: a selected story with two personas (Ann on the left, Bob on the right), the
 * record screen's video button, and the replay activity run to its end with the device's media part in MediaHost.
 */
@Config(shadows = {MediaHost.Codec.class, MediaHost.InputSurface.class, MediaHost.Muxer.class, MediaHost.Extractor.class})
public abstract class VideoTestBase extends AppTestBase {
    protected static final String STORY = "trip";
    protected SupportSQLiteDatabase db;
    protected ActivityController<ReplayActivity> replayController;
    /** The replay's progress values, in the order they were shown. */
    protected final List<Integer> progress = new ArrayList<>();

    /** Starts the app with the selected story (videoFormat and videoInputType as ordinals). */
    protected void startWithStory(int videoFormat, int videoInputType, boolean keyboardSound, String title) {
        startApp();
        db = koin(AppDatabase.class).getOpenHelper().getWritableDatabase();
        long now = System.currentTimeMillis();
        db.execSQL("INSERT INTO Stories(id,storyName,date,isDarkMode,videoFormat,videoSpeed,videoInputType,isKeyBoardSoundActivated,"
                + "isCorrectionActivated,selected,visibleStoryName,backgroundFile,lastUpdate) VALUES(1,?,?,0,?,2,?,?,0,1,?,'',?)",
                new Object[] {STORY, now, videoFormat, videoInputType, keyboardSound ? 1 : 0, title, now});
        db.execSQL("INSERT INTO Personas(id,type,name,color,textColor,avatarFile,soundId,storyId) VALUES(1,0,'Ann',-16776961,-1,'',0,1)");
        db.execSQL("INSERT INTO Personas(id,type,name,color,textColor,avatarFile,soundId,storyId) VALUES(2,1,'Bob',-65536,-1,'',1,1)");
    }

    /** A stored message: text, "__comment_..." or "__imageUri_..."; index counts from the oldest. */
    protected void message(int index, String content, boolean right, Float ratio, Integer duration) {
        db.execSQL("INSERT INTO PostedMessages(storyName,`index`,content,perfectContent,isRight,ratio,duration,personId,storyId)"
                + " VALUES(?,?,?,?,?,?,?,?,1)", new Object[] {STORY, index, content, content, right ? 1 : 0, ratio, duration, right ? 2 : 1});
    }

    /** An image file for an image message ("img_message_..." or "gif_message_..."), as its stored content. */
    protected String imageMessage(String name) throws Exception {
        File file = new File(activity.getFilesDir(), "avatars/" + name);
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return "__imageUri_" + Uri.fromFile(file);
    }

    /** Opens the record screen of the selected story and presses its video button. */
    protected ShadowActivity.IntentForResult pressVideoButton() {
        navigate(R.id.action_storiesFragment_to_recordFragment, null);
        click(R.id.generateVideoButton);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the replay was not started", started);
        return started;
    }

    /**
     * Runs the replay activity until it finishes (at most two minutes): the capture's ticker runs on real time
     * (40 ms a frame) and the replay's steps on the main looper, which is kept running.
     */
    protected ReplayActivity runReplay(Intent intent) {
        controller.pause();
        replayController = Robolectric.buildActivity(ReplayActivity.class, intent).setup();
        ReplayActivity replay = replayController.get();
        replay.getViewModel().progressPercent.observeForever(value -> progress.add((Integer) value));
        long end = System.currentTimeMillis() + 120_000;
        while (!replay.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep(5);
        }
        return replay;
    }

    /** The replay's result reaches the record screen, which is shown again. */
    protected void returnToRecordScreen(ShadowActivity.IntentForResult started, int resultCode, Intent data) {
        (replayController != null ? replayController : controller).pause();
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        controller.resume();
        if (replayController != null) {
            replayController.stop().destroy();
        }
        idle();
    }

    protected String snackbarText() {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
