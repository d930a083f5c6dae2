package app.util;

import app.lambdas.ReplayHost;

import com.zensara.replay.ReplayActivity;

/**
 * Outlined calls with default arguments: playSequenceDefault is ReplayActivity.playSequence where
 * bit 4 of defaults leaves out the previous text (null) and the animation flag keeps its default
 * (animated).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void playSequenceDefault(ReplayHost host, String typedText, boolean isRight, String previousText, int defaults) {
        ((ReplayActivity) host).playSequence(typedText, isRight, (defaults & 4) != 0 ? null : previousText, true);
    }
}
