/*
 * Records an H.264 MP4 video for a story, one session at a time. startSession opens a muxer on the
 * story's output file, picks and configures an AVC encoder, and exposes its input Surface for
 * drawing; endSession stops and releases the surface, codec and muxer. Both methods run
 * synchronized on the instance, so neither can run while the other is midway. After a recorded
 * failure, the encoder choice rotates through the AVC encoders via SharedPreferences, and the
 * frame index methods count the frames of the current session.
 */
package video.encoder;

import app.tasks.HashCombiner;

import app.ui.util.AppUtils;

import bootstrap.AppInitializer;

import analytics.Analytics;

import logging.MetricsLogger;

import core.registry.PreferencesHolder;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import app.story.processing.StatusException;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEncoder {

    public final Application application;
    public final PreferencesHolder preferenceHolder;
    public MediaMuxer muxer;
    public MediaCodec codec;
    public ByteBuffer[] outputBuffers;
    public MediaCodec.BufferInfo bufferInfo;
    /**
     * True only once the muxer has been started; endSession stops the muxer only when this is set,
     * since stopping an unstarted MediaMuxer throws.
     */
    public boolean muxerStarted;
    public int trackIndex;
    public Surface inputSurface;
    public final boolean isSupportedDevice;
    public int width;
    public int height;
    /**
     * Index of the last frame written, or -1 when none has been written; getFrameIndex adds 1 to
     * it.
     */
    public int lastFrameIndex;
    public String storyName;

    public boolean codecStarted;

    public VideoEncoder(Application application, PreferencesHolder preferenceHolder) {
        this.application = application;
        this.preferenceHolder = preferenceHolder;
        storyName = "";
        lastFrameIndex = -1;
        int sdkInt = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        boolean supported = true;
        // Manufacturer names must match exactly, case included: Xiaomi and HMD Global are excluded
        // from Android 12 (API 31) on, Google from API 34 on, and motorola only at API 34 exactly.
        if ((Intrinsics.areEqual(manufacturer, "Xiaomi") && sdkInt >= Build.VERSION_CODES.S) ||
                (Intrinsics.areEqual(manufacturer, "HMD Global") && sdkInt >= Build.VERSION_CODES.S) ||
                (Intrinsics.areEqual(manufacturer, "Google") && sdkInt >= 34) ||
                (Intrinsics.areEqual(manufacturer, "motorola") && sdkInt == 34)) {
            supported = false;
        }
        isSupportedDevice = supported;
    }

    public final void startSession(String storyName, int width, int height) throws StatusException, IOException {

        Intrinsics.checkNotNullParameter(storyName, "storyName");
        synchronized (this) {
            Analytics.getInstance().log("startSession top");
            // Width and height are stored first because createAndConfigureCodec reads them from
            // the fields.
            this.width = width;
            this.height = height;

            File videoOutputFile = AppUtils.getVideoOutputFile(application, storyName);
            // Any file left under this story name is deleted, so the muxer writes a new file.
            if (videoOutputFile.exists()) {
                videoOutputFile.delete();
            }

            muxer = new MediaMuxer(videoOutputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The muxer is not started here; it can start only after a track has been added from
            // the encoder's output format.
            muxerStarted = false;
            codec = createAndConfigureCodec();
            // MediaCodec requires surface input to run in this order: configure, then
            // createInputSurface, then start.
            inputSurface = codec.createInputSurface();
            codec.start();
            codecStarted = true;
            outputBuffers = codec.getOutputBuffers();
            bufferInfo = new MediaCodec.BufferInfo();

            trackIndex = 0;
            this.storyName = "";
            // Resetting lastFrameIndex to -1 gives the first frame of the new session index 0.
            lastFrameIndex = -1;
            Analytics.getInstance().log("startSession bottom");
        }
    }

    public final MediaCodec createAndConfigureCodec() throws StatusException, IOException {
        // H.264 at 3 Mbps and 25 fps, fed from a Surface, with a key frame every 2 seconds.
        MediaFormat createVideoFormat = MediaFormat.createVideoFormat("video/avc", width, height);
        createVideoFormat.setInteger("bitrate", 3000000);
        createVideoFormat.setInteger("frame-rate", 25);
        createVideoFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        createVideoFormat.setInteger("i-frame-interval", 2);
        createVideoFormat.setInteger("max-input-size", 0);
        createVideoFormat.toString();

        Object[] args = new Object[0];
        AppInitializer.formatArgs(args);

        ArrayList<MediaCodecInfo> arrayList = new ArrayList<>();
        // MediaCodecList(0) lists regular codecs only. Only encoders that name video/avc, compared
        // ignoring case, are kept in list order, and that order fixes what each stored index
        // means.
        for (MediaCodecInfo mediaCodecInfo : new MediaCodecList(0).getCodecInfos()) {
            if (mediaCodecInfo.isEncoder()) {
                for (String supportedType : mediaCodecInfo.getSupportedTypes()) {
                    if (supportedType == null ? false : supportedType.equalsIgnoreCase("video/avc")) {
                        arrayList.add(mediaCodecInfo);
                    }
                }
            }
        }

        Iterator<MediaCodecInfo> it = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            MediaCodecInfo next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            MediaCodecInfo mediaCodecInfo2 = next;
            mediaCodecInfo2.getName();
            MetricsLogger.trace();
        }

        SharedPreferences sharedPreferences = preferenceHolder.preferences;
        int codecIndex = sharedPreferences.getInt("video_codex_index", 0);
        // After a failed session, move on to the next encoder, wrapping around to the first
        if (sharedPreferences.getBoolean("start_session_failed", false)) {
            // With three encoders, a stored index of 2 plus a failure wraps to 0, and an index of
            // 0 plus a failure moves to 1. The flag is cleared after the move, so each recorded
            // failure advances the index once.
            if (arrayList.size() <= codecIndex + 1) {
                codecIndex = 0;
            } else {
                codecIndex++;
            }
            sharedPreferences.edit().putInt("video_codex_index", codecIndex).apply();
            sharedPreferences.edit().putBoolean("start_session_failed", false).apply();
        }
        // Without a failure the stored index is used as is, so it must be below the number of AVC
        // encoders found; with none found, get throws IndexOutOfBoundsException.
        Analytics.getInstance().log("createAndConfigureCodec " + arrayList.get(codecIndex).getName() + " index: " + codecIndex);
        String name = arrayList.get(codecIndex).getName();
        arrayList.get(codecIndex).getName();
        String manufacturer = Build.MANUFACTURER;
        MetricsLogger.trace();

        MediaCodec createByCodecName = MediaCodec.createByCodecName(name);
        Intrinsics.checkNotNullExpressionValue(createByCodecName, "createByCodecName(...)");
        try {
            // Flag 1 is CONFIGURE_FLAG_ENCODE, and no output surface or crypto is passed. On
            // failure the codec is released before the throw, so it is not left allocated, and the
            // StatusException names the width and height tried.
            createByCodecName.configure(createVideoFormat, null, null, 1);
            return createByCodecName;
        } catch (Exception e) {
            createByCodecName.release();
            throw new StatusException(HashCombiner.concatInts("Mediacodec configure failed with width= ", width, "and height= ", height));
        }
    }

    /**
     * Tears down the surface, then the codec, then the muxer, nulling each after release, so a
     * repeat call or one after a partly failed start skips whatever is already gone.
     */
    public final void endSession() {
        synchronized (this) {
            Analytics.getInstance().log("endSession top");
            if (bufferInfo != null) {
                bufferInfo = null;
            }
            if (inputSurface != null) {
                Surface surface = inputSurface;
                Intrinsics.checkNotNull(surface);
                surface.release();
                inputSurface = null;
            }
            if (outputBuffers != null) {
                outputBuffers = null;
            }
            if (codec != null) {
                if (codecStarted) {
                    MediaCodec mediaCodec = codec;
                    Intrinsics.checkNotNull(mediaCodec);
                    mediaCodec.stop();
                    codecStarted = false;
                }
                MediaCodec mediaCodec2 = codec;
                Intrinsics.checkNotNull(mediaCodec2);
                mediaCodec2.release();
                codec = null;
            }
            if (muxer != null) {
                if (muxerStarted) {
                    MediaMuxer mediaMuxer = muxer;
                    Intrinsics.checkNotNull(mediaMuxer);
                    mediaMuxer.stop();
                }
                MediaMuxer mediaMuxer2 = muxer;
                Intrinsics.checkNotNull(mediaMuxer2);
                mediaMuxer2.release();
                muxer = null;
            }
            Analytics.getInstance().log("endSession bottom");
        }
    }

    /** Set from the first output format, to tell a later format change from a repeated one. */
    public String outputFormatString;

    /** Drawing through lockHardwareCanvas: not on the devices where it fails (see the constructor). */
    public final boolean getUseHardwareCanvas() {
        return isSupportedDevice;
    }

    /** The next frame to write: lastFrameIndex is -1 before the first, so the first frame gets time 0. */
    public final int getFrameIndex() {
        return lastFrameIndex + 1;
    }

    public final void setFrameIndex(int frameIndex) {
        // Stores one less than the given index so that getFrameIndex returns it: setFrameIndex(10)
        // leaves lastFrameIndex at 9 and getFrameIndex at 10.
        lastFrameIndex = frameIndex - 1;
    }
}
