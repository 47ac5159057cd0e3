package io.video.videokit.internal

import android.content.Context
import io.video.videokit.VideoKit
import io.video.videokit.common.Listenable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

@PublicApi
object Internals {

    /**
     * Counter of pending VideoKit work that notifies its listeners of every new count.
     */
    @PublicApi
    object IdlingCounter : Listenable<(Int) -> Unit> {

        /**
         * Copy-on-write lets listeners add or remove listeners during notification without a
         * ConcurrentModificationException; each loop iterates a snapshot.
         */
        private val listeners = CopyOnWriteArrayList<(Int) -> Unit>()
        private val counter = AtomicInteger(0)

        /**
         * Increments the idling counter.
         */
        fun increment() {
            // Listeners get the count produced by this call. Calls on different threads can
            // deliver their counts out of order.
            val value = counter.incrementAndGet()
            listeners.forEach { listener ->
                listener(value)
            }
        }

        /**
         * Decrements the idling counter.
         */
        fun decrement() {
            val value = counter.decrementAndGet()
            listeners.forEach { listener ->
                listener(value)
            }
        }

        override fun removeListener(listener: (Int) -> Unit) {
            listeners.remove(listener)
        }

        override fun addListener(listener: (Int) -> Unit) {
            listeners.add(listener)
        }
    }

    /**
     * Provides access to the [Context] used by VideoKit.
     */
    val context: Context
        get() = VideoKit.context
}
