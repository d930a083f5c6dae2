package app.editor

import android.net.Uri
import app.story.PersonaSide
import com.zensara.views.ContentEditText

/**
 * What the two editor pages report to the screen that hosts them (RecordFragment): their
 * registration, each typing step, a sent message, the attachment icon and a picked or committed
 * image or GIF.
 */
interface EditorDelegate {
    fun registerInputController(inputController: EditorView?, type: PersonaSide)

    fun onRecordSequence(sequence: String, type: PersonaSide)

    fun onMessageSent(textView: ContentEditText, text: String?, type: PersonaSide)

    fun onAttachmentPicked(attachedTextView: ContentEditText, type: PersonaSide)

    fun onMediaAdded(type: PersonaSide, uri: Uri?, ratio: Float, integer: Int?)
}
