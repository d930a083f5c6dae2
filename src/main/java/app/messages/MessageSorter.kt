package app.messages

import app.story.MessageFactory
import app.story.Persona
import app.story.UiMessage
import com.zensara.local.models.PostedMessageEntity

/**
 * Turns a story's PostedMessages rows into its UiMessages in the chat list's order (kind 1): newest
 * first, that is by descending `index` (a message's index is its place from the oldest). Each
 * message gets the persona of its personId; a row whose persona is gone is left out.
 */
class MessageSorter(private val personas: Map<Long, Persona>, private val kind: Int) {

    /**
     * A text keeps its stored typing steps either way: with corrections off, the replay types the
     * last step itself (ReplayViewModel.playNextMessage), so correctionActivated is not read here.
     */
    fun sort(messages: List<PostedMessageEntity>, correctionActivated: Boolean): List<UiMessage> =
        messages.sortedByDescending { it.index }.mapNotNull { entity ->
            val persona = personas[entity.personId] ?: return@mapNotNull null
            MessageFactory.toUiMessage(
                entity.id ?: 0L,
                entity.storyName,
                MessageFactory.fromSerialised(entity.content),
                entity.perfectContent,
                persona,
                entity.isRight,
                entity.ratio,
                entity.duration,
            )
        }
}
