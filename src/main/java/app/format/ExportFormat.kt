package app.format

import android.graphics.Color
import com.zensara.model.export.ColorExport
import com.zensara.model.export.MessageExport
import kotlin.math.roundToInt

/** A story file colour (channels 0..255) as a colour int. */
fun ColorExport.toColorInt(): Int = Color.rgb(red.roundToInt(), green.roundToInt(), blue.roundToInt())

/**
 * The stored content of an imported message: "__comment_" + text for a comment, "__imageUri_" +
 * imagePath for an image, else the typing steps (separated by U+001B in the file, "\u000C" in
 * the database). The text is the left speaker's, or the right speaker's for the second copy.
 */
fun MessageExport.toMessageText(imagePath: String?, second: Boolean): String {
    val text = if (second) rightMessage else leftMessage
    return when {
        comment == 1 -> "__comment_" + text.orEmpty()
        imagePath != null -> "__imageUri_$imagePath"
        else -> text.orEmpty().replace("\u001B", "\u000C")
    }
}
