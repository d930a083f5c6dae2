package app.tokens;

import app.cipher.CryptoContext;
import app.credentials.Credential;

/**
 * Stand-in under the name that the decompiled code writes for a Firebase installation entry
 * (Firebase is not in the build); only app.version.TypedDelegate's uncalled buildInstance creates
 * it.
 */
public final class TokenBundle {
    public final Credential source;
    public final Credential status;
    public final Credential installationId;
    public final Credential authToken;
    public final Seconds expiresInSecs;
    public final Seconds creationTimeSecs;
    public final CryptoContext fid;

    public TokenBundle(Credential source, Credential status, Credential installationId, Credential authToken, Seconds expiresInSecs, Seconds creationTimeSecs, CryptoContext fid) {
        this.source = source;
        this.status = status;
        this.installationId = installationId;
        this.authToken = authToken;
        this.expiresInSecs = expiresInSecs;
        this.creationTimeSecs = creationTimeSecs;
        this.fid = fid;
    }
}
