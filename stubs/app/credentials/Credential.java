package app.credentials;

/**
 * Stand-in under the name that the decompiled code writes for a Firebase installation entry value
 * (Firebase is not in the build); only app.version.TypedDelegate's uncalled buildInstance uses it.
 */
public class Credential {
}
