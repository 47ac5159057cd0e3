package io.video.videokit.player.pager.overlay

import io.video.videokit.internal.PublicApi
import io.video.videokit.video.Video

/**
 * An overlay capable of displaying [Video] information per item in a pager.
 */
@PublicApi
interface ItemOverlay {

    /**
     * This method is called when an item overlay becomes visible.
     */
    fun bind(video: Video, index: Int)

    /**
     * This method is called when an item overlay becomes hidden.
     */
    fun unbind()
}
