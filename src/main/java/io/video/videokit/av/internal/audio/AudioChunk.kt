/*
 * Base for a reusable audio buffer with an end-of-stream flag and timestamp. sanitize resets all
 * three, and clearing the buffer resets its position and limit without erasing bytes.
 */
package io.video.videokit.av.internal.audio

import io.video.videokit.internal.PublicApi
import java.nio.Buffer
import java.nio.ByteBuffer

@PublicApi
abstract class AudioChunk {

    abstract val buffer: ByteBuffer
    var eos: Boolean = false
    var timestamp: Long = 0L

    fun sanitize() {
        (buffer as Buffer).clear()
        eos = false
        timestamp = 0L
    }
}
