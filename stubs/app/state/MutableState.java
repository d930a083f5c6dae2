package app.state;

/**
 * Thin interface under the name that the decompiled code writes for Compose's State.
 */
public interface MutableState extends androidx.compose.runtime.State {
}
