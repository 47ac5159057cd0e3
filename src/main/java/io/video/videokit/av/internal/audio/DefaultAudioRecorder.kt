/*
 * Records PCM audio from an AudioRecord on a dedicated daemon thread and hands it to an encoder
 * through the AudioQueue in [queue]. The public methods only append State requests to
 * targetStates. The recording thread takes one request per loop pass, changes currentState, and
 * while started or stopping reads whole frames into chunks. A chunk is the partly filled pending
 * chunk, a spare buffer the codec offered, or a pooled internal chunk, and full chunks go to
 * recordedChunks. The encoder side calls pollCodecChunk, which returns codec chunks as they are or
 * copies internal chunk bytes into a codec buffer, keeping the recorded order;
 * scheduleQueueCallback tells it when a chunk can be produced. stop() adds the elapsed wall time
 * to targetDurationUs, and the thread keeps reading until the recorded duration reaches it, then
 * queues a chunk flagged eos.
 */
package io.video.videokit.av.internal.audio

import android.media.AudioRecord
import android.media.MediaFormat
import android.media.MediaRecorder
import android.os.Handler
import android.util.Log
import androidx.core.os.TraceCompat
import io.video.videokit.av.internal.chunk.InternalChunk
import io.video.videokit.av.internal.state.MediaState
import io.video.videokit.av.internal.time.DurationLiveData
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.extensions.run
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlin.random.Random

// Records audio on a dedicated thread and hands it to the codec through [queue].
// Recorder states: 0 = preloaded, 1 = started, 2 = stopping, 3 = stopped, 4 = released.
@PublicApi
class DefaultAudioRecorder : AudioRecorder {

    // A requested or current recorder state, with the media state to save or restore.
    data class State(val state: Int, val mediaState: MediaState? = null)

    // Chunk that still has room for another read. It is filled again before anything else.
    private var pendingChunk: AudioChunk? = null
    /**
     * Set by prepare when it gets a config that differs from the current one. recreateAudioRecord
     * keeps the existing AudioRecord unless this is true, and clears it before building a new one.
     */
    private var configChanged = false
    /**
     * Created on the recording thread by recreateAudioRecord, during preload or when starting. The
     * thread uses it with !!, so every state-1 or state-2 path depends on a successful STARTED
     * transition having set it.
     */
    private var recorder: AudioRecord? = null
    /**
     * Built only by initTimestamp, which the STARTED transition calls before recording starts. The
     * read path and the stop branch run only in states 1 and 2, so they never see it
     * uninitialized.
     */
    private lateinit var timestamp: AudioTimestamp
    /**
     * Wall-clock microseconds written by start() and lastPauseTimeUs written by stop(). prepare
     * clears both and rewind restores both. When both are set, the STARTED transition adds their
     * difference as a timestamp offset.
     */
    private var lastStartTimeUs: Long? = null
    private var lastPauseTimeUs: Long? = null
    /**
     * Sum of the wall-clock spans between each start() and the following stop() since the last
     * prepare. For example, a start at 1_000_000 and a stop at 3_500_000 add 2_500_000. In state 2
     * the thread keeps reading until timestamp.durationUs reaches this value.
     */
    private var targetDurationUs = 0L
    /**
     * Stored by rewind and attached to the next start() request, then cleared. The STARTED
     * transition can then restore the timestamp from it.
     */
    private var pendingMediaState: MediaState? = null
    /**
     * Assigned only through queue.setCallback. scheduleQueueCallback reads both lateinit fields
     * once a chunk is ready, so setCallback has to run before any audio is recorded or any codec
     * buffer is offered.
     */
    private lateinit var queueCallback: AudioQueue.Callback
    private lateinit var queueCallbackHandler: Handler

    private val logger = Logger("AudioRecorder", avoidChatty = true)
    /**
     * codecLogger, internalLogger and durationLogger are constructed with enabled = false. The
     * diagnostic branches guarded by their enabled flag therefore depend on how Logger treats that
     * argument.
     */
    private val codecLogger = Logger("AudioRecorderDC", enabled = false)
    private val internalLogger = Logger("AudioRecorder", enabled = false)
    private val durationLogger = Logger("AudioRecorder", enabled = false)

    /**
     * Replaced only by prepare. frameSize, and through it the read size and new chunk sizes,
     * derive from it. This property is initialized before the init block, so the 64 pool chunks
     * created there are sized from AudioConfig.DEFAULT.
     */
    private var audioConfig: AudioConfig = AudioConfig.DEFAULT

    // The queue of codec chunks directly at the disposal of the recorder.
    private val codecChunks = ConcurrentLinkedQueue<CodecAudioChunk>()
    /**
     * Counter kept beside codecChunks. Each offer and poll is paired with an increment or
     * decrement, and clear is paired with set(0). takeChunk reads it to leave one spare codec
     * chunk for pollCodecChunk.
     */
    private val codecChunkCount = AtomicInteger(0)

    // The pool of internal chunks that are not used anywhere.
    private val internalChunkPool = ConcurrentLinkedQueue<InternalChunk>()
    /**
     * Counter for internalChunkPool, paired with every offer and poll. It only appears in log
     * messages.
     */
    private val internalChunkCount = AtomicInteger(0)

    init {
        // Pre-fills the pool so early reads rarely allocate. Each chunk holds 8 frames: if
        // sampleSize were 2, a frame is 512 bytes and a chunk is 4096 bytes.
        repeat(64) {
            internalChunkPool.offer(createInternalChunk())
            internalChunkCount.incrementAndGet()
        }
    }

