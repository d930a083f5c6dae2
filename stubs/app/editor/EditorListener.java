package app.editor;

/**
 * Stand-in for the editor-event listener interface that app.story.processing.MultiCallback
 * implements (its onEvent does nothing); nothing in the tree registers or calls it.
 */
public interface EditorListener {
    void onEvent(EditorDelegate event);
}
