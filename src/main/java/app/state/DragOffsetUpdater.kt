/*
 * Sets the drag offset from a press position, mirrored against constraintLimit when
 * reverseDirection is set and less the input offset, then suspends until the press ends.
 */
package app.state

import H.g0_2
import W.c_2
import t.U_2
import t.d0_2

internal suspend fun DragOffsetUpdater(
    pressScope: d0_2,
    pressOffset: Long,
    reverseDirection: Boolean,
    constraintLimit: Int,
    dragOffsetHolder: g0_2,
    inputOffsetHolder: g0_2
) {
    val textSize = c_2.c(pressOffset)
    // E.g. limit 100, position 30, reversed gives 70; with input offset 20 the stored offset is
    // 50.
    val textX = if (reverseDirection) constraintLimit - textSize else textSize
    val finalOffset = textX - (inputOffsetHolder.value as Number).toFloat()
    dragOffsetHolder.value = finalOffset

    // Waits for the release; a cancelled gesture resets the offset
    try {
        pressScope.b()
    } catch (e: U_2) {
        dragOffsetHolder.value = 0f
    }
}
