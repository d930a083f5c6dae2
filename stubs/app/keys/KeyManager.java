package app.keys;

import android.content.Context;

import app.encryption.CipherConfig;
import app.storage.LockedSecureRandom;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.exception.KeyChainException;

/**
 * Thin class under the name that the decompiled code writes for Conceal's
 * SharedPrefsBackedKeyChain: config and random are the fields the decompiled code reads; the key
 * comes from the library's key chain.
 */
public final class KeyManager {
    public final Object config;
    public final Object random = new LockedSecureRandom();
    private final SharedPrefsBackedKeyChain keyChain;

    public KeyManager(Context context, CipherConfig config) {
        this.config = config;
        this.keyChain = new SharedPrefsBackedKeyChain(context, config.config);
    }

    public byte[] getCipherKey() throws KeyChainException {
        return keyChain.getCipherKey();
    }
}
