package app.tokens;

import app.cipher.CryptoContext;
import app.credentials.Credential;

/**
 * Stand-in under the name that the decompiled code writes for a Firebase installation entry
 * (Firebase is not in the build); only app.version.TypedDelegate's uncalled buildInstance creates
 * it.
 */
public final class TokenBundle {
    public TokenBundle(Credential source, Credential status, Credential installationId, Credential authToken, Seconds expiresInSecs, Seconds creationTimeSecs, CryptoContext fid) {
    }
}
