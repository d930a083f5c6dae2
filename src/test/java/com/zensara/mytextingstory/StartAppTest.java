package com.zensara.mytextingstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README's start command): App starts Koin, MainActivity shows the splash screen, whose default
 * import leads to the stories screen; the window is saved to target/screenshots/01-stories.png.
 */
public class StartAppTest extends AppTestBase {

    @Test
    public void appStartsAndShowsTheStoriesScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        startApp();
        assertEquals(R.id.storiesFragment, destination());
        assertNotNull(activity.findViewById(R.id.stories_list));
        screenshot("01-stories.png");
    }
}
