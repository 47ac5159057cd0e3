/*
 * Immutable audio settings that only the companion can construct, here as DEFAULT (16-bit PCM,
 * 44_100 Hz mono, 96_000 bit/s, AAC LATM MIME type) and its alias DEFAULT_LIVE. Construction
 * derives the channel mask and the byte rates from the fields and fails on any unsupported
 * encoding or channel count.
 */
package io.video.videokit.av.internal.audio

import android.media.AudioFormat
import io.video.videokit.av.internal.TrackConfig
import io.video.videokit.internal.PublicApi
import kotlin.jvm.JvmField

@PublicApi
class AudioConfig private constructor(
    val encodingFormat: Int,
    val samplingFrequency: Int,
    val channels: Int,
    val bitRate: Int,
    val mimeType: String
) : TrackConfig {

    val channelsFormat: Int

    @PublicApi
    companion object {

        @JvmField
        val DEFAULT = AudioConfig(
            encodingFormat = AudioFormat.ENCODING_PCM_16BIT,
            samplingFrequency = 44_100,
            channels = 1,
            bitRate = 96_000,
            mimeType = "audio/mp4a-latm"
        )

        @JvmField
        public val DEFAULT_LIVE = DEFAULT
    }

    /**
     * Only 16-bit PCM is accepted; any other encoding makes construction throw
     * IllegalStateException through error().
     */
    private val bytesPerSample = when (encodingFormat) {
        AudioFormat.ENCODING_PCM_16BIT -> 2
        else -> error("Not supported")
    }

    init {
        // Maps 1 or 2 channels to the AudioFormat input mask; any other count throws.
        channelsFormat = when (channels) {
            1 -> AudioFormat.CHANNEL_IN_MONO
            2 -> AudioFormat.CHANNEL_IN_STEREO
            else -> error("Not supported")
        }
    }

    /**
     * For DEFAULT, sampleSize = 1 × 2 = 2 bytes per frame, rawByteRate = 44_100 × 2 = 88_200
     * bytes/s, rawBitRate = 705_600 and bitRateBytes = 96_000 / 8 = 12_000.
     */
    val sampleSize = channels * bytesPerSample
    val rawByteRate = samplingFrequency * sampleSize
    private val rawBitRate = rawByteRate * 8
    private val bitRateBytes = bitRate / 8 // bits to bytes

    /**
     * Equality ignores bitRate, so configs that differ only in bit rate compare equal; hashCode
     * hashes the same four fields to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is AudioConfig
                && encodingFormat == other.encodingFormat
                && samplingFrequency == other.samplingFrequency
                && channels == other.channels
                && mimeType == other.mimeType
    }

    override fun hashCode(): Int {
        var result = encodingFormat
        result = 31 * result + samplingFrequency
        result = 31 * result + channels
        result = 31 * result + mimeType.hashCode()
        return result
    }
}
