package app.recorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Recording starter.
 * Creates the frame-grab channel, runs the encoder loop and the capture
 * loop until both have finished, then launches the follow-up step on the
 * main thread.
 */
class RecordingStarter(private val session: Recorder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Capacity framesPerGrab lets capture run that many bitmaps ahead of encoding before send
        // suspends.
        session.grabChannel = Channel(session.framesPerGrab)

        val encodeJob = GlobalScope.launch(Dispatchers.Default) {
            FrameEncoder(session).invoke()
        }

        val captureJob = GlobalScope.launch(Dispatchers.Main) {
            CaptureLoop(session).invoke()
        }

        // Capture closes the channel when it finishes, which ends the encoder's loop, so the
        // follow-up starts only after both.
        captureJob.join()
        encodeJob.join()

        scope.launch(Dispatchers.Main) {
            RecorderSuspend(session, null).invoke(this, null)
        }
    }
}
