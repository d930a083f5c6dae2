package app.editor;

import com.zensara.settings.SettingsViewEvent;

/**
 * Asks the settings screen to open the rename dialog with the story's current name (null while no
 * story is loaded).
 */
public final class StoryNameEvent extends SettingsViewEvent {
    public final String name;

    public StoryNameEvent(String name) {
        this.name = name;
    }
}
