// Stand-in for the outside video SDK (no registry serves it): steps through a list of videos and
// tells [onUpdate] which one is current. Nothing here hands it videos, so it stays empty.
package io.video.videokit.player.internal.navigator

import io.video.videokit.internal.FieldFactory
import io.video.videokit.player.internal.controller.ControllerHandle
import io.video.videokit.player.navigator.Navigator
import io.video.videokit.player.navigator.NavigatorListener
import io.video.videokit.video.Video
import java.util.concurrent.CopyOnWriteArrayList

class NavigatorImpl(
    fieldFactory: FieldFactory,
    private val tag: String,
    private val handle: ControllerHandle,
    private val onUpdate: (Video?, Int) -> Unit
) : Navigator {

    private val listeners = CopyOnWriteArrayList<NavigatorListener>()
    private val videos = mutableListOf<Video>()
    private var index = -1
    private var quality = 0

    override val hasNext: Boolean get() = index + 1 < videos.size
    override val hasPrevious: Boolean get() = index > 0

    override fun isNavigating(): Boolean = false

    override fun next() {
        if (hasNext) moveTo(index + 1)
    }

    override fun previous() {
        if (hasPrevious) moveTo(index - 1)
    }

    fun updatePlaybackQuality(quality: Int) {
        this.quality = quality
    }

    private fun moveTo(newIndex: Int) {
        listeners.forEach { it.onNavigationStart() }
        index = newIndex
        onUpdate(videos.getOrNull(index), index)
        listeners.forEach { it.onNavigabilityChanged(hasNext, hasPrevious) }
        listeners.forEach { it.onNavigationEnd() }
    }

    override fun addListener(listener: NavigatorListener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: NavigatorListener) {
        listeners.remove(listener)
    }
}
