package app.loader;

import androidx.emoji2.text.EmojiCompat;

import app.compose.LoadCallback;

/**
 * Thin class under the name that the decompiled code writes for EmojiCompat: getInstance,
 * getLoadState and registerCallback hand on to EmojiCompat.get, getLoadState and
 * registerInitCallback.
 */
public final class LoadStateManager {
    private final EmojiCompat emojiCompat;

    private LoadStateManager(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static LoadStateManager getInstance() {
        return new LoadStateManager(EmojiCompat.get());
    }

    public int getLoadState() {
        return emojiCompat.getLoadState();
    }

    public void registerCallback(LoadCallback callback) {
        emojiCompat.registerInitCallback(callback);
    }
}
