package text

import com.zensara.mytextingstory.R

/** Helpers for the key icon shown while a replayed message is typed. */
object TextMetrics {
    /** How many characters of the text lie outside the Basic Multilingual Plane (emoji). */
    @JvmStatic
    fun measure(text: String): Int = text.length - text.codePointCount(0, text.length)

    /** The icon of a typed letter: drawable ic_letter_<letter>, else the plain letter icon. */
    @JvmStatic
    fun iconFor(letter: String): Int = try {
        R.drawable::class.java.getField("ic_letter_" + letter.lowercase()).getInt(null)
    } catch (e: Exception) {
        R.drawable.ic_letter_white
    }
}
