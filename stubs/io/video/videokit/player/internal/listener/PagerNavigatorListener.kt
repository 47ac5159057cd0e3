// Stand-in for the outside video SDK (no registry serves it): hears the pager's navigator for its
// owner; the owner follows the navigator through its update callback, so nothing more is done here.
package io.video.videokit.player.internal.listener

import io.video.videokit.player.navigator.NavigatorListener
import io.video.videokit.player.pager.Pager

class PagerNavigatorListener(val owner: Pager) : NavigatorListener {
    override fun onNavigabilityChanged(hasNext: Boolean, hasPrevious: Boolean) = Unit
    override fun onNavigationStart() = Unit
    override fun onNavigationEnd() = Unit
}
