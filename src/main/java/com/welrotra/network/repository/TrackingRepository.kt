/*
 * Buffers tracking events in memory, splits them into batches and uploads the oldest batch through
 * TrackingApi. Outside internal or debug builds, the JSON body is raw-deflated first. addEvent and
 * batchEventsAndGetOldest share one fair lock over the queue and the batch list. The batch sent by
 * trackEvents stays at index 0 until clearBatch removes it, so each later call resends it until
 * then. startWork schedules a unique WorkManager job whose existing-work policy depends on pending
 * batches and queue size.
 */
package com.welrotra.network.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.FixedSizeQueue
import com.welrotra.network.api.TrackingApi
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.tracking.FlaskTrackingWorker
import com.welrotra.tracking.TrackingEvent
import com.welrotra.tracking.persist.EventDbHelper
import com.squareup.moshi.Types

import io.reactivex.Completable

import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Deflater

import kotlin.math.min

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class TrackingRepository(
    private val trackingApi: TrackingApi,
    private val configurationStore: AppConfigurationStore,
    private val context: Context
) {

    // Raw DEFLATE output, without the zlib header and checksum
    private val deflater: Deflater by lazy {
        // Compression level 8. This one instance is reused for every upload, so trackEvents resets
        // it after each body.
        Deflater(8, true)
    }
    /**
     * Events not yet batched, created with capacity MAXIMUM_QUEUE_SIZE.
     */
    private val events: FixedSizeQueue<TrackingEvent> = FixedSizeQueue(MAXIMUM_QUEUE_SIZE)
    /**
     * Batches waiting to be sent, oldest first. trackEvents reads index 0 and clearBatch removes
     * it.
     */
    private val batches: MutableList<List<TrackingEvent>> = mutableListOf()

    /**
     * Fair lock guarding both events and batches.
     */
    private val lock = ReentrantLock(true)

    /**
     * Moves all queued events into new batches, appended after any existing ones, and returns the
     * oldest batch without removing it. For example, 120 queued events become batches of 50, 50
     * and 20.
     */
    private fun batchEventsAndGetOldest(): List<TrackingEvent> {
        lock.lock()
        while (!events.isEmpty()) {
            // Each pass polls min(50, size) times, and filterNotNull drops any null that poll
            // returns.
            batches.add(
                (0 until min(MAXIMUM_BATCH_SIZE, events.size))
                    .map { events.poll() }
                    .filterNotNull()
            )
        }
        // An empty list means nothing is pending, and trackEvents then completes without a
        // request.
        val batch = if (batches.isNotEmpty()) batches[0] else emptyList()
        lock.unlock()
        return batch
    }

    /**
     * Inserts one row into the event table: the name, the body as a JSON map, and the timestamp as
     * an ISO-8601 string.
     */
    private fun persistEvent(db: SQLiteDatabase, event: TrackingEvent) {
        val cv = ContentValues()
        cv.put("name", event.event)
        cv.put("params", MoshiProvider.moshi.adapter(Map::class.java).toJson(event.body))
        cv.put(
            "date_time",
            ISODateTimeFormat.dateTime().print(event.timestamp)
        )
        db.insert("event", null, cv)
    }

    /**
     * Enqueues FlaskTrackingWorker as one-time work that needs a connected network, starts after 1
     * second, and backs off exponentially from 30 seconds.
     */
    fun startWork() {
        val networkConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request =
            OneTimeWorkRequest.Builder(FlaskTrackingWorker::class.java)
                .setConstraints(networkConstraints)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
        // Pending batches give APPEND, so the new work runs after the queued job. At 40 or more
        // queued events, KEEP leaves the existing job alone; otherwise REPLACE restarts the delay.
        // For example, no batches and 45 events gives KEEP.
        val policy =
            when {
                hasBatches() -> ExistingWorkPolicy.APPEND
                eventsExceedsLimit() -> ExistingWorkPolicy.KEEP
                else -> ExistingWorkPolicy.REPLACE
            }
        WorkManager.getInstance(context)
            .enqueueUniqueWork("FlaskTrackingWorker", policy, request)
    }

    private fun eventsExceedsLimit() = events.size >= DEFAULT_BATCH_SIZE

    private fun hasBatches() = batches.isNotEmpty()

    /**
     * Removes the batch just sent so the next trackEvents call returns the following one; does
     * nothing when the list is empty.
     */
    fun clearBatch() {
        if (batches.isNotEmpty()) {
            batches.removeAt(0)
        }
    }

    fun trackEvents(): Completable {
        val nextBatch = batchEventsAndGetOldest()
        if (nextBatch.isEmpty()) return Completable.complete()
        // Non-internal, non-debug builds send the compressed bytes; other builds send the plain
        // JSON.
        val completable = if (!configurationStore.isInternalOrDebugBuild()) {
            val body = MoshiProvider.moshi.adapter<List<TrackingEvent>>(
                Types.newParameterizedType(
                    List::class.java,
                    TrackingEvent::class.java
                )
            ).toJson(nextBatch)

            val bytes = body.toByteArray()
            // The output chunk buffer matches the input size, and the loop drains the deflater
            // chunk by chunk until it reports finished.
            val buffer = ByteArray(bytes.size)
            val output = ByteArrayOutputStream(bytes.size)

            deflater.setInput(bytes)
            deflater.finish()
            while (!deflater.finished()) {
                val count = deflater.deflate(buffer)
                output.write(buffer, 0, count)
            }
            val compressedBody = output.toByteArray()
            // Resets the shared deflater so the next upload starts from a clean state.
            deflater.reset()

            val compressedEvents =
                compressedBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            trackingApi.trackEventsCompressed(compressedEvents)
        } else {
            val params = MoshiProvider.moshi.adapter<List<TrackingEvent>>(
                Types.newParameterizedType(
                    List::class.java,
                    TrackingEvent::class.java
                )
            ).toJson(nextBatch)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            trackingApi.trackEvents(params)
        }
        // Local persistence runs only after the API call completes without error.
        return completable.doOnComplete {
            if (configurationStore.isDogfoodUserOrNonProdBuild) {
                persistEvents(nextBatch)
            }
        }
    }

    /**
     * Takes the same lock as batching so adding never interleaves with draining the queue.
     */
    fun addEvent(event: TrackingEvent) {
        lock.lock()
        events.add(event)
        lock.unlock()
    }

    private fun persistEvents(eventList: List<TrackingEvent>) {
        val writableDatabase = EventDbHelper(context).writableDatabase
        eventList.forEach { persistEvent(writableDatabase, it) }
        // Trims rows whose date_time string sorts before the time three days ago.
        writableDatabase.delete(
            "event",
            "date_time < ?",
            arrayOf(
                ISODateTimeFormat.dateTime().print(
                    DateTime.now().minusDays(3)
                )
            )
        )
        writableDatabase.close()
    }

    companion object {
        /**
         * Used only as the KEEP threshold in startWork.
         */
        private const val DEFAULT_BATCH_SIZE = 40
        private const val MAXIMUM_QUEUE_SIZE = 1000
        private const val MAXIMUM_BATCH_SIZE = 50
    }
}
