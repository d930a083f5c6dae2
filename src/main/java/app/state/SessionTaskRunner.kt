/*
 * Starts a press-driven session through z_2.c, passing the range search state, a per-press handler
 * and an i_2 built from the handler holder, registry and sink.
 */
package app.state

import A.i_2
import A7.e_2
import F.S_2
import H.g0_2
import h0.F_2
import t.U0_2
import t.d0_2
import v7.z_2

internal suspend fun SessionTaskRunner(
    constrainDrag: Boolean,
    maxOffset: Int,
    dragOffsetHolder: g0_2,
    inputOffsetHolder: g0_2,
    rangeSearchHandlerHolder: e_2,
    sessionContextRegistry: S_2,
    typedSink: g0_2,
    rangeSearchState: F_2
) {
    // The lambda runs with the d0_2 scope as receiver, which DragOffsetUpdater suspends on until
    // release; constrainDrag becomes its reverseDirection flag.
    val dragSession: suspend d0_2.(W.c_2) -> Unit = { pressOffset ->
        DragOffsetUpdater(
            this,
            pressOffset.a,
            constrainDrag,
            maxOffset,
            dragOffsetHolder,
            inputOffsetHolder
        )
    }

    z_2.c(
        U0_2(
            rangeSearchState,
            dragSession,
            null,
            null,
            i_2(
                rangeSearchHandlerHolder,
                sessionContextRegistry,
                typedSink
            ),
            null
        )
    )
}
