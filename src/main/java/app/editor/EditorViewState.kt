package app.editor

import androidx.lifecycle.E_2
import app.ui.NavViewModel

/**
 * State of one editor page, bound by SendButton(Alt)BindingImpl: the input text (two-way), the
 * persona colour and whether the page is enabled.
 */
class EditorViewState : NavViewModel() {
    @JvmField
    val text = E_2<String>("")

    /** The text under the names the two input listeners write it (app.storage / app.version TypedDelegate kind 16). */
    @JvmField
    val textData = text

    @JvmField
    val inputText = text

    @JvmField
    val hintColor = E_2<Int>()

    @JvmField
    val editable = E_2<Boolean>(false)

    /** The editor fragments' names for the same three values: setTitle, setSpeed, setMuted. */
    val title: E_2<String>
        get() = text

    val speed: E_2<Int>
        get() = hintColor

    val muted: E_2<Boolean>
        get() = editable
}
