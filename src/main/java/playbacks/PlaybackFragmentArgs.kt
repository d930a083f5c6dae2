package playbacks

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the playback screen (nav graph): the story, its video's uri, and "noSound" or not. */
data class PlaybackFragmentArgs(
    @JvmField val storyName: String,
    @JvmField val uri: String,
    @JvmField val videoStatus: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaybackFragmentArgs {
            bundle.setClassLoader(PlaybackFragmentArgs::class.java.classLoader)
            val storyName = requireNotNull(bundle.getString("storyName")) { "Argument \"storyName\" is missing" }
            val uri = requireNotNull(bundle.getString("uri")) { "Argument \"uri\" is missing" }
            return PlaybackFragmentArgs(storyName, uri, bundle.getString("videoStatus"))
        }
    }
}
