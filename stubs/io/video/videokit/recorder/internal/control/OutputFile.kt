// Stand-in for the outside video SDK (no registry serves it): the file that a recording is written
// into, with a write position that can be moved back and cut.
package io.video.videokit.recorder.internal.control

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

class OutputFile(val file: File) {

    private val access by lazy { RandomAccessFile(file, "rw") }

    val position: Long get() = access.filePointer

    fun write(data: ByteBuffer) {
        access.channel.write(data)
    }

    fun write(bytes: ByteArray) = access.write(bytes)

    fun seek(position: Long) = access.seek(position)

    /** Cuts the file at [length] and moves the position there. */
    fun truncate(length: Long) {
        access.setLength(length)
        access.seek(length)
    }

    fun close() = access.close()

    fun delete(): Boolean = file.delete()
}
