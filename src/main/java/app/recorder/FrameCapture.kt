package app.recorder

import android.graphics.Canvas

/**
 * Frame capture.
 * Draws overlay view onto a pooled bitmap and sends it through grab channel.
 */
class FrameCapture(private val target: Recorder) {

    suspend fun invoke() {
        val view = target.overlayView ?: return
        target.pendingCount.getAndIncrement()
        val bitmap = target.pendingBitmaps.pop()!!
        view.draw(Canvas(bitmap))
        target.grabChannel.send(bitmap)
        // A single frame counts as frameCount pending frames and ends the grab by setting
        // framesLeft to zero.
        when (target.grabState.singleFrame) {
            true  -> { target.pendingCount.getAndAdd(target.grabState.frameCount - 1); target.grabState.framesLeft = 0 }
            false -> target.grabState.framesLeft--
        }
        v8.a_2.a()
    }
}
