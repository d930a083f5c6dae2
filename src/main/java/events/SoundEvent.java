package events;

/**
 * One sound of the track: group is the video frame it starts at, timeUs that frame's time (25 frames
 * per second, 40 000 µs each), soundId the raw sound.
 */
public final class SoundEvent {
    public final int group;
    public final int soundId;
    public long timeUs;

    public SoundEvent(int frame, int soundId) {
        this.group = frame;
        this.soundId = soundId;
        this.timeUs = frame * 40000L;
    }
}
