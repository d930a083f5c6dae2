package viewmodel

/** Playback state while the video is being saved to the gallery (the progress bar shows). */
object LoadingState
