package app.ranges;

/**
 * Thin class under the name that the decompiled code writes for Kotlin's IntProgression with its
 * bounds read as fields; the bounds come from the library's progression.
 */
public class Progression {
    public final int first;
    public final int last;

    public Progression(int start, int end, int step) {
        kotlin.ranges.IntProgression progression = kotlin.ranges.IntProgression.Companion.fromClosedRange(start, end, step);
        this.first = progression.getFirst();
        this.last = progression.getLast();
    }
}
