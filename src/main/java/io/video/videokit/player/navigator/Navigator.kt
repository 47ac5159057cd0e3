package io.video.videokit.player.navigator

import io.video.videokit.common.Listenable
import io.video.videokit.internal.PublicApi

/**
 * A [Navigator] is used by the [Player] to move through a [Content].
 */
@PublicApi
interface Navigator : Listenable<NavigatorListener> {

    /**
     * `true` if navigating to the next [Video] is possible, `false` otherwise.
     */
    val hasNext: Boolean

    /**
     * `true` if navigating to the previous [Video] is possible, `false` otherwise.
     */
    val hasPrevious: Boolean

    /**
     * `true` if navigation is taking place, `false` otherwise.
     */
    fun isNavigating(): Boolean

    /**
     * Move forward to the next video.
     */
    fun next()

    /**
     * Move backward to the previous video.
     */
    fun previous()
}
