package app.config;

import app.crypto.CryptoEngine;

import com.facebook.crypto.util.SystemNativeCryptoLibrary;

/**
 * Thin class under the name that the decompiled code writes for Conceal's
 * SystemNativeCryptoLibrary (the native crypto loader); the decompiled constructor sets its
 * initial load flags, which the library keeps private, through these fields.
 */
public final class ConfigState extends SystemNativeCryptoLibrary implements CryptoEngine {
    public boolean active;
    public boolean locked;
    public Object payload;
}
