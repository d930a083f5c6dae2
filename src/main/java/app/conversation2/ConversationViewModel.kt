package app.conversation2

/** The record screen's view model: the coroutines of this package extend it under this name. */
typealias ConversationViewModel = RecordViewModel
