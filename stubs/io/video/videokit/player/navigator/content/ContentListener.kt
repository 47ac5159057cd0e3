// Stand-in for the outside video SDK (no registry serves it): what listens to a player Content.
package io.video.videokit.player.navigator.content

interface ContentListener {
    fun onContentChanged(newContent: Content)
    fun onIndexChanged(newIndex: Int)
}
