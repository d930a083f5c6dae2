package app.crypto.errors;

import net.lingala.zip4j.exception.ZipException;

/**
 * Thin class under the name that the decompiled code writes for zip4j's ZipException.
 */
public final class CipherException extends ZipException {
    public CipherException(String message) {
        super(message);
    }
}
