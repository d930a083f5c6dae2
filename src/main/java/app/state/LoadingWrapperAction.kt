package app.state

import F.S_2
import l7.e_2
import s.j0_2
import s.l0_2
import v7.z_2

internal suspend fun LoadingWrapperAction(
    sessionContextRegistry: S_2,
    runCode: j0_2,
    loadingAction: e_2<Any?, Any?, Any?>
) {
    // Set before the wrapped call so readers of b see true throughout it.
    sessionContextRegistry.b.value = true
    try {
        // Runs the action under the registry's mutex with the given priority
        z_2.c(
            l0_2(
                runCode,
                sessionContextRegistry.d,
                loadingAction,
                sessionContextRegistry.c,
                null
            )
        )
    } finally {
        // Cleared once z_2.c has finished, whether it returned or threw.
        sessionContextRegistry.b.value = false
    }
}
