// Stand-in for the outside video SDK (no registry serves it): writes MP4 boxes (size, four-letter
// type, content) big-endian; boxes nest, and the outermost bytes go to the output file.
package io.video.videokit.recorder.internal.track

import io.video.videokit.recorder.internal.control.OutputFile
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

class BoxWriter {

    private val stack = ArrayDeque<ByteArrayOutputStream>().apply { addLast(ByteArrayOutputStream()) }
    private val out: DataOutputStream get() = DataOutputStream(stack.last())

    /** Writes a box named [name] holding what [content] writes. */
    fun box(name: String, content: BoxWriter.() -> Unit) {
        stack.addLast(ByteArrayOutputStream())
        content()
        val bytes = stack.removeLast().toByteArray()
        writeInt(bytes.size + 8)
        writeFourCC(name)
        stack.last().write(bytes)
    }

    fun nestedBox(name: String, content: BoxWriter.() -> Unit) = box(name, content)

    /** Writes what [content] writes straight into [file] at its position. */
    fun box(file: OutputFile, content: BoxWriter.() -> Unit) {
        flushTo(file)
        content()
        flushTo(file)
    }

    /** Hands what was written so far to [file]. */
    fun flushTo(file: OutputFile) {
        val pending = stack.last()
        file.write(pending.toByteArray())
        pending.reset()
    }

    fun writeShort(value: Int) = out.writeShort(value)

    fun writeInt(value: Int) = out.writeInt(value)

    fun writeLong(value: Long) = out.writeLong(value)

    fun writeIntArray(values: IntArray) = values.forEach { writeInt(it) }

    fun writeBytes(bytes: ByteArray) = stack.last().write(bytes)

    fun writeFourCC(name: String) {
        require(name.length == 4) { "Not a four-letter code: $name" }
        writeBytes(name.toByteArray(Charsets.US_ASCII))
    }
}
