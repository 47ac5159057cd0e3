// Stand-in for the outside video SDK (no registry serves it): a source that listeners join and leave.
package io.video.videokit.common

interface Listenable<T> {
    fun addListener(listener: T)
    fun removeListener(listener: T)
}
