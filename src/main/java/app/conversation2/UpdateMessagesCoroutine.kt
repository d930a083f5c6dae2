/*
 * Sends the whole message list for the current story in one call. When data comes back, it resyncs
 * the count, refreshes the fragment, posts ScrollEvent(false), and then posts empty or ready
 * depending on the list.
 */
package app.conversation2

import V3.c_2 as Analytics
import com.zensara.record.RecordFragment

suspend fun ConversationViewModel.updateMessagesCoroutine() {
    Analytics.get().log("recordViewModel updateMessages")

    val story = storyLiveData.value ?: return

    val (_, data) = typingRepository.source.uploadTextStories(state.messages, story.id)
    if (data == null) {
        return
    }

    // Count is set from the list size rather than adjusted, so it matches the list after the bulk
    // call.
    state.count = state.messages.size

    val fragment = getReferent() as RecordFragment?
    if (fragment != null) {
        Analytics.get().log("recordFragment updateMessage")
        fragment.conversationFragment?.updateMessages(state.messages, 0, null)
    }

    scrollEvents.postValue(ScrollEvent(false))
    // With no messages the screen gets the empty state, otherwise ready.
    if (state.messages.isEmpty()) {
        updateEvents.postValue(EmptyState.INSTANCE)
    } else {
        updateEvents.postValue(ReadyState.INSTANCE)
    }
}
