/*
 * Sends the message, the story id, its index and the list to the store, and on returned data
 * raises the count.
 */
package app.conversation2

import V3.c_2 as Analytics
import app.story.UiMessage
import com.zensara.record.RecordFragment

suspend fun ConversationViewModel.updateMessageCoroutine(message: UiMessage, index: Int) {
    val story = storyLiveData.value ?: return
    val (_, data) = messageStore.source.uploadAll(
        message,
        story.id,
        index,
        state.messages,
    )
    if (data == null) {
        return
    }
    state.count++
    val fragment = getReferent() as RecordFragment?
    if (fragment != null) {
        Analytics.get().log("recordFragment updateMessage")
        // The position passed is one past the edited index, so index 2 refreshes from 3.
        fragment.conversationFragment?.updateMessages(state.messages, index + 1, true)
    }
}
