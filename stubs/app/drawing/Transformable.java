package app.drawing;

import app.transform.PointerSession;

/**
 * Stand-in under the name that the decompiled code writes for Compose's DrawContext (size and
 * transform; its JVM member names cannot be spelled in Java); only app.version.TypedDelegate's
 * uncalled inset/translate helpers use it.
 */
public interface Transformable {
    PointerSession beginTransform();

    long getSize();

    void setSize(long size);
}
