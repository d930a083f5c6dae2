/*
 * Same as EnableStateCollector except c_2 wraps dragFlow with 0, not 1.
 */
package app.state

import F.c_2
import Q.r_2
import u.l_2

internal suspend fun DisableStateCollector(
    rangeSearchState: l_2,
    dragFlow: r_2
) {
    rangeSearchState.a.l(c_2(dragFlow, 0))
}
