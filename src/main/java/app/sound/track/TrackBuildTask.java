/*
 * Runs one of three callbacks chosen by kind, casting target, payload and listener to what that
 * kind needs. For kind 0 it prepares the builder's queue from its events, makes sure the queue
 * starts at position 0 and opens the first extractor with its offset. It then loops readSample
 * into a MediaMuxer writing the output file named by payload, and reports progress in milliseconds
 * to the listener. Every branch's exceptions leave invoke through rethrow unchanged.
 */
package app.sound.track;

import sorting.EventTimeComparator;

import app.avatar.IndexedItemAccessor;
import app.avatar.OptionItemList;

import kotlin.Unit;

import Z6.l_2;
import Z6.q_2;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import analytics.Analytics;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import diagnostics.MetricsLogger;

import events.SoundEvent;

import app.version.TypedDelegate;

import app.media.MediaMessageSender;

import app.editor.EditorDelegate;
import app.editor.LeftEditorFragment;
import app.editor.RightEditorFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import soundbank.DefaultSoundKey;
import soundbank.SoundLookup;
import soundbank.StartSoundKey;

/**
 * Shared callback whose behaviour is selected by {@code kind}: 0 builds the mixed
 * audio track, 1 fills a lazy row with items, anything else forwards a volume change
 * to the editor delegate.
 */
public final class TrackBuildTask implements Function1 {
    /**
     * What target, payload and listener mean depends on kind. For 0 they are a SoundTrackBuilder,
     * an output name and a progress listener. For 1 they are the item list, a String and a
     * listener passed to each item. Otherwise they are a MediaMessageSender, the media File and an
     * Integer media id.
     */
    public final Object target;
    public final Object payload;
    public final Object listener;
    public final int kind;

