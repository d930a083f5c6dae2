package app.streams;

import java.io.ByteArrayOutputStream;

/**
 * Thin class under the name that the decompiled code writes for a presized ByteArrayOutputStream.
 */
public final class CipherOutputBuffer extends ByteArrayOutputStream {
    public CipherOutputBuffer(int size) {
        super(size);
    }
}
