/*
 * Passes the message to editRepository.source.uploadSingle and discards the result.
 */
package app.conversation2

import app.story.UiMessage

suspend fun ConversationViewModel.reloadCoroutine(message: UiMessage) {
    editRepository.source.uploadSingle(message)
}