    public TrackBuildTask(Object target, Object payload, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.kind) {
                case 0: {
                    String request = (String) input;
                    SoundTrackBuilder builder = (SoundTrackBuilder) this.target;
                    MetricsLogger.mark();
                    Analytics.getInstance().logEvent("buildTrack");
                    ArrayList sourceEvents = builder.soundData.events;
                    TypedDelegate listener = (TypedDelegate) this.listener;
                    int total;
                    // An empty event list reports 100 of 100 and writes no file.
                    if (sourceEvents.isEmpty()) {
                        Analytics.getInstance().logEvent("listOfSoundEvents.isEmpty");
                        listener.reportProgress(100, 100);
                    } else {
                        // The list returned by A0 becomes the builder's queue, and it is sorted
                        // with EventTimeComparator only when it holds more than one event.
                        ArrayList list = l_2.A0(sourceEvents);
                        builder.eventsQueue = list;
                        if (list.size() > 1) {
                            q_2.m0(list, new EventTimeComparator(2));
                        }
                        ArrayList eventsQueue = builder.eventsQueue;
                        if (eventsQueue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eventsQueue");
                            throw null;
                        }
                        // The timeUs of the event returned by u0 decides the zero check and serves
                        // as the progress total.
                        long maxTimeUs = ((SoundEvent) l_2.u0(eventsQueue)).timeUs;
                        Analytics.getInstance().logEvent("maxTimeUs " + maxTimeUs);
                        // A zero maxTimeUs also reports 100 of 100 without writing any file.
                        if (maxTimeUs == 0) {
                            listener.reportProgress(100, 100);
                        } else {
                            ArrayList firstQueue = builder.eventsQueue;
                            if (firstQueue == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("eventsQueue");
                                throw null;
                            }
                            // The track has to start with an event at position 0
                            if (((SoundEvent) firstQueue.get(0)).group != 0) {
                                ArrayList queue = builder.eventsQueue;
                                if (queue == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("eventsQueue");
                                    throw null;
                                }
                                // The default sound is put in front, so the first extractor opens
                                // on it.
                                queue.add(0, new SoundEvent(0, SoundLookup.find(DefaultSoundKey.DEFAULT).getSoundId()));
                            }
                            ArrayList queue = builder.eventsQueue;
                            if (queue == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("eventsQueue");
                                throw null;
                            }
                            builder.extractor = builder.createExtractor(((SoundEvent) queue.get(0)).soundId);
                            // Setting the offset to that sound's first sample time makes its
                            // samples start at the head event's timeUs in the output.
                            builder.timeOffsetUs = builder.extractor.getSampleTime();
                            MetricsLogger.mark();
                            File outputFile = app.ui.util.AppUtils.getAudioOutputFile(builder.application, (String) this.payload);
                            // Any earlier file with the same name is removed before the muxer
                            // creates it. Format 0 is MPEG-4 output.
                            if (outputFile.exists()) {
                                outputFile.delete();
                            }
                            MediaMuxer muxer = new MediaMuxer(outputFile.getAbsolutePath(), 0);
                            try {
                            MediaExtractor extractor = builder.extractor;
                            if (extractor == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentExtractor");
                                throw null;
                            }
                            // The AAC index is looked up on the first event's extractor but used
                            // to read the format of a separate extractor opened on the start
                            // sound. That extractor is released once its format is taken, and the
                            // format defines the single output track.
                            int trackIndex = builder.findAacTrackIndex(extractor);
                            MediaExtractor extractor2 = builder.createExtractor(SoundLookup.find(StartSoundKey.START).getSoundId());
                            MediaFormat format = extractor2.getTrackFormat(trackIndex);
                            Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                            extractor2.release();
                            Analytics.getInstance().logEvent("getMediaFormatFromSound " + trackIndex);
                            int audioTrackIndex = muxer.addTrack(format);
                            // One 1024-byte buffer and one BufferInfo are reused for every sample,
                            // and readSample fills both before each write.
                            ByteBuffer buffer = java.nio.ByteBuffer.allocate(1024);
                            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                            // MediaMuxer requires the track to be added before start() and samples
                            // to be written only after it.
                            muxer.start();
                            boolean complete = false;
                            while (!complete) {
                                Intrinsics.checkNotNull(buffer);
                                // readSample returns true only once the queue is empty; that final
                                // call leaves no sample, so the write is skipped and the loop
                                // ends.
                                boolean readSample = builder.readSample(buffer, bufferInfo);
                                complete = readSample;
                                MetricsLogger.mark();
                                if (!readSample) {
                                    muxer.writeSampleData(audioTrackIndex, buffer, bufferInfo);
                                    // Progress is in milliseconds. A sample at 2,046,440 µs with
                                    // maxTimeUs 5,000,000 reports 2046 of 5000.
                                    int progress = (int) (bufferInfo.presentationTimeUs / 1000);
                                    total = (int) (maxTimeUs / 1000);
                                    listener.reportProgress(progress, total);
                                }
                            }
                            // stop() finalizes the file, and the finally block releases the muxer
                            // even when reading or writing throws.
                            muxer.stop();
                            } finally {
                                muxer.release();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // The LazyRow scope arrives as input and must not be null.
                    LazyListScope $this$LazyRow = (LazyListScope) input;
                    Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    List list = (List) this.target;
                    IndexedItemAccessor indexedAccessor = new IndexedItemAccessor(1, list);
                    // items gets the list size as count, no keys, the accessor over the list as
                    // content type, and a tracked composable lambda that builds each entry from
                    // the list, the payload string and the listener.
                    $this$LazyRow.items(list.size(), null, indexedAccessor,
                            (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new OptionItemList(list, (String) this.payload, (l7.c_2) this.listener, 0)));
                    return Unit.INSTANCE;
                }
                default: {
                    float volume = (Float) input;
                    MediaMessageSender sender = (MediaMessageSender) this.target;
                    // When no request is pending, nothing happens and the volume is dropped.
                    app.version.TypedDelegate request = sender.pendingRequest;
                    if (request != null) {
                        File file = (File) this.payload;
                        Uri mediaUri = Uri.fromFile(file);
                        Intrinsics.checkNotNullExpressionValue(mediaUri, "fromFile(...)");
                        Integer mediaId = (Integer) this.listener;
                        // Request kind 17 targets a LeftEditorFragment and every other kind a
                        // RightEditorFragment. Either way the fragment's side, the file URI, the
                        // volume and the media id go to its delegate, which must already be set.
                        switch (request.kind) {
                            case 17: {
                                LeftEditorFragment leftFragment = (LeftEditorFragment) request.target;
                                EditorDelegate delegate = leftFragment.delegate;
                                if (delegate == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("delegate");
                                    throw null;
                                }
                                delegate.onMediaAdded(leftFragment.side, mediaUri, volume, mediaId);
                                break;
                            }
                            default: {
                                RightEditorFragment rightFragment = (RightEditorFragment) request.target;
                                EditorDelegate delegate2 = rightFragment.delegate;
                                if (delegate2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("delegate");
                                    throw null;
                                }
                                delegate2.onMediaAdded(rightFragment.side, mediaUri, volume, mediaId);
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Whatever any branch throws, checked or not, propagates as the same throwable without
            // wrapping.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased, so the caught throwable is rethrown unchanged without being
     * declared; the return type only lets call sites end with throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
