/*
 * Passes the message, the story id and the current count to the repository. Only when data comes
 * back does it count the message, insert it at index 0 and post the ready state.
 */
package app.conversation2

import app.story.UiMessage

suspend fun ConversationViewModel.addMessageCoroutine(message: UiMessage) {
    val story = storyLiveData.value ?: return
    val (_, data) = messageRepository.source.retryUpload(message, story.id, state.count)
    if (data == null) {
        return
    }
    state.count++
    state.messages.add(0, message)
    updateEvents.postValue(ReadyState.INSTANCE)
}
