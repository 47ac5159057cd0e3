/*
 * Kinds of tap TapDetector reports: single, or double split by view half.
 */
package io.video.videokit.internal.touch

import io.video.videokit.internal.PublicApi

@PublicApi
enum class TapType {
    SINGLE,
    DOUBLE_FORWARD,
    DOUBLE_BACKWARD,
}
