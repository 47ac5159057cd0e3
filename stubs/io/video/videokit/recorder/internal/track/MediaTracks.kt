// Stand-in for the outside video SDK (no registry serves it): the H.264 video track and the AAC
// audio track of a recording, each writing its own MP4 headers and sample entry.
package io.video.videokit.recorder.internal.track

import android.media.MediaFormat
import java.io.ByteArrayOutputStream

internal class VideoTrack(override val trackId: Int, format: MediaFormat) : Track(format) {

    override val timeScale = 90000

    private var sps: ByteArray = format.parameterSet("csd-0")
    private var pps: ByteArray = format.parameterSet("csd-1")

    fun setSps(data: ByteArray) {
        sps = data.withoutStartCode()
    }

    fun setPps(data: ByteArray) {
        pps = data.withoutStartCode()
    }

    private val width get() = format.getInteger(MediaFormat.KEY_WIDTH)
    private val height get() = format.getInteger(MediaFormat.KEY_HEIGHT)

    override fun writeTrackSpecific(writer: BoxWriter) = with(writer) {
        writeShort(0) // volume
        writeShort(0) // reserved
        writeIntArray(Movie.UNITY_MATRIX)
        writeInt(width shl 16)
        writeInt(height shl 16)
    }

    override fun writeMediaInformationHeader(writer: BoxWriter) = writer.box("vmhd") {
        writeInt(1) // version / flags
        writeShort(0) // graphicsmode
        writeShort(0)
        writeShort(0)
        writeShort(0) // opcolor
    }

    override fun writeHandler(writer: BoxWriter) = writer.handler("vide", "VideoHandler")

    override fun writeSampleEntry(writer: BoxWriter) = writer.box("avc1") {
        writeSampleEntryStart()
        writeShort(0) // pre_defined
        writeShort(0) // reserved
        writeIntArray(IntArray(3)) // pre_defined
        writeShort(width)
        writeShort(height)
        writeInt(0x00480000) // horizresolution 72 dpi
        writeInt(0x00480000) // vertresolution 72 dpi
        writeInt(0) // reserved
        writeShort(1) // frame_count
        writeBytes(ByteArray(32)) // compressorname
        writeShort(0x0018) // depth
        writeShort(-1) // pre_defined
        box("avcC") {
            val bytes = ByteArrayOutputStream().apply {
                write(1) // configurationVersion
                write(sps.getOrElse(1) { 0x42 }.toInt()) // profile
                write(sps.getOrElse(2) { 0 }.toInt()) // profile compatibility
                write(sps.getOrElse(3) { 0x1f }.toInt()) // level
                write(0xFF) // 4-byte NAL lengths
                write(0xE1) // one SPS
                write(sps.size shr 8)
                write(sps.size and 0xFF)
                write(sps)
                write(1) // one PPS
                write(pps.size shr 8)
                write(pps.size and 0xFF)
                write(pps)
            }
            writeBytes(bytes.toByteArray())
        }
    }
}

internal class AudioTrack(override val trackId: Int, format: MediaFormat) : Track(format) {

    override val timeScale = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)

    private val channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)

    override fun writeTrackSpecific(writer: BoxWriter) = with(writer) {
        writeShort(0x0100) // volume 1.0
        writeShort(0) // reserved
        writeIntArray(Movie.UNITY_MATRIX)
        writeInt(0) // width
        writeInt(0) // height
    }

    override fun writeMediaInformationHeader(writer: BoxWriter) = writer.box("smhd") {
        writeInt(0) // version / flags
        writeShort(0) // balance
        writeShort(0) // reserved
    }

    override fun writeHandler(writer: BoxWriter) = writer.handler("soun", "SoundHandler")

    override fun writeSampleEntry(writer: BoxWriter) = writer.box("mp4a") {
        writeSampleEntryStart()
        writeInt(0) // reserved
        writeInt(0) // reserved
        writeShort(channels)
        writeShort(16) // samplesize
        writeShort(0) // pre_defined
        writeShort(0) // reserved
        writeInt(timeScale shl 16) // samplerate
        box("esds") {
            writeInt(0) // version / flags
            val config = format.parameterSet("csd-0").takeIf { it.isNotEmpty() } ?: audioSpecificConfig()
            val decoderSpecific = descriptor(5, config)
            val decoderConfig = descriptor(
                4,
                byteArrayOf(0x40, 0x15, 0, 0, 0) + intBytes(BIT_RATE) + intBytes(BIT_RATE) + decoderSpecific
            )
            val slConfig = descriptor(6, byteArrayOf(2))
            writeBytes(descriptor(3, byteArrayOf(0, trackId.toByte(), 0) + decoderConfig + slConfig))
        }
    }

    /** AAC LC at this track's rate and channels. */
    private fun audioSpecificConfig(): ByteArray {
        val rates = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)
        val index = rates.indexOf(timeScale).takeIf { it >= 0 } ?: 4
        val value = (2 shl 11) or (index shl 7) or (channels shl 3)
        return byteArrayOf((value shr 8).toByte(), value.toByte())
    }

    private fun descriptor(tag: Int, content: ByteArray) = byteArrayOf(tag.toByte(), content.size.toByte()) + content

    private fun intBytes(value: Int) = byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte())

    private companion object {
        const val BIT_RATE = 128000
    }
}

private fun BoxWriter.writeSampleEntryStart() {
    writeBytes(ByteArray(6)) // reserved
    writeShort(1) // data_reference_index
}

private fun BoxWriter.handler(type: String, name: String) = box("hdlr") {
    writeInt(0) // version / flags
    writeInt(0) // pre_defined
    writeFourCC(type)
    writeIntArray(IntArray(3)) // reserved
    writeBytes(name.toByteArray(Charsets.US_ASCII) + 0.toByte())
}

private fun MediaFormat.parameterSet(key: String): ByteArray {
    val buffer = (if (containsKey(key)) getByteBuffer(key) else null) ?: return ByteArray(0)
    val bytes = ByteArray(buffer.remaining())
    buffer.duplicate().get(bytes)
    return bytes.withoutStartCode()
}

private fun ByteArray.withoutStartCode(): ByteArray = when {
    size >= 4 && this[0] == 0.toByte() && this[1] == 0.toByte() && this[2] == 0.toByte() && this[3] == 1.toByte() -> copyOfRange(4, size)
    size >= 3 && this[0] == 0.toByte() && this[1] == 0.toByte() && this[2] == 1.toByte() -> copyOfRange(3, size)
    else -> this
}
