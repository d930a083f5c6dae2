package com.zensara.replay;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMuxer;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's media part, as Robolectric's media shadows configured for the replay: an H.264 encoder whose
 * input surface hands each drawn frame to the codec (one sample per frame), a muxer whose finished files the
 * extractor reads back (tracks and samples as written), and an extractor that reads the MP4 boxes of raw
 * resources (sample-entry type, and the mdat payload sample by sample with the sizes and times of the sample
 * table; -1 as the sample time after the last sample, as on a device).
 */
public final class MediaHost {
    /** Per written file: the presentation times of the samples of its first track. */
    public static final Map<String, List<Long>> times = new ConcurrentHashMap<>();
    /**
     * Per written file: for each sample of its first track, the raw sound read into it (its start offset in the
     * resources) and the sample's index in that sound, or null when it was not read from a raw sound.
     */
    public static final Map<String, List<long[]>> sources = new ConcurrentHashMap<>();

    private MediaHost() {}

    public static void install() {
        times.clear();
        sources.clear();
        Muxer.formats.clear();
        Muxer.files.clear();
        Extractor.parsed.clear();
        MediaFormat avc = MediaFormat.createVideoFormat("video/avc", 16, 16);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(avc)
                        .setIsEncoder(true).setColorFormats(new int[] {0x7F000789}).build()).build());
        ShadowMediaCodec.addEncoder("host.avc.encoder", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    }

    /** The MIME types of the tracks written to a file, in the order they were added. */
    public static List<String> mimes(String path) {
        List<String> mimes = new ArrayList<>();
        for (MediaFormat format : Muxer.formats.get(path)) {
            mimes.add(format.getString(MediaFormat.KEY_MIME));
        }
        return mimes;
    }

    /** The pixel hashes of the frames in a file's track (12-byte samples of the encoder). */
    public static List<Integer> frames(String path, int track) {
        ByteBuffer samples = ByteBuffer.wrap(Muxer.files.get(path).get(track).toByteArray()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        List<Integer> hashes = new ArrayList<>();
        for (int i = 8; i + 4 <= samples.limit(); i += 12) {
            hashes.add(samples.getInt(i));
        }
        return hashes;
    }

    /** The encoder: each frame drawn on its input surface becomes one encoded sample (frame number, pixel hash). */
    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        private InputSurface input;
        private long frames;

        @Implementation
        protected Surface createInputSurface() {
            MediaFormat format = super.getInputFormat();
            Surface surface = new Surface();
            input = Shadow.extract(surface);
            input.frame = Bitmap.createBitmap(format.getInteger("width"), format.getInteger("height"), Bitmap.Config.ARGB_8888);
            return surface;
        }

        @Override
        @Implementation
        protected int native_dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
            Integer posted = input == null ? null : input.posted.poll();
            if (posted != null) {
                int index = super.native_dequeueInputBuffer(0);
                ByteBuffer buffer = super.getBuffer(true, index);
                buffer.clear();
                buffer.putLong(frames++).putInt(posted);
                super.native_queueInputBuffer(index, 0, 12, 0, 0);
            }
            return super.native_dequeueOutputBuffer(info, timeoutUs);
        }
    }

    /** The encoder's input surface: draws into a bitmap, and queues each posted frame's pixel hash. */
    @Implements(Surface.class)
    public static class InputSurface extends ShadowNativeSurface {
        Bitmap frame;
        final Queue<Integer> posted = new ConcurrentLinkedQueue<>();
        @RealObject private Surface real;

        @Implementation
        protected Canvas lockCanvas(Rect dirty) {
            return frame != null ? new Canvas(frame) : reflector(Locks.class, real).lockCanvas(dirty);
        }

        @Implementation
        protected Canvas lockHardwareCanvas() {
            return frame != null ? new Canvas(frame) : reflector(Locks.class, real).lockHardwareCanvas();
        }

        @Override
        @Implementation
        protected void unlockCanvasAndPost(Canvas canvas) {
            if (frame == null) {
                super.unlockCanvasAndPost(canvas);
                return;
            }
            int[] pixels = new int[frame.getWidth() * frame.getHeight()];
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
            posted.add(Arrays.hashCode(pixels));
        }
    }

    @ForType(Surface.class)
    interface Locks {
        @Direct
        Canvas lockCanvas(Rect dirty);

        @Direct
        Canvas lockHardwareCanvas();
    }

    /** The muxer: keeps each file's tracks so that the extractor reads back what was written. */
    @Implements(MediaMuxer.class)
    public static class Muxer extends ShadowMediaMuxer {
        static final Map<Long, String> paths = new ConcurrentHashMap<>();
        static final Map<String, List<MediaFormat>> formats = new ConcurrentHashMap<>();
        static final Map<String, List<ByteArrayOutputStream>> files = new ConcurrentHashMap<>();
        @RealObject private MediaMuxer real;

        @Override
        @Implementation
        protected void __constructor__(String path, int format) throws IOException {
            super.__constructor__(path, format);
            paths.put((Long) ReflectionHelpers.getField(real, "mNativeObject"), path);
            formats.put(path, new ArrayList<>());
            files.put(path, new ArrayList<>());
            times.put(path, new ArrayList<>());
            sources.put(path, new ArrayList<>());
        }

        @Implementation
        protected static int nativeAddTrack(long muxer, String[] keys, Object[] values) {
            MediaFormat format = new MediaFormat();
            for (int i = 0; i < keys.length; i++) {
                if (values[i] instanceof String) format.setString(keys[i], (String) values[i]);
                if (values[i] instanceof Integer) format.setInteger(keys[i], (Integer) values[i]);
            }
            formats.get(paths.get(muxer)).add(format);
            files.get(paths.get(muxer)).add(new ByteArrayOutputStream());
            return ShadowMediaMuxer.nativeAddTrack(muxer, keys, values);
        }

        @Implementation
        protected static void nativeWriteSampleData(long muxer, int track, ByteBuffer buffer, int offset, int size, long timeUs, int flags) {
            for (int i = offset; i < offset + size; i++) {
                files.get(paths.get(muxer)).get(track).write(buffer.get(i));
            }
            if (track == 0) {
                times.get(paths.get(muxer)).add(timeUs);
                sources.get(paths.get(muxer)).add(Extractor.lastRead);
            }
            ShadowMediaMuxer.nativeWriteSampleData(muxer, track, buffer, offset, size, timeUs, flags);
        }

        @Implementation
        protected static void nativeStop(long muxer) {
            ShadowMediaMuxer.nativeStop(muxer);
            String path = paths.get(muxer);
            for (int i = 0; i < formats.get(path).size(); i++) {
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), formats.get(path).get(i), files.get(path).get(i).toByteArray());
            }
        }
    }

    /**
     * The extractor: raw resources are read as MP4, one sample at a time; samples are stored at the given offset,
     * as on a device. Written files are read back as Robolectric's extractor reads them.
     */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        static final Map<String, Sound> parsed = new ConcurrentHashMap<>();
        /** The raw sound and sample index of the last sample read from a raw sound, null after other reads. */
        static volatile long[] lastRead;
        @RealObject private MediaExtractor real;
        private Sound sound;
        private long source;
        private int sample;

        /**
         * A raw sound's track: its format, mdat payload (the samples one after another), and each sample's size
         * (stsz) and time in µs (every sample lasting the one stts entry's delta, in the mdhd timescale).
         */
        static final class Sound {
            MediaFormat format;
            byte[] data;
            int[] sizes;
            long[] timesUs;
            long timescale;
            int delta;
        }

        @Override
        @Implementation
        protected void setDataSource(FileDescriptor fd, long offset, long length) {
            byte[] file = new byte[(int) length];
            try {
                new FileInputStream(fd).getChannel().read(ByteBuffer.wrap(file), offset);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String key = "fd:" + Arrays.hashCode(file);
            sound = parsed.computeIfAbsent(key, k -> {
                Sound read = new Sound();
                readBoxes(ByteBuffer.wrap(file), read);
                read.timesUs = new long[read.sizes.length];
                for (int i = 0; i < read.sizes.length; i++) {
                    read.timesUs[i] = i * read.delta * 1_000_000L / read.timescale;
                }
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(k), read.format, read.data);
                return read;
            });
            source = offset;
            sample = 0;
            super.setDataSource(key);
        }

        @Override
        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            if (sound == null) {
                lastRead = null;
                int position = buffer.position();
                buffer.position(offset);
                int size = super.readSampleData(buffer, offset);
                buffer.position(position);
                return size;
            }
            if (sample >= sound.sizes.length) {
                return -1;
            }
            int start = 0;
            for (int i = 0; i < sample; i++) {
                start += sound.sizes[i];
            }
            for (int i = 0; i < sound.sizes[sample]; i++) {
                buffer.put(offset + i, sound.data[start + i]);
            }
            lastRead = new long[] {source, sample};
            return sound.sizes[sample];
        }

        @Override
        @Implementation
        protected boolean advance() {
            if (sound == null) {
                return super.advance();
            }
            if (sample < sound.sizes.length) {
                sample++;
            }
            return sample < sound.sizes.length;
        }

        @Implementation
        protected long getSampleTime() {
            if (sound == null) {
                return reflector(Times.class, real).getSampleTime();
            }
            return sample < sound.sizes.length ? sound.timesUs[sample] : -1;
        }

        private static void readBoxes(ByteBuffer box, Sound sound) {
            while (box.remaining() >= 8) {
                int start = box.position();
                int size = box.getInt();
                String type = new String(new byte[] {box.get(), box.get(), box.get(), box.get()});
                ByteBuffer body = box.slice().limit(size - 8);
                if (type.matches("moov|trak|mdia|minf|stbl")) {
                    readBoxes(body, sound);
                } else if (type.equals("stsd")) {
                    String entry = new String(new byte[] {body.get(12), body.get(13), body.get(14), body.get(15)});
                    sound.format = entry.equals("mp4a")
                            ? MediaFormat.createAudioFormat("audio/mp4a-latm", body.getShort(40) & 0xffff, body.getShort(32))
                            : MediaFormat.createVideoFormat(entry, 0, 0);
                } else if (type.equals("mdhd")) {
                    sound.timescale = body.getInt(12) & 0xffffffffL;
                } else if (type.equals("stts")) {
                    sound.delta = body.getInt(12);
                } else if (type.equals("stsz")) {
                    sound.sizes = new int[body.getInt(8)];
                    for (int i = 0; i < sound.sizes.length; i++) {
                        sound.sizes[i] = body.getInt(4) != 0 ? body.getInt(4) : body.getInt(12 + 4 * i);
                    }
                } else if (type.equals("mdat")) {
                    sound.data = new byte[size - 8];
                    body.get(sound.data);
                }
                box.position(start + size);
            }
        }
    }

    @ForType(MediaExtractor.class)
    interface Times {
        @Direct
        long getSampleTime();
    }
}
