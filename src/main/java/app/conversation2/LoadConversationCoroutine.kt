package app.conversation2

suspend fun ConversationViewModel.loadConversationCoroutine(conversationId: String) {
    // Assigned directly rather than posted, so this must run on the main thread.
    updateEvents.value = LoadingState
    // collect suspends for as long as the flow emits, passing each value to handleUpdate.
    conversationSource.observe(conversationId)
        .collect(this::handleUpdate)
}
