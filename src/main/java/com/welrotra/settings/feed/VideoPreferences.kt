/*
 * Holds the autoplay options offered for video playback, empty by default.
 */
package com.welrotra.settings.feed

data class VideoPreferences(
    val availableAutoplayPreferences: List<VideoAutoplayOption> = emptyList()
)
