package app.security;

import app.cipher.CryptoContext;
import app.crypto.CryptoEngine;
import app.encryption.CipherConfig;
import app.keys.KeyManager;

import app.story.processing.StatusException;

import com.facebook.crypto.cipher.NativeGCMCipher;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.IOException;

/**
 * Stand-in under the name that the decompiled code writes for Conceal's Crypto and its checked key
 * chain (their fields are private in the library): as Crypto, context holds the algorithm holder;
 * as the checked key chain, context holds the config and getKey checks the key length.
 */
public final class CipherManager {
    public final Object keyManager;
    public final Object context;

    public CipherManager(KeyManager keyManager, CryptoEngine engine, CipherConfig config) {
        this.keyManager = keyManager;
        this.context = new CryptoContext(config, new CipherManager(keyManager, config), engine);
    }

    private CipherManager(KeyManager keyManager, CipherConfig config) {
        this.keyManager = keyManager;
        this.context = config;
    }

    public byte[] getKey() throws StatusException {
        byte[] key;
        try {
            key = ((KeyManager) keyManager).getCipherKey();
        } catch (KeyChainException e) {
            throw new StatusException(e.getMessage());
        }
        validateLength(key, ((CipherConfig) context).keyLength, "Key");
        return key;
    }

    /** Inits the cipher for encrypting (or decrypting); the decompiled code folds Conceal's checked errors into StatusException. */
    public static void init(NativeGCMCipher cipher, boolean encrypt, byte[] key, byte[] iv) throws StatusException, IOException {
        try {
            if (encrypt) {
                cipher.encryptInit(key, iv);
            } else {
                cipher.decryptInit(key, iv);
            }
        } catch (CryptoInitializationException e) {
            throw new StatusException(e.getMessage());
        }
    }

    public static void validateLength(byte[] bytes, int length, String name) {
        if (bytes.length != length) {
            throw new IllegalStateException(name + " should be " + length + " bytes long.");
        }
    }
}
