/*
 * Only when the delete call for the current story returns data does it reset the count and the
 * messages, then post ScrollEvent(false) and the empty state.
 */
package app.conversation2

suspend fun ConversationViewModel.clearMessagesCoroutine() {
    val story = storyLiveData.value ?: return
    val (_, data) = pollRepository.source.waitAndDeleteStale(story.id)
    if (data == null) {
        return
    }
    state.count = 0
    state.messages.clear()
    scrollEvents.postValue(ScrollEvent(false))
    updateEvents.postValue(EmptyState.INSTANCE)
}
