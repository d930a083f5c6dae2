/*
 * A SecureRandom whose nextBytes first sets the shared RangeSearchState.randomUsed flag, holding
 * the RangeSearchState class lock, then fills the array from the parent generator.
 */
package app.storage;

import java.security.SecureRandom;

public final class LockedSecureRandom extends SecureRandom {
    @Override
    public final synchronized void nextBytes(byte[] bytes) {
        // Records once that secure random bytes were requested.
        synchronized (RangeSearchState.class) {
            if (!RangeSearchState.randomUsed) {
                RangeSearchState.randomUsed = true;
            }
        }
        super.nextBytes(bytes);
    }
}
