/*
 * Contract for per-segment state: an index, microsecond bounds, and typed get/set by string key.
 */
package io.video.videokit.av.internal.state

import io.video.videokit.internal.PublicApi

@PublicApi
interface MediaState {
    val index: Int
    val startUs: Long
    val endUs: Long
    operator fun <T> set(key: String, value: T)
    operator fun <T> get(key: String): T
}
