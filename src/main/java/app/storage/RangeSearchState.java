package app.storage;

/**
 * Holds the one-time flag that LockedSecureRandom sets when secure random bytes are first
 * requested.
 */
public final class RangeSearchState {
    public static boolean randomUsed;

    private RangeSearchState() {
    }
}
