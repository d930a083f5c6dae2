/*
 * Calls the registry's b with UserInput, then invokes the a_2 held in typedSink.
 */
package app.state

import F.S_2
import F.f0_2
import H.g0_2
import l7.a_2
import s.j0_2

internal suspend fun UserInputAction(
    sessionContextRegistry: S_2,
    typedSink: g0_2
) {
    sessionContextRegistry.b(j0_2.UserInput, f0_2(2, null))
    (typedSink.value as a_2<*>).invoke()
}
