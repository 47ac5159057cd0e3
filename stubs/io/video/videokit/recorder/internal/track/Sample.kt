// Stand-in for the outside video SDK (no registry serves it): one encoded sample of a track, where
// it lies in the file and how long it plays (in the track's time scale).
package io.video.videokit.recorder.internal.track

data class Sample(val index: Int, val offset: Long, val size: Int, val isSync: Boolean) {
    var duration: Long = 0
}

/** Samples lying back to back in the file share one chunk. */
object ChunkUtils {
    fun canAppend(chunk: List<Sample>, sample: Sample): Boolean =
        chunk.last().let { it.offset + it.size == sample.offset }

    fun offset(chunk: List<Sample>): Long = chunk.first().offset

    fun length(chunk: List<Sample>): Long = chunk.sumOf { it.size.toLong() }
}
