package sorting;

import events.SoundEvent;

import java.util.Comparator;

/** Orders sound events by their time in the track. */
public final class EventTimeComparator implements Comparator {
    public final int kind;

    public EventTimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((SoundEvent) first).timeUs, ((SoundEvent) second).timeUs);
    }
}
