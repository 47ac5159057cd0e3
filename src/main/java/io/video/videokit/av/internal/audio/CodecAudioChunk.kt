/*
 * AudioChunk over a supplied ByteBuffer, tagged with an integer index.
 */
package io.video.videokit.av.internal.audio

import io.video.videokit.internal.PublicApi
import java.nio.ByteBuffer

@PublicApi
@Suppress("AddVisibilityModifierToDeclaration")
class CodecAudioChunk(
    override val buffer: ByteBuffer,
    val index: Int
) : AudioChunk()
