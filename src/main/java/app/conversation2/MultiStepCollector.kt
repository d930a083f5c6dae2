/*
 * A single collector class whose `kind` chooses one of four behaviours, with the three fields
 * meaning something different for each. Kind 0 applies a loaded persona to the view model's state
 * and to the fragment. Kind 1 skips values equal to the last one passed on. Kind 2 drops leading
 * values while a predicate holds. Any other kind re-emits each value under a given coroutine
 * context. Kinds 1 and 2 keep their progress in Ref holders, so it persists across emit calls.
 */
package app.conversation2

import app.common.LoadResult as DataResult
import app.story.Persona
import app.story.PersonaSide
import com.zensara.record.RecordFragment
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Marks that kind 1 has let no value through yet. */
private object NotSet

class MultiStepCollector(
    val arg: Any?,
    val target: Any?,
    val source: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Builds kind 3, which reaches the else branch: each value is re-emitted to downstream inside
     * withContext(emitContext).
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        null,
        downstream,
        3,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val (_, persona) = value as DataResult<Persona?>
                // A result without a persona changes nothing.
                if (persona == null) return
                val conversationViewModel = target as ConversationViewModel
                val state = conversationViewModel.state
                val previousPersona = source as Persona
                val side = arg as PersonaSide
                // Any side other than Left, Unset included, takes the right-hand branch. The
                // persona holding that side is freed first, so at most one list entry keeps it.
                if (side == PersonaSide.Left) {
                    state.personas.firstOrNull { it.side == PersonaSide.Left }?.side = PersonaSide.Unset
                    state.personas.firstOrNull { it.id == previousPersona.id }?.side = side
                    state.leftPersona = persona
                } else {
                    state.personas.firstOrNull { it.side == PersonaSide.Right }?.side = PersonaSide.Unset
                    state.personas.firstOrNull { it.id == previousPersona.id }?.side = side
                    state.rightPersona = persona
                }
                // The posted state follows whether any messages exist, not the persona change.
                if (state.messages.isEmpty()) {
                    conversationViewModel.updateEvents.postValue(EmptyState.INSTANCE)
                } else {
                    conversationViewModel.updateEvents.postValue(ReadyState.INSTANCE)
                }

                val recordFragment = conversationViewModel.getReferent() as RecordFragment?
                if (recordFragment != null) {
                    // This branch goes by the loaded persona's own side, not by `arg`.
                    if (persona.side == PersonaSide.Left) {
                        recordFragment.conversationFragment?.setLeftPersona(persona)
                        recordFragment.conversationFragment?.selectPersona(persona, null)
                    } else {
                        recordFragment.conversationFragment?.setRightPersona(persona)
                        recordFragment.conversationFragment?.selectPersona(persona, null)
                    }
                }
            }
            1 -> {
                val latestEmittedValue = target as Ref.ObjectRef<Any?>
                val collector = source as FlowCollector<Any?>
                // While the ref holds NotSet, the first value passes even if it is null. Later
                // values pass only when they are unequal by equals to the last one passed, so 1,
                // 1, 2, 1 emits 1, 2, 1.
                if (latestEmittedValue.element === NotSet || latestEmittedValue.element != value) {
                    latestEmittedValue.element = value
                    collector.emit(value)
                }
            }
            2 -> {
                val sentFirst = arg as Ref.BooleanRef
                val collector = target as FlowCollector<Any?>
                val predicate = source as suspend (Any?) -> Boolean
                // Once one value fails the predicate, the flag stays set and later values skip the
                // check. With {it < 3}, the values 1, 2, 3, 1 emit 3 and 1.
                if (!sentFirst.element) {
                    if (predicate(value)) return
                    sentFirst.element = true
                }
                collector.emit(value)
            }
            else -> withContext(arg as CoroutineContext) { (source as FlowCollector<Any?>).emit(value) }
        }
    }
}
