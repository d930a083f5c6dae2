/*
 * Stitches the encoded AAC samples of several sound resources into one continuous timeline. A
 * queue of SoundEvent objects is consumed from the front. readSample pulls one sample at a time
 * from the extractor of the head event and moves its time by the event's timeUs minus
 * timeOffsetUs. When it switches events, it releases that extractor, drops the head and opens the
 * next resource through createExtractor. The caller must set eventsQueue and extractor, and
 * normally timeOffsetUs, before the first readSample call.
 */
package app.sound.track;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaExtractor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ranges.RangesKt;

import kotlin.collections.IntIterator;

import soundbank.DefaultSoundKey;
import soundbank.SoundLookup;

import events.SoundEvent;
import events.SoundEventList;

import diagnostics.MetricsLogger;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class SoundTrackBuilder {
    public final Application application;
    /**
     * Extractor for the sound of the head event in eventsQueue. readSample releases and replaces
     * it on every switch, and each read of it first throws if it was never set.
     */
    public MediaExtractor extractor;
    public final SoundEventList soundData;
    /**
     * Working queue, consumed from index 0. While the head still plays, index 1 may be rewritten,
     * or a default event may be inserted before it.
     */
    public java.util.ArrayList eventsQueue;
    /**
     * First sample time of the current extractor. Subtracting it makes the sound's first sample
     * land exactly on its event's timeUs.
     */
    public long timeOffsetUs;

    public SoundTrackBuilder(Application application, SoundLookup soundLookup, SoundEventList soundData) {
        this.application = application;
        this.soundData = soundData;
    }

    // Index of the first AAC track of the extractor, or -1 if there is none.
    public static int findAacTrackIndex(MediaExtractor extractor) {
        // Walks indices 0 until trackCount. With no tracks the range is empty and the method
        // returns -1 straight away.
        Iterator iterator = RangesKt.until(0, extractor.getTrackCount()).iterator();
        Object match;
        int index;
        do {
            IntIterator rangeIterator = (IntIterator) iterator;
            if (!rangeIterator.hasNext()) {
                match = null;
                break;
            }
            // Every inspected track is logged with its index, its mime and the wanted mime before
            // the comparison, so the matching track is logged as well.
            Object[] logArgs = new Object[3];
            match = rangeIterator.next();
            index = ((Number) match).intValue();
            logArgs[0] = index;
            logArgs[1] = extractor.getTrackFormat(index).getString("mime");
            logArgs[2] = "audio/mp4a-latm";
            MetricsLogger.mark(logArgs);
        } while (!Intrinsics.areEqual(extractor.getTrackFormat(index).getString("mime"), "audio/mp4a-latm"));
        Integer trackIndex = (Integer) match;
        return trackIndex != null ? trackIndex.intValue() : -1;
    }

    public final MediaExtractor createExtractor(int soundResourceId) {
        MediaExtractor extractor = null;
        AssetFileDescriptor descriptor = null;
        try {
            int trackIndex;
            extractor = new MediaExtractor();
            descriptor = application.getResources().openRawResourceFd(soundResourceId);
            extractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            trackIndex = findAacTrackIndex(extractor);
            // A missing AAC track is only reported, with the first track's mime or a placeholder
            // when there is no track or no mime; the code then carries on with the negative index.
            if (trackIndex < 0) {
                String string;
                if (extractor.getTrackCount() > 0) {
                    string = extractor.getTrackFormat(0).getString("mime");
                    if (string == null) {
                        string = "nullMimeType1";
                    }
                } else {
                    string = "nullMimeType2";
                }
                Analytics.getInstance().logEvent("buildExtractor1 (" + string + ")");
            }
            // The descriptor is closed once the data source is set, and only the extractor is
            // handed back, so the caller owns its release.
            descriptor.close();
            extractor.selectTrack(trackIndex);
            return extractor;
        } catch (Throwable th) {
            if (extractor != null) {
                extractor.release();
            }
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
            throw rethrow(th);
        }
    }

    /**
     * Reads the next sample of the current event into the buffer, shifted onto the
     * timeline of the whole track. Moves on to the next queued event when the current
     * one ends or reaches the next one; returns true once the queue is exhausted.
     */
    public final boolean readSample(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        int endOfStream;
        long sampleTime;
        long nextEventTime;
        MediaExtractor extractor = this.extractor;
        if (extractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentExtractor");
            throw null;
        }
        // size is -1 when no sample is left. The values copied into bufferInfo before advance()
        // describe the sample just read.
        int size = extractor.readSampleData(buffer, 0);
        bufferInfo.offset = 0;
        bufferInfo.presentationTimeUs = extractor.getSampleTime();
        bufferInfo.flags = extractor.getSampleFlags();
        bufferInfo.size = size;
        // Advancing here makes getSampleTime below return the following sample's time, or -1 past
        // the last one, which drives the look-ahead checks.
        extractor.advance();
        endOfStream = size == -1 ? 1 : 0;
        MediaExtractor current = this.extractor;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentExtractor");
            throw null;
        }
        sampleTime = current.getSampleTime();
        ArrayList queue = this.eventsQueue;
        if (queue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventsQueue");
            throw null;
        }
        // Both times are moved onto the track timeline. Example: head event at 2,000,000 µs,
        // timeOffsetUs 0, current sample at 46,440 µs and following sample at 69,660 µs give
        // shiftedTimeUs 2,046,440 and nextSampleTimeUs 2,069,660.
        long nextSampleTimeUs = sampleTime + ((SoundEvent) queue.get(0)).timeUs - this.timeOffsetUs;
        long shiftedTimeUs = bufferInfo.presentationTimeUs + ((SoundEvent) queue.get(0)).timeUs - this.timeOffsetUs;
        long eventTimeUs = ((SoundEvent) queue.get(0)).timeUs;
        MetricsLogger.mark();
        // At end of stream this block is skipped and the switch happens at once, so bufferInfo
        // keeps size -1 only until the recursive call refills it.
        if (endOfStream == 0) {
            // With no later event, the head keeps playing until its stream ends.
            if (queue.size() <= 1) {
                MetricsLogger.mark();
                bufferInfo.presentationTimeUs = shiftedTimeUs;
                return false;
            }
            // A sample landing exactly on the next event's time ends the head. The sample is
            // dropped, because the recursive call below reads into the same buffer.
            if (shiftedTimeUs == ((SoundEvent) queue.get(1)).timeUs) {
                MetricsLogger.mark();
            } else {
                if (nextSampleTimeUs > ((SoundEvent) queue.get(1)).timeUs) {
                    // The current sound runs into the next one: move the next event behind it
                    Analytics analytics = Analytics.getInstance();
                    int time = (int) nextSampleTimeUs;
                    analytics.logEvent("overlapNextSound " + nextSampleTimeUs + " / " + time + " / " + ((SoundEvent) queue.get(1)).timeUs);
                    nextEventTime = ((SoundEvent) queue.get(1)).timeUs;
                    MetricsLogger.mark();
                    int soundId = ((SoundEvent) queue.get(1)).soundId;
                    // The moved event takes the overlapping time and keeps its sound id. For
                    // example, 2,120,000 µs gives a first constructor argument of 2,120,000 /
                    // 40000 = 53.
                    SoundEvent event2 = new SoundEvent((int) (nextSampleTimeUs / 40000), soundId);
                    event2.timeUs = nextSampleTimeUs;
                    queue.set(1, event2);
                    bufferInfo.presentationTimeUs = shiftedTimeUs;
                    return false;
                }
                // The following sample still comes before the next event, so this sample is
                // returned on the track timeline.
                if (nextSampleTimeUs >= shiftedTimeUs) {
                    bufferInfo.presentationTimeUs = shiftedTimeUs;
                    return false;
                }
                // This is reached when the next sample time falls behind this one, as with -1
                // after the last sample. The default sound is then inserted before the following
                // event at the current time, and the switch happens now.
                MetricsLogger.mark();
                SoundEvent event = new SoundEvent((int) (shiftedTimeUs / 40000), SoundLookup.find(DefaultSoundKey.DEFAULT).getSoundId());
                event.timeUs = shiftedTimeUs;
                // The inserted event becomes the head once index 0 is removed below. For example,
                // -1 past the last sample gives nextSampleTimeUs 1,999,999, which is below
                // 2,046,440.
                queue.add(1, event);
            }
        }
        MediaExtractor finished = this.extractor;
        if (finished == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentExtractor");
            throw null;
        }
        // The finished extractor is released before the head is dropped, and an empty queue ends
        // the track.
        finished.release();
        queue.remove(0);
        if (queue.isEmpty()) {
            return true;
        }
        // The new head's sound gets a fresh extractor whose first sample time becomes the new
        // offset. The recursion then returns a sample read from that sound.
        this.extractor = this.createExtractor(((SoundEvent) queue.get(0)).soundId);
        this.timeOffsetUs = this.extractor.getSampleTime();
        MetricsLogger.mark();
        return this.readSample(buffer, bufferInfo);
    }

    /**
     * Because T is erased at run time, the cast does nothing and the original throwable, checked
     * or not, is thrown as-is. The RuntimeException return type only allows the form throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
