// Stand-in for the outside video SDK (no registry serves it): the pager's navigator, following the
// ViewPager2 it is attached to over a Content, and telling [onUpdate] which video is current.
package io.video.videokit.player.internal.navigator

import androidx.viewpager2.widget.ViewPager2
import io.video.videokit.internal.FieldFactory
import io.video.videokit.player.navigator.Navigator
import io.video.videokit.player.navigator.NavigatorListener
import io.video.videokit.player.navigator.content.Content
import io.video.videokit.video.Video
import java.util.concurrent.CopyOnWriteArrayList

class ContentNavigator(
    fieldFactory: FieldFactory,
    private val tag: String,
    navigatorListener: NavigatorListener,
    private val onUpdate: (Video?, Int) -> Unit
) : Navigator {

    private val listeners = CopyOnWriteArrayList<NavigatorListener>(listOf(navigatorListener))
    private var content: Content? = null
    private var pager: ViewPager2? = null
    private var quality = 0

    var current: Int = -1
        private set

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            listeners.forEach { it.onNavigationStart() }
            current = position
            onUpdate(content?.takeIf { position in 0 until it.size }?.videoAt(position), position)
            listeners.forEach { it.onNavigabilityChanged(hasNext, hasPrevious) }
            listeners.forEach { it.onNavigationEnd() }
        }
    }

    fun content(): Content? = content

    fun setPlaybackQuality(quality: Int) {
        this.quality = quality
    }

    fun attachPager(pager: ViewPager2?) {
        this.pager?.unregisterOnPageChangeCallback(pageCallback)
        this.pager = pager
        pager?.registerOnPageChangeCallback(pageCallback)
    }

    override val hasNext: Boolean get() = current + 1 < (content?.size ?: 0)
    override val hasPrevious: Boolean get() = current > 0

    override fun isNavigating(): Boolean = pager?.isFakeDragging == true

    override fun next() {
        if (hasNext) pager?.currentItem = current + 1
    }

    override fun previous() {
        if (hasPrevious) pager?.currentItem = current - 1
    }

    override fun addListener(listener: NavigatorListener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: NavigatorListener) {
        listeners.remove(listener)
    }
}
