package app.media;

import android.app.Application;
import android.media.MediaCodec;
import android.media.MediaExtractor;

import java.nio.ByteBuffer;

/**
 * Puts the recorded video and the built sound track into one MP4: the mixing callback
 * (MediaTaskCallback kind 2) reads the samples through these helpers and writes them to a muxer.
 */
public final class AudioMixer {
    public final Application application;

    public AudioMixer(Application application) {
        this.application = application;
    }

    /** The first track of the given MIME type, or -1. */
    public static int findTrackIndex(MediaExtractor extractor, String mimeType) {
        for (int index = 0; index < extractor.getTrackCount(); index++) {
            if (mimeType.equals(extractor.getTrackFormat(index).getString("mime"))) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Reads the next sample into buffer and info: the video track's samples come first, then the
     * audio track's, each with its own presentation time. FINISHED once both are used up.
     */
    public static MixPhase nextPhase(ByteBuffer buffer, MixPhase phase, MediaCodec.BufferInfo info, MediaExtractor video, MediaExtractor audio) {
        if (phase == MixPhase.VIDEO) {
            if (readSample(video, buffer, info)) {
                return MixPhase.VIDEO;
            }
            phase = MixPhase.AUDIO;
        }
        if (phase == MixPhase.AUDIO && readSample(audio, buffer, info)) {
            return MixPhase.AUDIO;
        }
        return MixPhase.FINISHED;
    }

    private static boolean readSample(MediaExtractor extractor, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        int size = extractor.readSampleData(buffer, 0);
        if (size < 0) {
            return false;
        }
        info.offset = 0;
        info.size = size;
        info.presentationTimeUs = extractor.getSampleTime();
        info.flags = extractor.getSampleFlags();
        extractor.advance();
        return true;
    }
}
