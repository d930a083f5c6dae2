package app.messages

import app.story.MessageFactory
import app.story.MessageType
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
     * With corrections off, a text message is typed straight as its final text (perfectContent)
     * instead of its stored typing steps.
     */
    fun sort(messages: List<PostedMessageEntity>, correctionActivated: Boolean): List<UiMessage> =
        messages.sortedByDescending { it.index }.mapNotNull { entity ->
            val persona = personas[entity.personId] ?: return@mapNotNull null
            val message = MessageFactory.toUiMessage(
                entity.id ?: 0L,
                entity.storyName,
                MessageFactory.fromSerialised(entity.content),
                entity.perfectContent,
                persona,
                entity.isRight,
                entity.ratio,
                entity.duration,
            )
            if (!correctionActivated && message.type == MessageType.TEXT && entity.perfectContent.isNotEmpty()) {
                message.inputSequence = arrayListOf(entity.perfectContent)
            }
            message
        }
}
