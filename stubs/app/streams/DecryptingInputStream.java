package app.streams;

import com.facebook.crypto.cipher.NativeGCMCipher;
import com.facebook.crypto.streams.NativeGCMCipherInputStream;

import java.io.InputStream;

/**
 * Thin class under the name that the decompiled code writes for Conceal's
 * NativeGCMCipherInputStream.
 */
public final class DecryptingInputStream extends NativeGCMCipherInputStream {
    public DecryptingInputStream(InputStream in, NativeGCMCipher cipher, int tagLength) {
        super(in, cipher, tagLength);
    }
}
