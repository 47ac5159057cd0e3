/*
 * Holds a segment's index, its start and end in microseconds, and an untyped key-value store;
 * DefaultTimer saves its counters into such a store.
 */
package io.video.videokit.av.internal.state

import io.video.videokit.internal.PublicApi

@PublicApi
class DefaultMediaState(
    override val index: Int,
) : MediaState {

    override var startUs: Long = 0L
    override var endUs: Long = 0L
    private val values = mutableMapOf<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String): T {
        // A missing key returns null cast to T; because T is erased, a type mismatch only fails
        // where the caller uses the value.
        return values[key] as T
    }

    override fun <T> set(key: String, value: T) {
        values[key] = value
    }
}
