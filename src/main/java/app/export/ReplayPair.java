/*
 * Pairs a CharacterDao and a StoryDao as two final fields set once by the constructor.
 */
package app.export;

import app.dao.CharacterDao;
import app.dao.StoryDao;

public final class ReplayPair {

    public final CharacterDao replayHandle;
    public final StoryDao storyHandle;

    public ReplayPair(CharacterDao replayHandle, StoryDao storyHandle) {
        this.replayHandle = replayHandle;
        this.storyHandle = storyHandle;
    }
}
