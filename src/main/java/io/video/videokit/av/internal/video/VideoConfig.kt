/*
 * Describes a video track by orientation, frame rate, bit rate and MIME type, offered as two
 * presets because the constructor is private. It derives candidate sizes from the orientation and
 * treats configs differing only in bit rate as equal.
 */
package io.video.videokit.av.internal.video

import android.media.MediaFormat
import android.util.Size
import io.video.videokit.av.internal.TrackConfig
import io.video.videokit.internal.PublicApi
import kotlin.math.min

@PublicApi
data class VideoConfig private constructor(
    val portrait: Boolean,
    val frameRate: Int,
    val bitRate: Int,
    val mimeType: String
) : TrackConfig {

    @PublicApi
    companion object {

        private val landscapeSizes: List<Size> = listOf(
            Size(1280, 720), // 720p
            Size(720, 480),  // DVD
            Size(640, 480),  // 480p
            Size(960, 540),  // 540p
            Size(480, 360)   // 360p
        )

        /**
         * Swaps width and height, so 1280x720 becomes 720x1280, in the same order as the landscape
         * list.
         */
        private val portraitSizes: List<Size> = landscapeSizes.map {
            Size(it.height, it.width)
        }

        @JvmField
        val DEFAULT = VideoConfig(
            portrait = true,
            frameRate = 30,
            bitRate = 1 * 3072 * 1000,
            mimeType = MediaFormat.MIMETYPE_VIDEO_AVC
        )

        /**
         * Half the bit rate of DEFAULT, 1,536,000 against 3,072,000 bits per second, at 24 instead
         * of 30 fps.
         */
        @JvmField
        val DEFAULT_LIVE = VideoConfig(
            portrait = true,
            frameRate = 24,
            bitRate = 500 * 3072,
            mimeType = MediaFormat.MIMETYPE_VIDEO_AVC
        )
    }

    val minFrameRate: Int = min(1, frameRate)

    val sizes: List<Size> = when (portrait) {
        true -> portraitSizes
        false -> landscapeSizes
    }

    // The bit rate takes no part in equality.
    override fun equals(other: Any?): Boolean {
        return other is VideoConfig &&
                portrait == other.portrait &&
                frameRate == other.frameRate &&
                mimeType == other.mimeType
    }

    /**
     * Uses the same three fields as equals, so equal configs share a hash code whatever their bit
     * rates.
     */
    override fun hashCode(): Int {
        return (portrait.hashCode() * 31 + frameRate) * 31 + mimeType.hashCode()
    }
}
