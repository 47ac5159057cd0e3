/*
 * Writes an MP4 file incrementally. prepare() writes the ftyp box and an mdat header whose size is
 * zero. Each addSample() appends sample bytes to the file and records their offset and size in the
 * matching Track. flush() trims the file to the end of the sample data, patches the mdat size, and
 * appends the moov box built by Movie from those tracks. The state field moves from 0 (prepare) to
 * 1 (flush, close) to 2. save()/restore() mark a file position with the track states and later
 * roll back to it.
 */
package io.video.videokit.recorder.internal.muxer

import android.media.MediaFormat
import android.util.Log
import androidx.core.os.TraceCompat
import io.video.videokit.VideoError
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.internal.Logger
import io.video.videokit.recorder.internal.control.OutputFile
import io.video.videokit.recorder.internal.track.AudioTrack
import io.video.videokit.recorder.internal.track.BoxWriter
import io.video.videokit.recorder.internal.track.Movie
import io.video.videokit.recorder.internal.track.Track
import io.video.videokit.recorder.internal.track.VideoTrack
import java.nio.ByteBuffer
import kotlin.random.Random

/**
 * Minimal MP4 file muxer.
 */
class Mp4Muxer(override val file: OutputFile) : Muxer {

    companion object

    private val logger = Logger("MediaMuxer")
    /**
     * Lifecycle marker. prepare() requires 0, and flush() and close() require 1; a wrong state
     * throws from require instead of returning a VideoError. close() and cancel() both end at 2.
     */
    private var state = 0

    private lateinit var movie: Movie
    private lateinit var tracks: Map<Int, Track>
    private lateinit var writer: BoxWriter

    private var fileStart = 0L
    /**
     * File offset of the mdat box header, where flush() later writes the real box size.
     */
    private var mdatStart = 0L
    /**
     * File offset just past the last written sample byte. The mdat size is measured up to here,
     * and the moov box is written from here.
     */
    private var dataEnd = 0L

    override fun prepare(vararg tracks: Pair<Int, MediaFormat>) = trace("MediaMuxer.prepare") {
        require(state == 0) { "prepare() called on invalid state: $state" }
        logger.log(Log.INFO) {
            "prepare() called for tracks: ${tracks.joinToString(transform = TrackIdFormatter)}"
        }
        try {
            // Picks the track type by MIME prefix. A format with no MIME, or one that is neither
            // video nor audio, throws into the catch below and becomes a VideoError. Duplicate
            // track ids collapse in toMap(), and the last one wins.
            this.tracks = tracks.map { (track, format) ->
                val mime = format.getString(MediaFormat.KEY_MIME)!!
                return@map when {
                    mime.startsWith("video") -> track to VideoTrack(track, format)
                    mime.startsWith("audio") -> track to AudioTrack(track, format)
                    else -> error("Unknown mime type: $mime")
                }
            }.toMap()
            movie = Movie(this.tracks.values.toList())
            writer = BoxWriter()
            fileStart = file.position
            writer.box(file, FtypWriter)
            // The mdat header is written with a size of 0 because the sample total is only known
            // in flush().
            mdatStart = file.position
            // Write the mdat with zeroed length field
            writer.box(file) {
                writer.writeInt(0)
                writer.writeFourCC("mdat")
            }
            dataEnd = file.position
            state = 1
        } catch (e: Exception) {
            logger.logStackTrace(Log.ERROR, e) { "prepare() got error." }
            return@trace VideoError(20, "Error during initialization.", e)
        }
        return@trace null
    }

    override fun setVideoSps(track: Int, data: ByteArray) = trace("MediaMuxer.setVideoSps") {
        logger.log(Log.INFO) { "setVideoSps(): track=$track, data=${data.size}" }
        val videoTrack = tracks[track] as? VideoTrack
            ?: return@trace VideoError(20, "Invalid track id: $track")
        videoTrack.setSps(data)
        return@trace null
    }

