/*
 * Sets the loading state directly rather than posting it. It then collects the conversation's
 * story flow with ReplayUpdateHandler(4, this).
 */
package app.conversation2

import app.lambdas.ReplayUpdateHandler

suspend fun ConversationViewModel.loadConversationCoroutine(conversationId: String) {
    updateEvents.value = LoadingState.INSTANCE
    storyRepository.source.observe(conversationId)
        .collect(ReplayUpdateHandler(4, this))
}
