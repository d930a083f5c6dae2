package app.state;

/**
 * Thin interface under the name that the decompiled code writes for Compose's MutableState.
 */
public interface MutableState2 extends MutableState, androidx.compose.runtime.MutableState {
}
