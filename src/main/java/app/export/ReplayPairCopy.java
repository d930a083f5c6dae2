/*
 * Holds a CharacterDao and a StoryDao together in final fields, shaped exactly like ReplayPair.
 */
package app.export;

import app.dao.CharacterDao;
import app.dao.StoryDao;

public final class ReplayPairCopy {

    public final CharacterDao replayHandle;
    public final StoryDao storyHandle;

    public ReplayPairCopy(CharacterDao replayHandle, StoryDao storyHandle) {
        this.replayHandle = replayHandle;
        this.storyHandle = storyHandle;
    }
}
