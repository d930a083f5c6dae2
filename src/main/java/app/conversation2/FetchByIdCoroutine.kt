package app.conversation2

suspend fun ConversationViewModel.fetchByIdCoroutine(id: Long, key: String) {
    // Any result is dropped here, and no view model state is touched.
    fetchRepository.source.fetch(id, key)
}
