package com.zensara.persona;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensara.mytextingstory.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A persona's reception sound, chosen on the sound screen. */
public class SoundScreenTest extends PersonaTestBase {

    @Test
    public void tappedSoundIsPlayedAndStoredOnThePersona() throws Exception {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
        RecyclerView list = openPersonas("Sounds");
        // A name edited before going to the sounds is saved as the persona screen stops.
        ((EditText) row(list, 1).findViewById(R.id.persona_name)).setText("Sam");
        row(list, 1).findViewById(R.id.persona_sound).performClick();
        waitFor(() -> destination() == R.id.soundFragment && activity.findViewById(R.id.sound_list) != null);
        RecyclerView sounds = activity.findViewById(R.id.sound_list);
        waitFor(() -> sounds.getChildCount() == 10);
        // The grid shows every sound; the persona's current one (Alex: Default Right) is selected.
        assertEquals(List.of("Default Right"), selected(sounds));

        sounds.getChildAt(4).performClick();
        waitFor(() -> selected(sounds).equals(List.of("Robot 2")));
        assertEquals(List.of("Robot 2"), selected(sounds));
        screenshot("sound.png");
        assertEquals(1, played.size());
        assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + R.raw.reception_robot2), played.get(0));

        // Stored on the persona: back on the persona screen (reloaded from the database) it shows, with the name.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination() == R.id.personaFragment && activity.findViewById(R.id.persona_list) != null);
        RecyclerView again = activity.findViewById(R.id.persona_list);
        waitFor(() -> again.getChildCount() == 4);
        assertEquals("Robot 2", ((TextView) row(again, 1).findViewById(R.id.persona_sound)).getText().toString());
        assertEquals("Sam", ((EditText) row(again, 1).findViewById(R.id.persona_name)).getText().toString());
    }

    private static List<String> selected(RecyclerView sounds) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sounds.getChildCount(); i++) {
            View item = sounds.getChildAt(i);
            if (item.isSelected() && item.findViewById(R.id.sound_check).getVisibility() == View.VISIBLE) {
                names.add(((TextView) item.findViewById(R.id.sound_name)).getText().toString());
            }
        }
        return names;
    }
}
