/*
 * A single FlowCollector whose emit behaviour is chosen by type, with target and scope holding
 * whatever that case needs. Type 0 moves an AnimatedValue to each packed point. Type 1 tracks
 * press, hover, focus and drag interactions and animates a state layer's alpha. Type 2 applies a
 * sound style when a load result carries data. Type 3 forwards to a downstream collector and
 * records any failure, and type 4 stops the flow at the first value a predicate accepts. Any other
 * type runs an action on each value, then forwards it.
 */
package app.coroutines

import app.common.LoadResult as Event
import app.avatar.AvatarStyle as Trigger
import app.flowcontrol.FlowAbortException
import app.geometry.PackedPoint
import app.handlers.AlphaAnimationCoroutine
import app.handlers.AlphaResetCoroutine
import app.handlers.AlphaSet
import app.handlers.AnimationDefaults
import app.handlers.EventHandler
import app.handlers.StateLayer
import app.interaction.DragAbort
import app.interaction.DragBegin
import app.interaction.DragEnd
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.interaction.HoverStart
import app.interaction.HoverStop
import app.interaction.PressCancel
import app.interaction.PressRelease
import app.interaction.PressStart
import app.interaction.UserInteraction
import app.motion.AnimatedValue
import app.motion.Easings
import app.motion.TimedSpec
import app.points.PointChecks
import app.sound.playback.SoundViewModel
import app.state.WritableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The fields are untyped and each case casts them, so a mismatched combination fails with
 * ClassCastException only when the first value is emitted.
 */
class SuspendDispatcher(
    val target: Any?,
    val type: Int,
    val scope: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds the type-4 form: target holds the predicate and scope holds the holder that receives
     * the matching value.
     */
    constructor(
        predicate: suspend (Any?) -> Boolean,
        result: Ref.ObjectRef<Any?>
    ) : this(predicate, 4, result)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val newVelocity = (value as PackedPoint).packed
                val animatable = target as AnimatedValue
                // The value animates only when both the current and the new packed values pass
                // PointChecks.isValid and their vertical parts differ. Any other value, including
                // an invalid one, is applied at once through jumpTo.
                if (PointChecks.isValid((animatable.current() as PackedPoint).packed) &&
                    PointChecks.isValid(newVelocity) &&
                    PackedPoint.vertical((animatable.current() as PackedPoint).packed) != PackedPoint.vertical(newVelocity)
                ) {
                    (scope as CoroutineScope).launch(
                        block = FlingCoroutine(
                            owner = animatable,
                            position = newVelocity
                        )
                    )
                } else {
                    // The jump finishes within this emit, so the value is set before the next
                    // emission is handled, while a launched spring runs on in scope as collection
                    // continues.
                    animatable.jumpTo(PackedPoint(newVelocity))
                }
            }

            1 -> {
                val interaction = value as UserInteraction
                val interactionState = target as EventHandler
                val coroutineScope = scope as CoroutineScope
                // Presses go to the EventHandler, which gets the scope for addPress; releases and
                // cancels both remove their origin press.
                if (interaction is PressStart) {
                    interactionState.addPress(interaction, coroutineScope)
                } else if (interaction is PressRelease) {
                    interactionState.removePress(interaction.origin)
                } else if (interaction is PressCancel) {
                    interactionState.removePress(interaction.origin)
                } else {
                    // Every other interaction updates the state layer's list of active
                    // interactions: start events are appended, end events remove the start event
                    // named as their origin, and unknown types return before anything changes.
                    val switchIndicationInstance = interactionState.stateLayer as StateLayer
                    val isHover = interaction is HoverStart
                    val list = switchIndicationInstance.interactions as ArrayList<Any?>
                    if (isHover) {
                        list.add(interaction)
                    } else if (interaction is HoverStop) {
                        list.remove(interaction.origin)
                    } else if (interaction is FocusGained) {
                        list.add(interaction)
                    } else if (interaction is FocusLost) {
                        list.remove(interaction.origin)
                    } else if (interaction is DragBegin) {
                        list.add(interaction)
                    } else if (interaction is DragEnd) {
                        list.remove(interaction.origin)
                    } else if (interaction is DragAbort) {
                        list.remove(interaction.origin)
                    } else {
                        return
                    }
                    // The newest interaction still in the list decides the layer's look. The alpha
                    // animates only when that interaction differs from the one recorded in
                    // current, so a repeated state launches nothing.
                    val currentInteraction = list.lastOrNull() as UserInteraction?
                    if (currentInteraction != switchIndicationInstance.current) {
                        if (currentInteraction != null) {
                            val alphaState = switchIndicationInstance.alphaState as WritableState
                            // The target alpha follows the incoming interaction
                            val targetAlpha = if (isHover) {
                                (alphaState.value as AlphaSet).hoverAlpha
                            } else if (interaction is FocusGained) {
                                (alphaState.value as AlphaSet).focusAlpha
                            } else if (interaction is DragBegin) {
                                (alphaState.value as AlphaSet).dragAlpha
                            } else {
                                0.0f
                            }
                            // The spec follows the interaction now on top of the list: FocusGained
                            // and DragBegin use TimedSpec(45, 0, standard easing), and HoverStart
                            // or anything else keeps AnimationDefaults.defaultSpec.
                            var spec = AnimationDefaults.defaultSpec
                            if (currentInteraction !is HoverStart) {
                                if (currentInteraction is FocusGained) {
                                    spec = TimedSpec(45, 0, Easings.standard)
                                } else if (currentInteraction is DragBegin) {
                                    spec = TimedSpec(45, 0, Easings.standard)
                                }
                            }
                            coroutineScope.launch(
                                block = AlphaAnimationCoroutine(switchIndicationInstance, targetAlpha, spec, null)
                            )
                        } else {
                            val previous = switchIndicationInstance.current as UserInteraction?
                            val spec = if (previous !is HoverStart && previous !is FocusGained && previous is DragBegin) {
                                TimedSpec(150, 0, Easings.standard)
                            } else {
                                AnimationDefaults.defaultSpec
                            }
                            coroutineScope.launch(
                                block = AlphaResetCoroutine(switchIndicationInstance, spec, null)
                            )
                        }
                        // It is recorded after the launch so the next emission compares against
                        // the new top, including null once every interaction has ended.
                        switchIndicationInstance.current = currentInteraction
                    }
                }
            }

            2 -> {
                // Acts only when the load result's data is non-null; the style to apply travels in
                // scope and the view model in target.
                if (((value as Event<*>).data as Unit?) != null) {
                    val style = scope as Trigger
                    val viewModel = target as SoundViewModel
                    viewModel.receptionSound = style
                    val liveData = viewModel.styles
                    // Writing the styles value back to itself leaves it unchanged and only runs
                    // its setter again, after receptionSound is already set.
                    liveData.value = liveData.value
                }
            }

            3 -> {
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // Remembers a failure thrown downstream before passing it on
                    (scope as Ref.ObjectRef<Any?>).element = e
                    // Rethrowing the same exception leaves the failure the collection ends with
                    // unchanged; the holder only adds a record of it.
                    throw e
                }
            }

            // When the predicate accepts a value, that value is stored and a FlowAbortException
            // carrying this collector ends collection at the first match. Rejected values are
            // dropped.
            4 -> {
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (scope as Ref.ObjectRef<Any?>).element = value
                    throw FlowAbortException(this)
                }
            }

            else -> {
                (scope as suspend (Any?) -> Any?).invoke(value)
                (target as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