    // Chunks full of recorded audio data, ready to be passed to the codec.
    private val recordedChunks = ConcurrentLinkedQueue<AudioChunk>()
    /**
     * Counter for recordedChunks, incremented when returnChunk queues a chunk. pollCodecChunk and
     * invalidateCodecChunks decrement it when they remove one.
     */
    private val recordedChunkCount = AtomicInteger(0)

    // States requested by the public API, consumed by the recording thread.
    private val targetStates = ConcurrentLinkedDeque<State>()
    /**
     * Written only by the recording thread, when a transition completes. preload and prepare read
     * it on the caller's thread, so they see the state already reached, not requests still queued.
     * It starts at 3 so the first preload or start is accepted.
     */
    private var currentState = State(3)

    /**
     * prepare sets it to true, and initTimestamp builds a fresh AudioTimestamp only then. A stop
     * followed by a start therefore keeps the same timestamp, and recorded duration accumulates.
     */
    private var needsTimestamp = true

    /**
     * Posted from the recording thread after each successful read and at EOS. rewind posts the
     * restored target duration here.
     */
    override val durationUs = DurationLiveData()

    /**
     * The thread is started from this property initializer, so it runs during construction. Its
     * first passes touch only targetStates and currentState, which are declared above it.
     * callbackScheduled and queue, declared below, are used only after a start request has
     * produced recorded audio.
     */
    private val thread = object : Thread("VideoKitAudioRecorder") {

        // Takes the chunk to read into: the pending chunk first, then a spare codec chunk
        // (at least one is always left for the codec), then an internal one.
        private fun takeChunk(): AudioChunk {
            // Clearing pendingChunk before returning it means one chunk is never both pending and
            // being read into.
            val pending = pendingChunk
            pendingChunk = null
            if (pending != null) {
                return pending
            }
            // Requiring more than one spare codec chunk leaves the last one for pollCodecChunk,
            // which needs it to copy internal chunks into. With exactly one spare queued, the read
            // goes to an internal chunk.
            if (codecChunkCount.get() > 1) {
                val codecChunk = codecChunks.poll()
                if (codecChunk != null) {
                    codecChunkCount.decrementAndGet()
                    if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                        Logger.collector?.collect(
                            Log.VERBOSE, logger.tag,
                            "Chunks Size: codecChunks is ${codecChunkCount.get()} (-1) (takeChunk)", null
                        )
                    }
                    if (codecLogger.enabled) {
                        val message = "takeChunk(): got CodecChunk[${codecChunk.index}] STOLEN. " +
                                "[AvCodecChunks=${codecChunkCount.get()} AvInternalChunks=${internalChunkCount.get()} " +
                                "RecordedChunks=${recordedChunkCount.get()} PendingChunk=${if (pendingChunk == null) 0 else 1}] " +
                                "(${System.nanoTime()})"
                        Log.println(
                            Log.WARN, codecLogger.tag,
                            message + if (codecLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                        )
                        Logger.collector?.collect(Log.WARN, codecLogger.tag, message, null)
                    }
                    return codecChunk
                }
            }
            // An empty pool causes a new allocation, so the number of internal chunks can grow
            // past 64 while the codec falls behind. New chunks are sized from the current config.
            val internalChunk = internalChunkPool.poll()
            return if (internalChunk != null) {
                internalChunkCount.decrementAndGet()
                internalChunk
            } else {
                createInternalChunk()
            }
        }

        // Each pass handles at most one state request, then performs at most one read. In states 0
        // and 3 the loop goes straight back to polling the deque without reading or waiting. State
        // 4 ends the loop.
        override fun run() {
            while (true) {
                // An empty deque yields currentState, so the comparison below fails and the thread
                // carries on in its current state.
                var target = targetStates.pollFirst() ?: currentState
                if (target.state != currentState.state) {
                    if (target.state == 0) {
                        if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                            Logger.collector?.collect(
                                Log.INFO, logger.tag, "State change requested! Moving to STARTED.", null
                            )
                        }
                        // preload checks this on the caller's thread before enqueueing.
                        // runCatching ignores a failed AudioRecord creation and leaves recorder
                        // null, so the STARTED transition tries to create it again.
                        require(currentState.state == 3)
                        runCatching { recreateAudioRecord() }
                    } else if (target.state != 2 || currentState.state != 1) {
                        // A STOPPING request that arrives when not started is dropped, and the
                        // state stays as it was.
                        if (target.state == 2) {
                            if (logger.enabled) {
                                val message = "STOPPING was requested, but current state is ${currentState.state}. Swallowing..."
                                Log.println(
                                    Log.WARN, logger.tag,
                                    message + if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                                )
                                Logger.collector?.collect(Log.WARN, logger.tag, message, null)
                            }
                            target = currentState
                        } else if (target.state != 4) {
                            // A START request during STOPPING goes back to the head of the deque
                            // and is checked again on every pass. The read path pushes state 3
                            // with offerFirst, ahead of it, so the stop completes first and the
                            // start follows on the next pass.
                            if (target.state == 1 && currentState.state == 2) {
                                if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                                    Logger.collector?.collect(
                                        Log.INFO, logger.tag,
                                        "State change requested (STARTED)! But we're still STOPPING...", null
                                    )
                                }
                                // Retry once the stop has completed.
                                targetStates.offerFirst(target)
                                target = currentState
                            } else if (target.state != 1) {
                                // Any other target besides STOPPED, for example 0 while started,
                                // is rejected with an error.
                                if (target.state != 3) {
                                    error("Unexpected states. target=$target current=$currentState")
                                }
                                TraceCompat.beginSection("STOPPING > STOPPED")
                                try {
                                    if (logger.enabled) {
                                        val message = "State change requested! Moving to STOPPED and sending EOS."
                                        Log.println(
                                            Log.WARN, logger.tag,
                                            message + if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                                        )
                                        Logger.collector?.collect(Log.WARN, logger.tag, message, null)
                                    }
                                    // State 3 is only requested by the read path while in state 2,
                                    // which is why this holds.
                                    require(currentState.state == 2)
                                    recorder!!.stop()
                                    // takeChunk returns the partly filled pending chunk if there
                                    // is one, so the last recorded bytes and the EOS flag leave in
                                    // the same chunk. Otherwise an empty chunk carries only the
                                    // flag.
                                    val chunk = takeChunk()
                                    chunk.eos = true
                                    // The byte count passed is 0 because nothing new was read for
                                    // this chunk.
                                    chunk.timestamp = timestamp.increaseUs(chunk.timestamp, chunk.buffer.position(), 0)
                                    durationUs.postValue(timestamp.durationUs)
                                    returnChunk(chunk, true)
                                    if (durationLogger.enabled) {
                                        val message = "STOPPED. recorded durationUs=${timestamp.durationUs}"
                                        Log.println(
                                            Log.ERROR, durationLogger.tag,
                                            message + if (durationLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                                        )
                                        Logger.collector?.collect(Log.ERROR, durationLogger.tag, message, null)
                                    }
                                    // Saves the timestamp into the media state passed to stop(),
                                    // which rewind and the next start can hand back for restoring.
                                    target.mediaState?.let { timestamp.save(it) }
                                } finally {
                                    TraceCompat.endSection()
                                }
                            } else {
                                TraceCompat.beginSection("STOPPED > STARTED")
                                try {
                                    if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                                        Logger.collector?.collect(
                                            Log.INFO, logger.tag, "State change requested! Moving to STARTED.", null
                                        )
                                    }
                                    // Starting is allowed from stopped or from preloaded.
                                    require(setOf(3, 0).contains(currentState.state))
                                    // recreateAudioRecord returns early when a recorder exists and
                                    // the config has not changed, so an AudioRecord built by
                                    // preload is reused here.
                                    recreateAudioRecord()
                                    // Must follow recreateAudioRecord, because initTimestamp
                                    // dereferences recorder.
                                    initTimestamp()
                                    recorder!!.startRecording()
                                    // Runs after initTimestamp, so a restored state overrides the
                                    // freshly built timestamp.
                                    target.mediaState?.let { timestamp.restore(it) }
                                    // start() sets lastStartTimeUs before enqueueing this request,
                                    // so it is non-null whenever lastPauseTimeUs is. For example,
                                    // a pause at 3_500_000 and a restart at 5_000_000 add an
                                    // offset of 1_500_000.
                                    if (lastPauseTimeUs != null) {
                                        // Skip the time spent paused.
                                        timestamp.addOffsetUs(lastStartTimeUs!! - lastPauseTimeUs!!)
                                    }
                                } finally {
                                    TraceCompat.endSection()
                                }
                            }
                        }
                    }
                }
                // The accepted target becomes current, or the unchanged state when a request was
                // swallowed or deferred.
                currentState = target
                // Returning ends the thread, which lets the join in release() return.
                if (currentState.state == 4) {
                    return
                }
                // Only started and stopping states read audio.
                if (currentState.state != 1 && currentState.state != 2) {
                    continue
                }
                TraceCompat.beginSection("READING")
                try {
                    val chunk = takeChunk()
                    // Pending and internal chunks always have room for a frame here. Codec chunks
                    // come cleared from offerCodecBuffer, but their capacity is set by the codec,
                    // so the size is checked.
                    require(chunk.buffer.remaining() >= frameSize()) {
                        "Buffer smaller than frameSize! This should never happen. ${frameSize()} ${chunk.buffer.remaining()}"
                    }
                    val position = chunk.buffer.position()
                    // With a backing array, exactly one frame is read at the current position.
                    val read = if (chunk.buffer.hasArray()) {
                        recorder!!.read(chunk.buffer.array(), chunk.buffer.arrayOffset() + position, frameSize())
                    } else {
                        require(position == 0) {
                            "Buffer with no backing array can only be read from pos=0, because AudioRecord is bugged."
                        }
                        // The ByteBuffer overload is given as many whole frames as fit. With 4096
                        // bytes remaining and 512-byte frames it asks for 4096, and with 4000
                        // remaining it asks for 7 × 512 = 3584.
                        recorder!!.read(chunk.buffer, frameSize() * (chunk.buffer.remaining() / frameSize()))
                    }
                    // AudioRecord.read returns zero or a negative error code when nothing was
                    // read. The require above left room for a frame and nothing was consumed, so
                    // returnChunk keeps the chunk as pending, and the success check there is not
                    // reached.
                    if (read <= 0) {
                        if (logger.enabled) {
                            val message = "Unexpected byte value from recorder.read(): $read ($chunk)"
                            Log.println(
                                Log.WARN, logger.tag,
                                message + if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                            )
                            Logger.collector?.collect(Log.WARN, logger.tag, message, null)
                        }
                        returnChunk(chunk, false)
                    } else {
                        if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                            Logger.collector?.collect(Log.VERBOSE, logger.tag, "Read $read audio bytes...", null)
                        }
                        if (internalLogger.enabled) {
                            val message = (if (chunk is InternalChunk) "INTERNAL-READ(${chunk.id()})" else "CODEC-READ") +
                                    ": before=$position read=$read after=${position + read} " +
                                    "duration(us)=${AudioTimestamp.bytesToUs(read, audioConfig.rawByteRate)} " +
                                    "samples=${
                                        listOf(0, 50, 100, 200, 300, 500, 750, 1000, 1300, 1700, 3000, 4000)
                                            .joinToString { "$it:${chunk.buffer.get(it)}" }
                                    }"
                            Log.println(
                                Log.WARN, internalLogger.tag,
                                message + if (internalLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                            )
                            Logger.collector?.collect(Log.WARN, internalLogger.tag, message, null)
                        }
                        (chunk.buffer as Buffer).position(position + read)
                        // The chunk timestamp is derived from its start position and the bytes
                        // just read, and the updated recorded duration is published.
                        chunk.timestamp = timestamp.increaseUs(chunk.timestamp, position, read)
                        durationUs.postValue(timestamp.durationUs)
                        returnChunk(chunk, true)
                    }
                    // While stopping, keep reading until the target duration is reached.
                    if (currentState.state == 2) {
                        // STOPPED goes to the head so it is handled on the next pass, ahead of any
                        // queued START. It carries the stop's media state so the stop branch can
                        // save into it. With a target of 2_500_000 and 2_480_000 recorded, another
                        // read happens first.
                        if (timestamp.durationUs >= targetDurationUs) {
                            targetStates.offerFirst(DefaultAudioRecorder.State(3, currentState.mediaState))
                        } else if (read <= 0) {
                            if (logger.enabled) {
                                val message = "Got <= 0 bytes ($read), moving to STATE_PAUSED even if duration condition was not met. " +
                                        "The cause of this is not clear. chunk=$chunk targetUs=$targetDurationUs " +
                                        "currentUs=${timestamp.durationUs}"
                                Log.println(
                                    Log.WARN, logger.tag,
                                    message + if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                                )
                                Logger.collector?.collect(Log.WARN, logger.tag, message, null)
                            }
                            targetStates.offerFirst(DefaultAudioRecorder.State(3, currentState.mediaState))
                        } else {
                            if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                                Logger.collector?.collect(
                                    Log.VERBOSE, logger.tag,
                                    "Waiting to reach duration... current=${timestamp.durationUs} target=$targetDurationUs",
                                    null
                                )
                            }
                            if (durationLogger.enabled) {
                                val message =
                                    "Waiting to reach duration... current=${timestamp.durationUs} target=$targetDurationUs"
                                Log.println(
                                    Log.WARN, durationLogger.tag,
                                    message + if (durationLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                                )
                                Logger.collector?.collect(Log.WARN, durationLogger.tag, message, null)
                            }
                        }
                    }
                } finally {
                    TraceCompat.endSection()
                }
            }
        }

        // Keeps the chunk for the next read if it still has room, otherwise queues it as recorded.
        private fun returnChunk(chunk: AudioChunk, success: Boolean) {
            // An EOS chunk is always queued, however much room it has left. flip sets position 0
            // and limit to the bytes written, for example 1536 in a 4096-byte chunk.
            if (chunk.eos) {
                require(success) { "EOS chunk should always be success." }
                if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                    Logger.collector?.collect(Log.INFO, logger.tag, "returnChunk(): got EOS! $chunk", null)
                }
                (chunk.buffer as Buffer).flip()
                recordedChunks.offer(chunk)
                recordedChunkCount.incrementAndGet()
                if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                    Logger.collector?.collect(
                        Log.VERBOSE, logger.tag,
                        "Chunks Size: recordedChunks is ${recordedChunkCount.get()} (+1) (returnChunk)", null
                    )
                }
                scheduleQueueCallback("eos_received")
            } else if (chunk.buffer.remaining() >= frameSize() &&
                (chunk.buffer.hasArray() || chunk.buffer.position() == 0)
            ) {
                pendingChunk = chunk
            } else {
                // A chunk reaches this branch only when no frame fits. A failed read cannot lead
                // here, because takeChunk's chunks always had room.
                check(success) {
                    "Buffer is full, but !success was called. ${chunk.buffer}, ${frameSize()}, ${chunk.buffer.hasArray()}"
                }
                (chunk.buffer as Buffer).flip()
                recordedChunks.offer(chunk)
                recordedChunkCount.incrementAndGet()
                if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                    Logger.collector?.collect(
                        Log.VERBOSE, logger.tag,
                        "Chunks Size: recordedChunks is ${recordedChunkCount.get()} (+1) (returnChunk)", null
                    )
                }
                scheduleQueueCallback("chunk_recorded_${recordedChunkCount.get()}")
            }
        }
    }.also {
        // A daemon thread does not keep the process alive by itself. Maximum priority is requested
        // so reads keep pace with the recorder.
        it.priority = Thread.MAX_PRIORITY
        it.isDaemon = true
        it.start()
    }

    /**
     * Set while a callback is outstanding, so at most one is scheduled at a time.
     */
    private val callbackScheduled = AtomicBoolean()

    /**
     * The encoder side of the recorder. It offers empty codec input buffers and polls filled ones,
     * and its callback learns when a poll can succeed.
     */
    override val queue: AudioQueue = object : AudioQueue {
        private val logger = Logger("AudioQueue", avoidChatty = true)

        // Drops every codec buffer the recorder holds, both spare and already recorded, and audio
        // in recorded codec chunks is discarded with them. Recorded internal chunks are emptied
        // back into the pool. pendingChunk is left as it is.
        override fun invalidateCodecChunks() {
            if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                Logger.collector?.collect(
                    Log.INFO, logger.tag,
                    "invalidateCodecChunks(): invalidating ${codecChunkCount.get()} chunks!", null
                )
            }
            codecChunks.clear()
            codecChunkCount.set(0)
            if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                Logger.collector?.collect(
                    Log.INFO, logger.tag, "invalidateCodecChunks(): cleaning up recorded chunks...", null
                )
            }
            var dropped = 0
            var recycled = 0
            while (true) {
                // Drains the queue until poll returns null, keeping the counter in step with each
                // removal.
                val recordedChunk = recordedChunks.poll() ?: break
                recordedChunkCount.decrementAndGet()
                if (recordedChunk is InternalChunk) {
                    recycled++
                    recordedChunk.sanitize()
                    internalChunkPool.offer(recordedChunk)
                    internalChunkCount.incrementAndGet()
                } else {
                    dropped++
                }
            }
            if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                Logger.collector?.collect(
                    Log.INFO, logger.tag,
                    "invalidateCodecChunks(): dropped $dropped codec chunks and recycled $recycled internal chunks.",
                    null
                )
            }
        }

        // Wraps the codec's input buffer with its index as a spare chunk. That can make a waiting
        // internal chunk deliverable, so the callback is scheduled.
        override fun offerCodecBuffer(buffer: ByteBuffer, codecBufferIndex: Int) {
            (buffer as Buffer).clear() // Set pos = 0, lim = cap
            codecChunks.offer(CodecAudioChunk(buffer, codecBufferIndex))
            codecChunkCount.incrementAndGet()
            if (codecLogger.enabled) {
                val message = "offerCodecBuffer(): got CodecChunk[$codecBufferIndex] IN. " +
                        "[AvCodecChunks=${codecChunkCount.get()} AvInternalChunks=${internalChunkCount.get()} " +
                        "RecordedChunks=${recordedChunkCount.get()} PendingChunk=${if (pendingChunk != null) 1 else 0}] " +
                        "(${System.nanoTime()})"
                Log.println(
                    Log.WARN, codecLogger.tag,
                    message + if (codecLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                )
                Logger.collector?.collect(Log.WARN, codecLogger.tag, message, null)
            }
            if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                Logger.collector?.collect(
                    Log.VERBOSE, logger.tag,
                    "Chunks Size: codecChunks is ${codecChunkCount.get()} (+1) (offerCodecBuffer)", null
                )
            }
            scheduleQueueCallback("codec_offered_$codecBufferIndex")
        }

        // Returns one codec chunk ready for the encoder, or null. Work always starts from the head
        // of recordedChunks, so audio leaves in recorded order. A head codec chunk is returned as
        // it is, and a head internal chunk is copied into a spare codec chunk.
        override fun pollCodecChunk(reason: String): CodecAudioChunk? {
            TraceCompat.beginSection("AudioRecorder.pollCodecChunk")
            try {
                // peek instead of poll leaves the head in place unless it is actually consumed
                // below.
                val recordedChunk = recordedChunks.peek()

                // If we found something.
                if (recordedChunk != null) {
                    // If it's already a CodecAudioChunk, just return it.
                    if (recordedChunk is CodecAudioChunk) {
                        recordedChunks.remove() // Remove the head from the recorded chunks.
                        recordedChunkCount.decrementAndGet()
                        if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                            Logger.collector?.collect(
                                Log.VERBOSE, logger.tag,
                                "Chunks Size: recordedChunks is ${recordedChunkCount.get()} (-1) (pollCodecChunk($reason))",
                                null
                            )
                        }
                        if (codecLogger.enabled) {
                            val message = "pollCodecChunk($reason): got CodecChunk[${recordedChunk.index}] OUT. " +
                                    "[AvCodecChunks=${codecChunkCount.get()} AvInternalChunks=${internalChunkCount.get()} " +
                                    "RecordedChunks=${recordedChunkCount.get()} PendingChunk=${if (pendingChunk != null) 1 else 0}] " +
                                    "(${System.nanoTime()})"
                            Log.println(
                                Log.WARN, codecLogger.tag,
                                message + if (codecLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                            )
                            Logger.collector?.collect(Log.WARN, codecLogger.tag, message, null)
                        }
                        return recordedChunk
                    }

                    // Otherwise we need at least a codec chunk.
                    val codecChunk = codecChunks.poll()
                    if (codecChunk != null) {
                        codecChunkCount.decrementAndGet()
                        if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                            Logger.collector?.collect(
                                Log.VERBOSE, logger.tag,
                                "Chunks Size: codecChunks is ${codecChunkCount.get()} (-1) (pollCodecChunk($reason))",
                                null
                            )
                        }
                        // Copies consecutive internal chunks until the codec buffer is full or the
                        // head is not an internal chunk. A codec chunk at the head is never copied
                        // or skipped past. An 8192-byte buffer fed chunks with 4096 and 3000 bytes
                        // left ends with 1192 bytes free.
                        while (true) {
                            // It's an InternalChunk, let's fill some bytes in.
                            val internalChunk = recordedChunks.peek()
                            if (internalChunk !is InternalChunk || !codecChunk.buffer.hasRemaining()) {
                                break
                            }

                            // The number of bytes we'll write from the internal into the codec chunk.
                            val slice = min(
                                codecChunk.buffer.remaining(),
                                internalChunk.buffer.remaining()
                            )
                            // Suppose the codec buffer has 1000 bytes free and the internal chunk
                            // holds 4096 from position 0. The limit becomes 1000, put copies 1000
                            // bytes and moves the position to 1000, and restoring the limit leaves
                            // 3096 bytes for the next call.
                            val initialLimit = internalChunk.buffer.limit()
                            val initialPosition = internalChunk.buffer.position()
                            // We limit the internal chunk and perform a put. This writes only up to
                            // `slice` bytes and we can keep track of the remaining ones.
                            (internalChunk.buffer as Buffer).limit(internalChunk.buffer.position() + slice)
                            codecChunk.buffer.put(internalChunk.buffer)

                            // Restore the limit.
                            (internalChunk.buffer as Buffer).limit(initialLimit)

                            if (internalLogger.enabled) {
                                (internalChunk.buffer as Buffer).limit(internalChunk.buffer.capacity())
                                val message = "INTERNAL-FLUSH(${internalChunk.id()}): read=$slice " +
                                        "pos=$initialPosition limit=$initialLimit " +
                                        "duration(us)=${AudioTimestamp.bytesToUs(slice, audioConfig.rawByteRate)} " +
                                        "reuse=${internalChunk.buffer.hasRemaining()} samples=${
                                            listOf(0, 50, 100, 200, 300, 500, 750, 1000, 1300, 1700, 3000, 4000)
                                                .joinToString { "$it:${internalChunk.buffer.get(it)}" }
                                        }"
                                Log.println(
                                    Log.WARN, internalLogger.tag,
                                    message + if (internalLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                                )
                                Logger.collector?.collect(Log.WARN, internalLogger.tag, message, null)
                            }

                            // Restore the limit.
                            (internalChunk.buffer as Buffer).limit(initialLimit)

                            // if timestamp is not set, use the internal chunk timestamp
                            if (codecChunk.timestamp == 0L) {
                                codecChunk.timestamp = internalChunk.timestamp
                            }
                            // Bytes left in the internal chunk start after the copied slice.
                            if (internalChunk.buffer.hasRemaining()) {
                                // The internal chunk's timestamp moves forward by the duration of
                                // the copied bytes, so the next codec chunk starting at the
                                // remainder gets its correct time.
                                internalChunk.timestamp += AudioTimestamp.bytesToUs(slice, audioConfig.rawByteRate)
                            }

                            // If the internal chunk is EOS and fully copied, copy flag into codec one.
                            if (internalChunk.eos && !internalChunk.buffer.hasRemaining()) {
                                if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                                    Logger.collector?.collect(
                                        Log.INFO, logger.tag,
                                        "pollCodecChunk($reason): copying the EOS flag from internal buffer!", null
                                    )
                                }
                                codecChunk.eos = true
                            }

                            // We have written everything. Remove the chunk from the list.
                            if (!internalChunk.buffer.hasRemaining()) {
                                recordedChunks.remove()
                                recordedChunkCount.decrementAndGet()
                                if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                                    Logger.collector?.collect(
                                        Log.VERBOSE, logger.tag,
                                        "Chunks Size: recordedChunks is ${recordedChunkCount.get()} (-1) (pollCodecChunk($reason))",
                                        null
                                    )
                                }
                                // A fully copied chunk is emptied and returned to the pool for
                                // reuse by takeChunk.
                                internalChunk.sanitize()
                                internalChunkPool.offer(internalChunk)
                                internalChunkCount.incrementAndGet()
                                if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                                    Logger.collector?.collect(
                                        Log.VERBOSE, logger.tag,
                                        "Chunks Size: internalChunks is ${internalChunkCount.get()} (+1) (pollCodecChunk($reason))",
                                        null
                                    )
                                }
                            }
                        }

                        (codecChunk.buffer as Buffer).flip()

                        // Sanity checks.
                        if (codecChunk.eos) {
                            // No audio follows EOS, so the spare codec buffers are released. The
                            // stop branch took the pending chunk for the EOS chunk and queued
                            // nothing after it, so both checks hold at this point.
                            codecChunks.clear()
                            codecChunkCount.set(0)
                            require(recordedChunks.isEmpty()) {
                                "Got EOS but recordedChucks is not empty."
                            }
                            require(pendingChunk == null) {
                                "Got EOS but pendingChunk is not null."
                            }
                        }
                        if (codecLogger.enabled) {
                            val message = "pollCodecChunk($reason): got CodecChunk[${codecChunk.index}] OUT. " +
                                    "[AvCodecChunks=${codecChunkCount.get()} AvInternalChunks=${internalChunkCount.get()} " +
                                    "RecordedChunks=${recordedChunkCount.get()} PendingChunk=${if (pendingChunk == null) 0 else 1}] " +
                                    "(${System.nanoTime()})"
                            Log.println(
                                Log.WARN, codecLogger.tag,
                                message + if (codecLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                            )
                            Logger.collector?.collect(Log.WARN, codecLogger.tag, message, null)
                        }
                        if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                            Logger.collector?.collect(
                                Log.VERBOSE, logger.tag,
                                "pollCodecChunk($reason): Returning ${codecChunk.buffer.remaining()} bytes to codec!",
                                null
                            )
                        }
                        return codecChunk
                    }
                    if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                        Logger.collector?.collect(
                            Log.VERBOSE, logger.tag, "pollCodecChunk($reason): No codec chunks to write into!", null
                        )
                    }
                    // The head is an internal chunk but no codec buffer is available. The next
                    // offerCodecBuffer schedules the callback again.
                    return null
                }
                if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel) {
                    Logger.collector?.collect(
                        Log.VERBOSE, logger.tag, "pollCodecChunk($reason): No recorded chunks!", null
                    )
                }
            } finally {
                TraceCompat.endSection()
            }
            return null
        }

        // Replaces the handler and callback that scheduleQueueCallback uses.
        override fun setCallback(handler: Handler, callback: AudioQueue.Callback) {
            queueCallback = callback
            queueCallbackHandler = handler
        }
    }

    /**
     * Runs on the recording thread. It tries the audio sources in the listed order and keeps the
     * first AudioRecord that initializes.
     */
    private fun recreateAudioRecord() {
        val existingRecord = recorder
        if (existingRecord != null && !configChanged) {
            // No need to recreate.
            return
        }
        configChanged = false
        if (existingRecord != null) {
            // runCatching lets a failing release go by, so a new AudioRecord is still created.
            runCatching {
                if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                    Logger.collector?.collect(Log.INFO, logger.tag, "Releasing android.media.AudioRecord.", null)
                }
                existingRecord.release()
            }
            recorder = null
        }
        if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
            Logger.collector?.collect(Log.INFO, logger.tag, "Creating android.media.AudioRecord.", null)
        }
        // Audio sources to try, in order of preference.
        val sources = listOf(
            MediaRecorder.AudioSource.CAMCORDER,
            MediaRecorder.AudioSource.MIC,
            MediaRecorder.AudioSource.DEFAULT
        )
        // The buffer size grows by whole frames from 50 until it reaches the minimum. With
        // 512-byte frames it starts at 25600, and a minimum of 30000 gives 30208 (59 frames). A
        // negative error result from getMinBufferSize leaves it at 50 frames.
        val minSize = AudioRecord.getMinBufferSize(
            audioConfig.samplingFrequency,
            audioConfig.channelsFormat,
            audioConfig.encodingFormat
        )
        var bufferSize = frameSize() * 50
        while (bufferSize < minSize) {
            bufferSize += frameSize()
        }
        // The sequence is lazy, so later sources are never constructed once one succeeds, and each
        // rejected AudioRecord is released.
        val created = sources.asSequence().mapNotNull { source ->
            val profile = AudioRecord(
                source,
                audioConfig.samplingFrequency,
                audioConfig.channelsFormat,
                audioConfig.encodingFormat,
                bufferSize
            )
            // Check if has been initialized.
            if (profile.state != AudioRecord.STATE_INITIALIZED) {
                profile.release()
                return@mapNotNull null
            }
            profile
        }.firstOrNull()
        // When every source fails this throws. During preload runCatching swallows it, but in the
        // STARTED transition it propagates out of run().
        requireNotNull(created) {
            "android.media.AudioRecord initialization failed! config:$audioConfig, $bufferSize"
        }
        recorder = created
    }

    /**
     * A new timestamp is built only after prepare. Later starts keep the existing one, so duration
     * accumulates across stop and start.
     */
    private fun initTimestamp() {
        if (needsTimestamp) {
            needsTimestamp = false
            timestamp = AudioTimestamp(recorder!!, audioConfig.rawByteRate)
        }
    }

    // Bytes read from the recorder at once: 256 samples.
    private fun frameSize() = audioConfig.sampleSize * 256

    /**
     * Mirrors pollCodecChunk's success conditions: the head is a codec chunk, or the head is
     * internal and a spare codec chunk exists. The two peeks are separate reads of concurrent
     * queues.
     */
    private fun hasReadyChunks(): Boolean {
        return recordedChunks.peek() is CodecAudioChunk ||
                (recordedChunks.peek() != null && codecChunks.peek() != null)
    }

    /**
     * Sized from the current config at call time. Chunks already pooled keep the size they were
     * created with.
     */
    private fun createInternalChunk(): InternalChunk {
        return InternalChunk(frameSize() * 8)
    }

    /**
     * Asks the thread to create the AudioRecord ahead of start(). currentState may not yet reflect
     * requests still in the deque.
     */
    override fun preload() {
        TraceCompat.beginSection("AudioRecorder.preload")
        try {
            require(currentState.state == 3) { "Preload can only be called in stopped state." }
            targetStates.offerLast(State(0))
        } finally {
            TraceCompat.endSection()
        }
    }

    @Throws(InterruptedException::class)
    override fun release() {
        TraceCompat.beginSection("AudioRecorder.release")
        try {
            if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                Logger.collector?.collect(
                    Log.INFO, logger.tag, "release(): called. Destroying recorder and thread.", null
                )
            }
            // The recorder is released from the calling thread after the thread has exited.
            targetStates.offerLast(State(4))
            // State 4 is appended last, so requests queued before it are handled first. join
            // blocks until the loop returns, and only then is the recorder released here.
            thread.join()
            runCatching { recorder?.release() }
        } finally {
            TraceCompat.endSection()
        }
    }

    /**
     * Reads back the values stop() wrote into the media state. The target duration is cast to a
     * non-null Long, so the state has to come from a stop() that set it. The state itself is held
     * for the next start().
     */
    override fun rewind(state: MediaState) {
        TraceCompat.beginSection("AudioRecorder.rewind")
        try {
            lastPauseTimeUs = state.get("AudioRecorder:STATE_LAST_PAUSE_US") as Long?
            lastStartTimeUs = state.get("AudioRecorder:STATE_LAST_START_US") as Long?
            targetDurationUs = state.get("AudioRecorder:STATE_TARGET_DURATION_US") as Long
            durationUs.postValue(targetDurationUs)
            pendingMediaState = state
        } finally {
            TraceCompat.endSection()
        }
    }

    /**
     * No state check happens here. The thread starts from stopped or preloaded, defers the request
     * while stopping, and leaves an already started recorder as it is.
     */
    override fun start() {
        TraceCompat.beginSection("AudioRecorder.start")
        try {
            if (logger.enabled && Log.INFO >= Logger.collectorLevel) {
                Logger.collector?.collect(
                    Log.INFO, logger.tag, "start(): called. Adding STATE_STARTED to the targetStates queue.", null
                )
            }
            lastStartTimeUs = AudioTimestamp.nowUs()
            if (durationLogger.enabled) {
                val message = "start(): called. lastStartTimeUs=$lastStartTimeUs targetDurationUs=$targetDurationUs"
                Log.println(
                    Log.ERROR, durationLogger.tag,
                    message + if (durationLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                )
                Logger.collector?.collect(Log.ERROR, durationLogger.tag, message, null)
            }
            targetStates.offerLast(State(1, pendingMediaState))
            pendingMediaState = null
        } finally {
            TraceCompat.endSection()
        }
    }

    override fun stop(state: MediaState?) {
        TraceCompat.beginSection("AudioRecorder.stop")
        try {
            // A stop request that is already last in the deque is not added again.
            val last = targetStates.peekLast()
            if (last != null && setOf(2, 3).contains(last.state)) {
                if (logger.enabled) {
                    val message = "stop(): called twice in a row. Ignoring. targetState:$last"
                    Log.println(
                        Log.WARN, logger.tag,
                        message + if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                    )
                    Logger.collector?.collect(Log.WARN, logger.tag, message, null)
                }
            } else {
                if (logger.enabled) {
                    val message = "stop(): called. Adding STATE_STOPPING to the targetStates queue."
                    Log.println(
                        Log.WARN, logger.tag,
                        message + if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                    )
                    Logger.collector?.collect(Log.WARN, logger.tag, message, null)
                }
                lastPauseTimeUs = AudioTimestamp.nowUs()
                // lastStartTimeUs is read with !!, so a start() since the last prepare or rewind
                // is required.
                val elapsedUs = lastPauseTimeUs!! - lastStartTimeUs!!
                targetDurationUs += elapsedUs
                if (durationLogger.enabled) {
                    val message = "stop(): target durationUs=$elapsedUs targetDurationUs=$targetDurationUs"
                    Log.println(
                        Log.ERROR, durationLogger.tag,
                        message + if (durationLogger.avoidChatty) " [chatty=${Random.nextDouble()}]" else ""
                    )
                    Logger.collector?.collect(Log.ERROR, durationLogger.tag, message, null)
                }
                // These keys are the ones rewind reads back.
                if (state != null) {
                    state.set("AudioRecorder:STATE_LAST_PAUSE_US", lastPauseTimeUs)
                    state.set("AudioRecorder:STATE_LAST_START_US", lastStartTimeUs)
                    state.set("AudioRecorder:STATE_TARGET_DURATION_US", targetDurationUs)
                }
                // The media state travels with the request. The read path copies it into the
                // STOPPED request it pushes, and the stop branch saves the timestamp into it.
                targetStates.offerLast(State(2, state))
            }
        } finally {
            TraceCompat.endSection()
        }
    }

    /**
     * Accepted only while stopped or preloaded. Timing is reset so the next start builds a fresh
     * timestamp and sums target duration from 0. A changed config makes the next transition
     * rebuild the AudioRecord.
     */
    override fun prepare(config: AudioConfig, format: MediaFormat) {
        TraceCompat.beginSection("AudioRecorder.prepare")
        try {
            require(setOf(3, 0).contains(currentState.state)) {
                "Config can only be changed while in stopped state."
            }
            if (config != audioConfig) {
                configChanged = true
            }
            needsTimestamp = true
            lastStartTimeUs = null
            lastPauseTimeUs = null
            targetDurationUs = 0L
            audioConfig = config
        } finally {
            TraceCompat.endSection()
        }
    }

    // Notifies the queue callback once, on its handler, when the codec can take a chunk.
    private fun scheduleQueueCallback(reason: String) {
        // The plain get skips the atomic write when a callback is already scheduled, and getAndSet
        // lets only one caller schedule.
        if (!callbackScheduled.get() && hasReadyChunks() && !callbackScheduled.getAndSet(true)) {
            queueCallbackHandler.run {
                // The flag is cleared inside the block before the callback runs, so chunks that
                // arrive during the callback can schedule another.
                callbackScheduled.set(false)
                queueCallback.onCodecChunkAvailable(queue, reason)
            }
        }
    }

    companion object
}
