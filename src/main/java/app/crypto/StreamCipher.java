/*
 * Declares a byte-range transform that returns an int or throws CipherException.
 */
package app.crypto;

import app.crypto.errors.CipherException;

public interface StreamCipher {
    int processBytes(byte[] data, int offset, int length) throws CipherException;
}
