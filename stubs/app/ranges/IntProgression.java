package app.ranges;

/**
 * Thin class under the name that the decompiled code writes for Kotlin's IntRange/IntProgression.
 */
public final class IntProgression extends Progression {
    public IntProgression(int start, int end, int step) {
        super(start, end, step);
    }
}
