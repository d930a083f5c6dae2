package com.zensara.playback

/** One-off events of the playback screen: the end of a save to the gallery. */
sealed class PlaybackViewEvent {
    object SavedToGallery : PlaybackViewEvent()
    object SaveFailed : PlaybackViewEvent()
}
