package app.conversation2

/** The user is typing a message on one side. */
object TypingState : UiState()

/** The screen is locked; typing does not replace it. */
object LockedState : UiState()

/** Asks the message list to scroll; the flag tells whether to animate. */
data class ScrollEvent(val animate: Boolean)
