/*
 * Contract for an audio queue: offerCodecBuffer takes length bytes of a buffer, a Callback runs on
 * the given Handler when a chunk for a codec name is ready, and pollCodecChunk may return null.
 */
package io.video.videokit.av.internal.audio

import android.os.Handler
import io.video.videokit.internal.PublicApi
import java.nio.ByteBuffer

@PublicApi
@Suppress("AddVisibilityModifierToDeclaration")
interface AudioQueue {

    fun setCallback(handler: Handler, callback: Callback)

    fun interface Callback {
        fun onCodecChunkAvailable(queue: AudioQueue, codec: String)
    }

    fun offerCodecBuffer(buffer: ByteBuffer, length: Int)

    fun pollCodecChunk(codec: String): CodecAudioChunk?

    fun invalidateCodecChunks()
}
