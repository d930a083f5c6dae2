/*
 * Hands a velocity to the controller, choosing an F.r_2 value from the requested target or,
 * failing that, from which of three anchors equals the controller's current value.
 */
package app.state

internal suspend fun AnimationSelector(
    controller: r.c_2,
    anchors: F.g_2,
    velocity: Float,
    targetValue: u.k_2?
) {
    val currentVal = controller.e.value as G0.d_2

    // Interaction that led to the current target value, if any
    val animation = if (currentVal == anchors.b) {
        u.n_2(W.c_2.b)
    } else if (currentVal == anchors.d) {
        u.h()
    } else if (currentVal == anchors.c) {
        u.d_2()
    } else {
        null
    }

    // A non-null targetValue decides alone, even when its type is unmatched; e.g. no target and
    // current value equal to anchors.d yields F.r_2.c.
    val mapped: r.M_2? = when {
        targetValue != null -> when (targetValue) {
            is u.n_2, is u.b_2, is u.h, is u.d_2 -> F.r_2.a
            else -> null
        }
        animation != null -> when (animation) {
            is u.n_2, is u.b_2 -> F.r_2.b
            is u.h -> F.r_2.c
            is u.d_2 -> F.r_2.b
            else -> null
        }
        else -> null
    }

    // Without a mapping, only the velocity goes to controller.d.
    if(mapped!=null) {
        r.c_2.b(
            controller, G0.d_2(velocity), mapped
        )
    }else{
        controller.d(G0.d_2(velocity))
    }
}