    override fun setVideoPps(track: Int, data: ByteArray) = trace("MediaMuxer.setVideoPps") {
        logger.log(Log.INFO) { "setVideoPps(): track=$track, data=${data.size}" }
        val videoTrack = tracks[track] as? VideoTrack
            ?: return@trace VideoError(20, "Invalid track id: $track")
        videoTrack.setPps(data)
        return@trace null
    }

    override fun addSample(
        track: Int, data: ByteBuffer, pts: Long, sync: Boolean, eos: Boolean
    ): VideoError? = trace("MediaMuxer.addSample($track)") {
        logger.log(Log.VERBOSE) { "addSample(): track=$track, pts=$pts sync=$sync eos=$eos" }
        val trackRef = tracks[track] ?: return@trace VideoError(
            20, "Invalid track id: $track"
        )
        // Read the remaining byte count before file.write(data), which may consume the buffer.
        val hasData = data.hasRemaining()
        try {
            if (hasData) {
                // The offset is taken before any bytes are written, so for video it points at the
                // length prefix. For example, a 1000-byte NAL records size 1004 and writes a
                // prefix holding 1000.
                when (trackRef) {
                    is AudioTrack -> trackRef.addSample(pts, file.position, data.remaining(), sync)
                    is VideoTrack -> {
                        // Video samples are stored with a 4-byte NAL length prefix.
                        trackRef.addSample(pts, file.position, data.remaining() + 4, sync)
                        // The prefix must reach the file before the payload written by
                        // file.write(data) below.
                        writer.writeInt(data.remaining())
                        // Write the NAL length prefix
                        writer.flushTo(file)
                    }
                }
            }
            if (eos) {
                // The EOS pts is passed only when the call carries no data and a non-zero pts.
                // Otherwise onEos gets null.
                trackRef.onEos(if (!hasData && pts != 0L) pts else null)
            }
            // Write the sample data
            file.write(data)
            // Advance dataEnd after every write, so flush() and save() see the true end of the
            // samples.
            dataEnd = file.position
        } catch (e: Exception) {
            logger.logStackTrace(Log.ERROR, e) {
                buildString {
                    append("Error while adding sample. ")
                    append("track=$trackRef pts=$pts sync=$sync eos=$eos e=$e")
                }
            }
            return@trace VideoError(
                20, buildString {
                    append("Error while adding sample. ")
                    append("track=$trackRef pts=$pts sync=$sync eos=$eos")
                }, e
            )
        }
        return@trace null
    }

    override fun flush(): VideoError? = trace("MediaMuxer.flush") {
        require(state == 1) { "flush() called on invalid state: $state" }
        logger.log(Log.INFO) { "flush() called." }
        try {
            // Truncate the file to the end of the sample data.
            logger.log(Log.INFO) {
                "flush(): truncating... pos=${file.position} moov=$dataEnd"
            }
            // Truncating drops anything past the samples. This includes a moov box from an earlier
            // flush(), because flush() does not change state and may run again.
            file.truncate(dataEnd)
            // Write the mdat size.
            logger.log(Log.INFO) {
                "flush(): adding mdat size..."
            }
            file.seek(mdatStart)
            writer.box(file) {
                // The size spans the mdat header plus all samples. For example, mdatStart 24 and
                // dataEnd 1024 write 1000.
                writeInt((dataEnd - mdatStart).toInt())
            }
            // Write the movie metadata.
            logger.log(Log.INFO) {
                "flush(): writing moov box..."
            }
            // The moov box goes directly after the sample data.
            file.seek(dataEnd)
            writer.box(file) {
                movie.box(this@box)
            }
        } catch (e: Exception) {
            return@trace VideoError(20, "Error when closing muxer.", e)
        }
        return@trace null
    }

    override fun close(): VideoError? = trace("MediaMuxer.close") {
        require(state == 1) { "close() called on invalid state: $state" }
        logger.log(Log.INFO) { "close() called. Flushing..." }
        // If flush() fails, the file is still closed with its errors ignored, the state becomes 2,
        // and the flush error is returned.
        flush()?.also {
            runCatching { file.close() }
            state = 2
            return@trace it
        }
        try {
            logger.log(Log.INFO) { "close(): closing file..." }
            file.close()
            state = 2
            logger.log(Log.INFO) { "close(): returning." }
        } catch (e: Exception) {
            state = 2
            return@trace VideoError(20, "Error when closing muxer.", e)
        }
        return@trace null
    }

