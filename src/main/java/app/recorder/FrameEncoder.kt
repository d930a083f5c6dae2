/*
 * Turns bitmaps from the session's grab channel into muxed video samples. Each bitmap is drawn
 * onto the codec's input surface, then the codec output is drained into the muxer while holding a
 * lock on the frame source, which also carries the muxer setup and the frame counter. A pass
 * counts only once a sample was written, or when no codec or muxer is set, and a single-frame grab
 * is repeated frameCount times. Afterwards the bitmap goes back to the pending pool for reuse by
 * capture.
 */
package app.recorder

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect

/**
 * Frame encoder.
 * Iterates bitmaps from the grab channel, draws each onto the codec's
 * input surface and drains the encoder output into the muxer. A bitmap is
 * drawn again until encoded output was written for it, and is repeated
 * when the grab state marks it as a single frame standing for several.
 */
class FrameEncoder(private val session: Recorder) {

    @SuppressLint("NewApi")
    suspend fun invoke() {
        // The loop ends only after the channel is closed and drained, which happens once capture
        // runs out of frames.
        for (current in session.grabChannel) {
            val grabState = session.grabState
            // For example, a single-frame grab with frameCount 5 is encoded as five consecutive
            // frames.
            var remaining = when (grabState.singleFrame) {
                true  -> grabState.frameCount
                false -> 1
            }
            while (remaining > 0) {
                val encoder = session.frameSource
                // If the codec or muxer is missing, the pass yields true, so the repetition is
                // counted without drawing anything.
                val drawn = synchronized(encoder) {
                    if (encoder.codec != null && encoder.muxer != null) {
                        val surface = encoder.inputSurface!!
                        val canvas = if (encoder.useHardwareCanvas) {
                            surface.lockHardwareCanvas()
                        } else {
                            surface.lockCanvas(Rect(0, 0, encoder.width, encoder.height))
                        }
                        canvas.drawBitmap(current, 0.0f, 0.0f, Paint())
                        encoder.inputSurface!!.unlockCanvasAndPost(canvas)
                        // The index is taken before draining, so every sample written in this
                        // drain gets the same timestamp, and the counter advances by at most one.
                        val frameIndex = encoder.frameIndex
                        var wrote = false
                        while (true) {
                            // The timeout is in microseconds, so each dequeue waits at most 10 ms
                            // before the drain loop gives up.
                            val index = encoder.codec!!.dequeueOutputBuffer(encoder.bufferInfo!!, 10000L)
                            // MediaCodec.INFO_TRY_AGAIN_LATER
                            if (index == -1) {
                                break
                            }
                            // MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
                            if (index == -3) {
                                encoder.outputBuffers = encoder.codec!!.outputBuffers
                                v8.a_2.a()
                                continue
                            }
                            // MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
                            if (index == -2) {
                                val outputFormat = encoder.codec!!.outputFormat
                                V3.c_2.a().b("(${encoder.frameIndex}) $outputFormat")
                                // A later format change is ignored unless its text differs and
                                // frames were already written.
                                if (encoder.muxerStarted) {
                                    if (outputFormat.toString() != encoder.outputFormatString && encoder.frameIndex > 0) {
                                        throw RuntimeException("format changed twice")
                                    }
                                    continue
                                }
                                // The track must be added and the muxer started before any sample
                                // can be written.
                                encoder.outputFormatString = outputFormat.toString()
                                encoder.trackIndex = encoder.muxer!!.addTrack(outputFormat)
                                encoder.muxer!!.start()
                                encoder.muxerStarted = true
                                continue
                            }
                            if (index < 0) {
                                throw RuntimeException("unexpected result from encoder.dequeueOutputBuffer: $index")
                            }
                            val buffer = encoder.outputBuffers!![index]
                                ?: throw RuntimeException("encoderOutputBuffer $index was null")
                            // MediaCodec.BUFFER_FLAG_CODEC_CONFIG: codec config data is not written as a sample
                            if ((encoder.bufferInfo!!.flags and 2) != 0) {
                                v8.a_2.a()
                                encoder.bufferInfo!!.size = 0
                            }
                            if (encoder.bufferInfo!!.size != 0) {
                                if (!encoder.muxerStarted) {
                                    throw RuntimeException("muxer hasn't started")
                                }
                                // timestamps for 25 frames per second
                                encoder.bufferInfo!!.presentationTimeUs = frameIndex.toLong() * 1000000 / 25
                                if (encoder.trackIndex == -1) {
                                    throw RuntimeException("video track not set yet")
                                }
                                encoder.muxer!!.writeSampleData(encoder.trackIndex, buffer, encoder.bufferInfo!!)
                                if (encoder.frameIndex == frameIndex) {
                                    encoder.frameIndex = frameIndex + 1
                                }
                                wrote = true
                            }
                            encoder.codec!!.releaseOutputBuffer(index, false)
                        }
                        // False means no sample came out for this draw, so remaining is not
                        // decremented and the same bitmap is drawn again.
                        wrote
                    } else {
                        true
                    }
                }
                if (drawn) {
                    remaining--
                }
            }
            // Returned only after all repetitions, so capture cannot redraw into it while it is
            // still being encoded.
            session.pendingBitmaps.add(current)
        }
    }
}
