/*
 * Calls the repository with the message, the story id and the message list. Only when data comes
 * back does it lower the count and drop the message from the list.
 */
package app.conversation2

import V3.c_2 as Analytics
import app.story.UiMessage
import com.zensara.record.RecordFragment

suspend fun ConversationViewModel.removeMessageCoroutine(message: UiMessage, index: Int) {
    val story = storyLiveData.value ?: return
    val (_, data) = sideRepository.source.deleteStoryFiles(
        message,
        story.id,
        state.messages,
    )
    if (data == null) {
        return
    }
    state.count--
    state.messages.remove(message)
    // Without a fragment, state still changes but nothing is logged or refreshed.
    val fragment = getReferent() as RecordFragment?
    if (fragment != null) {
        Analytics.get().log("recordFragment updateMessage")
        fragment.conversationFragment?.updateMessages(state.messages, -1, null)
    }
}
