/*
 * Assigns increasing microsecond timestamps to audio read from an AudioRecord and grouped into
 * chunks. For each read the caller passes the timestamp of the chunk being filled (0 when the read
 * starts a new chunk), the bytes already in it and the bytes just read. increaseUs returns that
 * chunk's timestamp and updates lastUs, lastDurationUs and the counters. The first chunk is
 * stamped from the clock minus offsetUs; later chunks continue from the previous chunk's end. save
 * and restore copy every mutable field to and from a MediaState.
 */
package io.video.videokit.av.internal.audio

import android.annotation.SuppressLint
import android.media.AudioRecord
import android.util.Log
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import kotlin.math.roundToLong
import kotlin.random.Random

@SuppressLint("NewApi")
@PublicApi
class AudioTimestamp(
    private val record: AudioRecord,
    private val sampleRate: Int
) {

    @PublicApi
    companion object {

        fun nowUs(): Long = nsToUs(System.nanoTime())

        /**
         * Rounds to the nearest microsecond, ties upward: 1_500 ns gives 2 µs and 1_499 ns gives 1
         * µs.
         */
        fun nsToUs(ns: Long): Long = (ns / 1000.0).roundToLong()

        /**
         * Treats bytes / sampleRate as seconds: 4_410 bytes with sampleRate 44_100 gives 0.1 s,
         * that is 100_000 µs.
         */
        fun bytesToUs(bytes: Int, sampleRate: Int): Long =
            ((bytes.toDouble() / sampleRate) * 1_000_000.0).roundToLong()
    }

    private fun bytesToDurationUs(bytes: Int): Long = bytesToUs(bytes, sampleRate)

    private val warnLogger = Logger("AudioTimestamp")
    private val infoLogger = Logger("AudioTimestamp", false)

    // Approach to recover the first timestamp
    private val strategy: Int = 2 // 0, 1 or 2

    // Controls whether new chunks get adjusted to the expected timeline
    private val adjustChunks: Boolean = true

    /**
     * Reused output object for AudioRecord.getTimestamp, filled only by the strategy 0 branch of
     * computeUs.
     */
    private val audioTimestamp = android.media.AudioTimestamp()
    private var offsetUs = 0L
    /**
     * chunks counts new chunks (chunkUs == 0) that carried bytes, and reads counts every call that
     * carried bytes.
     */
    private var chunks = 0
    private var reads = 0
    /**
     * Duration of all bytes in the latest chunk so far; since lastUs holds that chunk's start,
     * lastUs + lastDurationUs is where the next chunk is expected.
     */
    private var lastDurationUs = 0L
    /**
     * Running sum of the errors absorbed by snapping chunks to the expected time: it goes negative
     * for early chunks and positive for late ones, and resets to 0 when a large gap is allowed.
     */
    private var totalAdjustmentUs = 0L

    /**
     * Long.MIN_VALUE marks that no chunk has been stamped yet, so any first timestamp passes the
     * monotonic check in increaseUs.
     */
    private var firstUs = Long.MIN_VALUE // Microseconds
    private var lastUs = Long.MIN_VALUE // Microseconds
    /**
     * Span between the first and the latest chunk start, so it excludes the last chunk's own
     * length; it stays 0 until a second chunk is counted.
     */
    val durationUs: Long get() = lastUs - firstUs

    /**
     * Offsets accumulate; with strategy 2 the total is subtracted only when the first chunk is
     * stamped.
     */
    fun addOffsetUs(offset: Long) {
        offsetUs += offset
    }


    /**
     * Computes a timestamp for bytes grabbed from the record (AudioRecord).
     * Returned timestamps are required to be increasing.
     */
    fun increaseUs(chunkUs: Long, chunkBytes: Int, newBytes: Int): Long {
        // A nonzero chunkUs means more bytes joined an existing chunk, which keeps its timestamp;
        // only a new chunk gets a computed time.
        var nextUs = if (chunkUs != 0L) {
            passThroughUs(chunkUs, chunkBytes, newBytes)
        } else {
            require(chunkBytes == 0) { "If chunk is new, chunkBytes should be 0." }
            computeUs(newBytes)
        }
        // Only new chunks are aligned, so a chunk's timestamp never changes across its reads.
        if (adjustChunks && chunkUs == 0L) {
            nextUs = adjustChunkUs(nextUs)
        }
        if (infoLogger.enabled) {
            val message = "increaseUs($reads):" +
                    " lastUs=$lastUs" +
                    " nextUs=$nextUs" +
                    " chunkUs=$chunkUs" +
                    " chunkBytes=$chunkBytes" +
                    " newBytes=$newBytes" +
                    " chunks=$chunks"
            Log.println(
                Log.WARN,
                infoLogger.tag,
                message + (if (infoLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else "")
            )
            Logger.collector?.collect(Log.WARN, infoLogger.tag, message, null)
        }
        // Covers the whole chunk so far, not just newBytes: a second 4_410-byte read into a
        // 4_410-byte chunk at sampleRate 44_100 gives 200_000 µs.
        val durationUs = bytesToDurationUs(chunkBytes + newBytes)

        // New chunks must move strictly forward, while continuations may equal lastUs because they
        // return the same chunk start.
        require((chunkUs == 0L && nextUs > lastUs) || (chunkUs != 0L && nextUs >= lastUs)) {
            "AudioTimestamp is returning non-monotonic timestamps!" +
                    " lastUs=$lastUs" +
                    " nextUs=$nextUs" +
                    " chunkUs=$chunkUs" +
                    " chunkBytes=$chunkBytes" +
                    " newBytes=$newBytes" +
                    " chunks=$chunks" +
                    " reads=$reads"
        }
        // A call that adds no duration changes no state and is only logged.
        if (durationUs > 0) {
            lastDurationUs = durationUs
            lastUs = nextUs
            reads++
            if (chunks == 0) {
                // firstUs follows each read until the first new chunk is counted, then stays
                // fixed.
                firstUs = nextUs
            }
            if (chunkUs == 0L) {
                chunks++
            }
        } else {
            if (warnLogger.enabled) {
                if (Log.INFO >= Logger.collectorLevel && Logger.collector != null) {
                    val message = "increaseUs($reads):" +
                            "lastUs=$lastUs " +
                            "nextUs=$nextUs " +
                            "chunkUs=$chunkUs " +
                            "chunkBytes=$chunkBytes " +
                            "newBytes=$newBytes " +
                            "chunks=$chunks"
                    Logger.collector?.collect(Log.INFO, warnLogger.tag, message, null)
                }
            }
        }
        return nextUs
    }

    fun save(state: MediaState) {
        state.set("AudioTimestamp:STATE_CHUNKS", chunks)
        state.set("AudioTimestamp:STATE_READS", reads)
        state.set("AudioTimestamp:STATE_FIRST_US", firstUs)
        state.set("AudioTimestamp:STATE_LAST_US", lastUs)
        state.set("AudioTimestamp:STATE_LAST_DURATION_US", lastDurationUs)
        state.set("AudioTimestamp:STATE_TOTAL_ADJUSTMENT_US", totalAdjustmentUs)
        state.set("AudioTimestamp:STATE_OFFSET_US", offsetUs)
    }

    /**
     * Each cast throws if its value is null or of another boxed type, so the state has to be one
     * that save wrote.
     */
    fun restore(state: MediaState) {
        chunks = state.get("AudioTimestamp:STATE_CHUNKS") as Int
        reads = state.get("AudioTimestamp:STATE_READS") as Int
        firstUs = state.get("AudioTimestamp:STATE_FIRST_US") as Long
        lastUs = state.get("AudioTimestamp:STATE_LAST_US") as Long
        lastDurationUs = state.get("AudioTimestamp:STATE_LAST_DURATION_US") as Long
        totalAdjustmentUs = state.get("AudioTimestamp:STATE_TOTAL_ADJUSTMENT_US") as Long
        offsetUs = state.get("AudioTimestamp:STATE_OFFSET_US") as Long
    }


    /**
     * Analyzes the current sample buffer position in time, and compares it with the
     * expected time (given by [lastUs] and [lastDurationUs]).
     * If there is some offsetting between the two, we adjust to try being sample-precise.
     */
    private fun adjustChunkUs(chunkUs: Long): Long {
        // Before the first chunk there is no expected time to compare with.
        if (chunks == 0) return chunkUs
        val expectedUs = lastUs + lastDurationUs
        val errorUs = chunkUs - expectedUs
        if (errorUs != 0L) {

            // Negative error. This chunk came early.
            // Shift next chunks.
            if (errorUs < 0) {
                if (infoLogger.enabled) {
                    if (Log.INFO >= Logger.collectorLevel && Logger.collector != null) {
                        val message = "adjustChunkUs($reads):" +
                                " NEGATIVE errorUs=$errorUs, SHIFTING." +
                                " chunk=$chunks," +
                                " chunkUs=$chunkUs," +
                                " lastUs=$lastUs," +
                                " lastDurationUs=$lastDurationUs," +
                                " totalAdjustmentUs=$totalAdjustmentUs."
                        Logger.collector?.collect(Log.INFO, infoLogger.tag, message, null)
                    }
                }
                // The early chunk is moved forward to expectedUs: with lastUs 1_000_000,
                // lastDurationUs 100_000 and chunkUs 1_080_000, the error is -80_000 and the
                // method returns 1_100_000.
                totalAdjustmentUs += errorUs
            } else {

                // Positive error. This chunk came late.
                // Shift next chunks if not too late, and if not too many gaps have been accumulated.
                val shouldShift = (errorUs < (lastDurationUs * 2)
                        && totalAdjustmentUs < (lastDurationUs * 4))
                // A late chunk is snapped back only if it is less than two chunk durations late
                // and the sum is under four. With expectedUs 1_100_000 and lastDurationUs 100_000,
                // chunkUs 1_150_000 returns 1_100_000, while 1_350_000 is kept.
                if (!shouldShift) {
                    if (warnLogger.enabled) {
                        val message = "adjustChunkUs($reads):" +
                                " LARGE errorUs=$errorUs, ALLOWING GAPS." +
                                " chunk=$chunks," +
                                " chunkUs=$chunkUs," +
                                " lastUs=$lastUs," +
                                " lastDurationUs=$lastDurationUs," +
                                " totalAdjustmentUs=$totalAdjustmentUs."
                        Log.println(
                            Log.WARN,
                            warnLogger.tag,
                            message + (if (warnLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else "")
                        )
                        Logger.collector?.collect(Log.WARN, warnLogger.tag, message, null)
                    }
                    // Keeping the real time leaves a gap in the timeline, and the adjustment sum
                    // starts over.
                    totalAdjustmentUs = 0L
                    return chunkUs // Allow large gaps, reset.
                }
                if (infoLogger.enabled) {
                    if (Log.INFO >= Logger.collectorLevel && Logger.collector != null) {
                        val message = "adjustChunkUs($reads):" +
                                " SMALL errorUs=$errorUs, SHIFTING." +
                                " chunk=$chunks," +
                                " chunkUs=$chunkUs," +
                                " lastUs=$lastUs," +
                                " lastDurationUs=$lastDurationUs," +
                                " totalAdjustmentUs=$totalAdjustmentUs."
                        Logger.collector?.collect(Log.INFO, infoLogger.tag, message, null)
                    }
                }
                totalAdjustmentUs += errorUs
            }
            // expectedUs stays strictly after lastUs, because lastDurationUs is positive once a
            // chunk has been counted.
            return expectedUs
        }
        return chunkUs
    }

    private fun passThroughUs(chunkUs: Long, chunkBytes: Int, newBytes: Int): Long {
        return chunkUs
    }

    private fun computeUs(newBytes: Int): Long {
        val now: Long
        val bytes: Long
        // strategy is 2, so the 2 branch runs and returns directly; the final now - bytes line
        // serves branches 0 and 1.
        when (strategy) {

            0 -> {
                record.getTimestamp(audioTimestamp, android.media.AudioTimestamp.TIMEBASE_MONOTONIC)
                now = nsToUs(audioTimestamp.nanoTime) - offsetUs
                bytes = bytesToDurationUs(newBytes)
            }

            1 -> {
                now = nowUs() - offsetUs
                bytes = bytesToDurationUs(newBytes)
            }

            2 -> {
                // The first chunk is stamped at the monotonic clock minus the offsets. Later
                // chunks start where the previous one ended, which is the expectedUs of
                // adjustChunkUs, so that check then finds no error.
                return if (chunks == 0) {
                    // First chunk, use current time
                    now = nowUs()
                    bytes = offsetUs
                    now - bytes
                } else {
                    // Next chunks, compute from last chunk
                    val expected = lastUs + lastDurationUs
                    expected
                }
            }

            else -> {
                error("Unknown strategy: $strategy")
            }
        }
        return now - bytes
    }
}
