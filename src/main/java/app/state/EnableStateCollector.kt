/*
 * Passes rangeSearchState.a.l a c_2 wrapping dragFlow with flag 1.
 */
package app.state

import F.c_2
import Q.r_2
import u.l_2

internal suspend fun EnableStateCollector(
    rangeSearchState: l_2,
    dragFlow: r_2
) {
    rangeSearchState.a.l(c_2(dragFlow, 1))
}
