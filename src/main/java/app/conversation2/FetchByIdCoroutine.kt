/*
 * Forwards the id and key to the send use case's source.
 */
package app.conversation2

suspend fun ConversationViewModel.fetchByIdCoroutine(id: Long, key: String) {
    sendUseCase.source.saveTimestamp(id, key)
}
