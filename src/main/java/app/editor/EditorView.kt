package app.editor

/**
 * An editor page as the conversation drives it: the text of its input field, the persona colour
 * of its field and send button, and whether it can be used.
 */
interface EditorView {
    fun setTitle(text: String)

    fun setSpeed(level: Int)

    fun setMuted(muted: Boolean)
}
