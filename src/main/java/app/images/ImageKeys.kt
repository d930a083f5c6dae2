package app.images

/** The final text of a stored message (perfectContent): a text's last typing step, else the content itself. */
fun generateImageKey(content: String): String =
    if (content.startsWith("__comment_") || content.startsWith("__imageUri_")) content
    else content.split("\u000C").last()
