package io.video.videokit.player.navigator

import io.video.videokit.internal.PublicApi

/**
 * Listener for [Navigator] events that have been introduced by videokit.
 */
@PublicApi
interface NavigatorListener {

    /**
     * [hasNext] or [hasPrevious] has changed.
     */
    fun onNavigabilityChanged(hasNext: Boolean, hasPrevious: Boolean)

    /**
     * Navigation from current video to the next or previous one has started.
     */
    fun onNavigationStart()

    /**
     * Navigation from the previous video to the current one has ended.
     */
    fun onNavigationEnd()
}
