package app.callback;

/**
 * Click callback of the generated bindings: the id tells which view was clicked.
 */
public interface OnCallbackListener {
    void onCallback(int callbackId);
}
