package app.crypto.keys;

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine;

/**
 * Thin class under the name that the decompiled code writes for zip4j's ZipCryptoEngine:
 * nextKeyByte and update hand on to decryptByte and updateKeys.
 */
public class KeyStreamEngine extends ZipCryptoEngine {
    public byte nextKeyByte() {
        return decryptByte();
    }

    public void update(byte value) {
        updateKeys(value);
    }
}
