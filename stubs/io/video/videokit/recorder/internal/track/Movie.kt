// Stand-in for the outside video SDK (no registry serves it): the moov box of a recording, with
// its header and one trak box a track.
package io.video.videokit.recorder.internal.track

internal class Movie(private val tracks: List<Track>) {

    fun box(writer: BoxWriter) = writer.box("moov") {
        box("mvhd") {
            writeInt(0) // version / flags
            writeInt(timestamp()) // creation_time
            writeInt(timestamp()) // modification_time
            writeInt(TIME_SCALE)
            writeInt(tracks.maxOfOrNull { it.duration.toDouble() / it.timeScale * TIME_SCALE }?.toInt() ?: 0)
            writeInt(0x00010000) // rate 1.0
            writeShort(0x0100) // volume 1.0
            writeShort(0)
            writeInt(0)
            writeInt(0)
            writeIntArray(UNITY_MATRIX)
            writeIntArray(IntArray(6)) // pre_defined
            writeInt((tracks.maxOfOrNull { it.trackId } ?: 0) + 1) // next_track_ID
        }
        tracks.forEach { it.writeTrack(this, TIME_SCALE) }
    }

    companion object {
        const val TIME_SCALE = 1000
        val UNITY_MATRIX = intArrayOf(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000)

        /** Seconds since 1904-01-01, as MP4 counts time. */
        fun timestamp(): Int = (System.currentTimeMillis() / 1000 + 2082844800L).toInt()
    }
}
