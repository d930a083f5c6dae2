package app.transform;

/**
 * Stand-in under the name that the decompiled code writes for Compose's canvas transform (translate
 * and commit); only app.version.TypedDelegate's uncalled inset/translate helpers use it.
 */
public interface PointerSession {
    void translate(float left, float top);

    void commit();
}
