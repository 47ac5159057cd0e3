// Stand-in for the outside video SDK (no registry serves it): makes the platform MediaCodec
// encoders for a video or audio config; null where the device has no encoder for it.
package io.video.videokit.av.internal.encode

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Handler
import io.video.videokit.av.internal.audio.AudioConfig
import io.video.videokit.av.internal.video.VideoConfig

internal object EncoderFactory {

    fun createVideoEncoderFromConfig(config: VideoConfig, handler: Handler?): Encoder? =
        config.sizes.firstNotNullOfOrNull { size ->
            val format = MediaFormat.createVideoFormat(config.mimeType, size.width, size.height).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate)
                setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }
            create(config.mimeType, format, handler)
        }

    fun createAudioEncoderFromConfig(config: AudioConfig, handler: Handler?): Encoder? {
        val format = MediaFormat.createAudioFormat(config.mimeType, config.samplingFrequency, config.channels).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate)
        }
        return create(config.mimeType, format, handler)
    }

    private fun create(mimeType: String, format: MediaFormat, handler: Handler?): Encoder? {
        val codec = runCatching { MediaCodec.createEncoderByType(mimeType) }.getOrNull() ?: return null
        return runCatching { Encoder(mimeType, format, codec, handler) }
            .onFailure { codec.release() }
            .getOrNull()
    }
}
