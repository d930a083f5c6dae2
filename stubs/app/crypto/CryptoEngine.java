package app.crypto;

import com.facebook.crypto.util.NativeCryptoLibrary;

/**
 * Thin interface under the name that the decompiled code writes for Conceal's
 * NativeCryptoLibrary.
 */
public interface CryptoEngine extends NativeCryptoLibrary {
}
