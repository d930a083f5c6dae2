package app.coroutines

import androidx.compose.animation.core.SpringSpec
import app.geometry.PackedPoint

/** The spring that FlingCoroutine moves the magnifier with. */
object MotionDefaults {
    val springSpec = SpringSpec<PackedPoint>()
}
