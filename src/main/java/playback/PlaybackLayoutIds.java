package playback;

import java.util.HashMap;

/** Layout ids of the sound module's bindings by tag (generated lookup). */
public abstract class PlaybackLayoutIds {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(2);

    static {
        sKeys.put("layout/fragment_sound_0", 2131492924);
        sKeys.put("layout/item_sound_0", 2131492935);
    }
}
