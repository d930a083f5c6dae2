/*
 * Passes velocity, wrapped in d_2, to controller.d, like AnimationSelector's unmapped path.
 */
package app.state

import G0.d_2
import r.c_2

internal suspend fun ValueDispatcher(
    controller: c_2,
    velocity: Float
) {
    controller.d(d_2(velocity))
}