    override fun cancel() = trace("MediaMuxer.cancel") {
        // Only a prepared muxer has an open file to close and delete. Any other state is just
        // logged, and the state still ends at 2.
        if (state == 1) {
            logger.log(Log.INFO) {
                "cancel() called. Closing the file..."
            }
            kotlin.runCatching { file.close() }

            logger.log(Log.INFO) {
                "cancel(): deleting the file..."
            }
            runCatching { file.delete() }.also { result ->
                logger.log(Log.INFO) {
                    "cancel(): returning. $result"
                }
            }
        } else {
            logger.log(Log.INFO) {
                "cancel() called but state is $state. Ignoring."
            }
        }
        state = 2
    }

    override fun save(state: MediaState) = trace("MediaMuxer.save") {
        // Records where the samples currently end, together with each track's own state, under
        // keys that restore() reads back.
        state.set("MediaMuxer:STATE_FILE_POSITION", file.position)
        tracks.values.forEach {
            it.saveState(state)
        }
    }

    override fun restore(state: MediaState) = trace("MediaMuxer.restore") {
        val position = (state["MediaMuxer:STATE_FILE_POSITION"] as Number).toLong()
        // Cutting the file back and resetting dataEnd makes later samples and flush() continue
        // from the saved point. Each track rewinds its sample records to match.
        file.truncate(position)
        dataEnd = position
        tracks.values.forEach {
            it.restoreState(state)
        }
    }

    object FtypWriter : (BoxWriter) -> Unit {
        override fun invoke(writer: BoxWriter) {
            // Wraps the brand fields in an ftyp box and is passed to writer.box() in prepare().
            writer.nestedBox("ftyp", BrandsWriter)
        }
    }

    /** Major brand, minor version and compatible brands of the ftyp box. */
    object BrandsWriter : (BoxWriter) -> Unit {
        override fun invoke(writer: BoxWriter) {
            writer.writeFourCC("isom")
            writer.writeInt(0)
            writer.writeFourCC("isom")
            writer.writeFourCC("3gp4")
        }
    }

    /**
     * Used in prepare()'s log line to list only the track ids, not the full formats.
     */
    object TrackIdFormatter : (Pair<Int, MediaFormat>) -> CharSequence {
        override fun invoke(entry: Pair<Int, MediaFormat>) = entry.first.toString()
    }
}

/** Runs [block] inside a trace section. */
private inline fun <T> trace(sectionName: String, block: () -> T): T {
    // endSection runs in finally, so the section is closed even when block throws.
    TraceCompat.beginSection(sectionName)
    try {
        return block()
    } finally {
        TraceCompat.endSection()
    }
}

/** Hands the message to the log collector when its level allows it. */
private inline fun Logger.log(level: Int, message: () -> String) {
    // The message lambda is evaluated only when logging is enabled, the level reaches
    // collectorLevel, and a collector is set. Otherwise no string is built. Nothing is printed to
    // logcat here.
    if (enabled) {
        if (level >= Logger.collectorLevel && Logger.collector != null) {
            Logger.collector?.collect(level, tag, message(), null)
        }
    }
}

/** Prints the message with the stack trace and hands both to the log collector. */
private inline fun Logger.logStackTrace(level: Int, throwable: Throwable, message: () -> String) {
    if (enabled) {
        val text = message()
        // Printed whenever logging is enabled, at any level. With avoidChatty, a random number is
        // appended so that repeated identical messages still produce distinct lines.
        Log.println(
            level, tag,
            text + "\n" + Log.getStackTraceString(throwable) +
                (if (avoidChatty) " [chatty=${Random.nextDouble()}]" else "")
        )
        // The collector receives the message without the stack trace text, with the throwable
        // passed separately. Unlike log(), no collectorLevel check is applied.
        Logger.collector?.collect(level, tag, text, throwable)
    }
}
