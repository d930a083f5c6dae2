package app.tasks;

import android.view.KeyEvent;

/**
 * Stand-in under the name that the decompiled code writes for Compose foundation's KeyMapping
 * (internal to the library, with a JVM method name Java cannot spell); only
 * app.storage.TypedDelegate's uncalled key-shortcut role uses it.
 */
public interface KeyCommandMapping {
    EditKeyCommand resolveKeyAction(KeyEvent keyEvent);
}
