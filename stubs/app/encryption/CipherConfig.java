package app.encryption;

import com.facebook.crypto.CryptoConfig;

/**
 * Thin class under the name that the decompiled code writes for Conceal's CryptoConfig (an enum
 * in the library): KEY_256 carries the library's KEY_256 values.
 */
public final class CipherConfig {
    public static final CipherConfig KEY_256 = new CipherConfig(CryptoConfig.KEY_256);

    public final CryptoConfig config;
    public final byte cipherId;
    public final int keyLength;
    public final int ivLength;
    public final int tagLength;

    private CipherConfig(CryptoConfig config) {
        this.config = config;
        this.cipherId = config.cipherId;
        this.keyLength = config.keyLength;
        this.ivLength = config.ivLength;
        this.tagLength = config.tagLength;
    }
}
