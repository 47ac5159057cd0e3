// Stand-in for the outside video SDK (no registry serves it): a source that listeners join and leave.
package io.video.videokit.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface Listenable<T> {
    fun addListener(listener: T)
    fun removeListener(listener: T)
}

/** Listens while the owner lives. */
fun <T> Listenable<T>.addListener(owner: LifecycleOwner, listener: T) {
    addListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeListener(listener)
    })
}
