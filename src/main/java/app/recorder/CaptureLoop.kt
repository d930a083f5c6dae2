package app.recorder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

/**
 * Capture loop.
 * Drives a fixed-period ticker; on each tick either captures a frame
 * (if idle and grab budget remains) or drops it (if still drawing).
 * Stops the ticker and closes the grab channel when budget is exhausted.
 */
class CaptureLoop(private val session: Recorder) {

    suspend fun invoke() {
        // One tick every 40 ms is 25 ticks per second, matching the encoder's timestamps.
        val ticker = ticker(delayMillis = 40L)

        var drawJob: Job? = null

        for (tick in ticker) {
            when {
                // the previous frame is still being drawn, so this tick is skipped
                drawJob != null && !drawJob.isCompleted -> {
                    session.pendingCount.get()
                    v8.a_2.a()
                }

                session.grabState.framesLeft > 0 -> {
                    drawJob = GlobalScope.launch(Dispatchers.Main) {
                        FrameCapture(session).invoke()
                    }
                }

                else -> {
                    // Reached when no draw is running and framesLeft is used up; cancelling ends
                    // this for loop, and closing the channel lets the encoder drain the buffered
                    // bitmaps and stop.
                    ticker.cancel()
                    session.grabChannel.close()
                }
            }
        }
    }
}
