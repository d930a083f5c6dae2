package com.zensara.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import app.dao.StoryDao;
import app.export.StoryExporter;

import com.zensara.local.models.StoryEntity;
import com.zensara.mytextingstory.AppTestBase;
import com.zensara.mytextingstory.MainActivity;
import com.zensara.mytextingstory.R;

import java.util.Date;
import java.util.function.ToIntFunction;

/** Opens a story's settings as a user does (stories list, record screen, settings button), and reads the stored story. */
public abstract class SettingsTestBase extends AppTestBase {

    /** Seeds the story Trip (and Other), opens it from the stories list and its settings from the record screen. */
    public SettingsFragment openSettings() {
        Date now = new Date();
        insert(new StoryEntity(null, "Trip", now, false, 1, 1, 0, true, false, true, "My trip", "", now, null, null));
        insert(new StoryEntity(null, "Other", now, false, 0, 0, 0, false, false, false, "Other", "", now, null, null));
        startApp();
        RecyclerView list = activity.findViewById(R.id.stories_list);
        waitFor(() -> list.getChildCount() == 2);
        storyRow("Trip").performClick();
        waitFor(() -> destination() == R.id.recordFragment && activity.findViewById(R.id.settingsButton) != null);
        click(R.id.settingsButton);
        waitFor(() -> destination() == R.id.settingsFragment);
        SettingsFragment fragment = (SettingsFragment) currentFragment();
        waitFor(() -> fragment.getSettingsViewModel().story.getValue() != null);
        idle();
        return fragment;
    }

    /** Follows the activity that the night mode change made again, until it marks the button. */
    protected void reattach(int marked) {
        activity = (MainActivity) koin(StoryExporter.class).activity;
        waitFor(() -> activity.findViewById(marked) != null && activity.findViewById(marked).isSelected());
    }

    /** Clicks each button in turn: it alone of its group is marked, and the stored field is its index. */
    protected void chooseEach(ToIntFunction<StoryEntity> field, int... group) {
        for (int chosen = 0; chosen < group.length; chosen++) {
            click(group[chosen]);
            for (int i = 0; i < group.length; i++) {
                assertEquals("button " + i + " after " + chosen, i == chosen, activity.findViewById(group[i]).isSelected());
            }
            int index = chosen;
            waitFor(() -> field.applyAsInt(stored()) == index);
        }
    }

    /** The first button is marked, the others are not. */
    protected void assertMarked(int marked, int... others) {
        assertTrue(activity.findViewById(marked).isSelected());
        for (int other : others) {
            assertFalse(activity.findViewById(other).isSelected());
        }
    }

    private void insert(StoryEntity story) {
        StoryDao dao = koin(StoryDao.class);
        await((scope, c) -> dao.insert(story, c));
    }

    /** The selected story as stored. */
    protected StoryEntity stored() {
        StoryDao dao = koin(StoryDao.class);
        return await((scope, c) -> dao.getSelectedStories(c));
    }
}
