package app.images

/**
 * The perfectContent of an imported message, as the record screen stores it (MessageFactory): a
 * comment or an image keeps its content, a text gets "" (its steps are all in content).
 */
fun generateImageKey(content: String): String =
    if (content.startsWith("__comment_") || content.startsWith("__imageUri_")) content
    else ""
