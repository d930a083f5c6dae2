package app.compose;

import androidx.emoji2.text.EmojiCompat;

import app.state.MutableState2;

/**
 * EmojiCompat init callback of the emoji-font load state (app.storage.TypedDelegate's
 * resolveFuture): sets the pending state to true once EmojiCompat has loaded.
 */
public final class LoadCallback extends EmojiCompat.InitCallback {
    private final MutableState2 state;

    public LoadCallback(MutableState2 state, Object owner) {
        this.state = state;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
