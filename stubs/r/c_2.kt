package r

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

/** Thin class under the name that the decompiled Compose Material code writes for an Animatable of Dp: d = snapTo. */
class c_2(val animatable: Animatable<Dp, AnimationVector1D>) {
    suspend fun d(value: G0.d_2) = animatable.snapTo(Dp(value.j))
}
