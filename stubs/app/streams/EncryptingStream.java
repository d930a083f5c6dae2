package app.streams;

import com.facebook.crypto.cipher.NativeGCMCipher;
import com.facebook.crypto.streams.NativeGCMCipherOutputStream;

import java.io.OutputStream;

/**
 * Thin class under the name that the decompiled code writes for Conceal's
 * NativeGCMCipherOutputStream (no caller-supplied encrypt buffer).
 */
public final class EncryptingStream extends NativeGCMCipherOutputStream {
    public EncryptingStream(OutputStream out, NativeGCMCipher cipher, int tagLength) {
        super(out, cipher, null, tagLength);
    }
}
