// Stand-in for the outside video SDK (no registry serves it): an audio chunk that the audio
// recorder reads the microphone into while no codec buffer is free, held in memory of its own.
package io.video.videokit.av.internal.chunk

import io.video.videokit.av.internal.audio.AudioChunk
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger

class InternalChunk(size: Int) : AudioChunk() {

    private val id = ids.incrementAndGet()

    override val buffer: ByteBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())

    fun id(): Int = id

    private companion object {
        val ids = AtomicInteger()
    }
}
