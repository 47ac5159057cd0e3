/*
 * Buffers tracking events in memory and uploads them through TrackingApi one batch at a time.
 * addEvent fills a bounded queue. trackEvents drains that queue into batches of at most 50 and
 * sends the oldest batch, as plain or raw-DEFLATE JSON depending on the build. startWork schedules
 * NewFlaskTrackingWorker under a single unique WorkManager name. A sent batch stays at the head of
 * the list until clearBatch removes it, so calling trackEvents again without clearBatch resends
 * the same batch.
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
import com.welrotra.tracking.NewFlaskTrackingWorker
import com.welrotra.tracking.TrackingEvent
import com.welrotra.tracking.persist.EventDbHelper
import com.squareup.moshi.Types
import io.reactivex.Completable
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Deflater
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class NewTrackingRepository constructor(
    private val trackingApi: TrackingApi,
    private val configurationStore: AppConfigurationStore,
    private val context: Context
) {
    // Raw DEFLATE output, without the ZLIB header and checksum
    private val deflater: Deflater by lazy { Deflater(8, true) }

    /**
     * Events wait here, with the capacity MAXIMUM_QUEUE_SIZE given to FixedSizeQueue, until the
     * next trackEvents call batches them.
     */
    private val events: FixedSizeQueue<TrackingEvent> = FixedSizeQueue(MAXIMUM_QUEUE_SIZE)
    /**
     * Pending batches, oldest first; index 0 is the batch trackEvents sends and clearBatch drops.
     */
    private val batches: MutableList<List<TrackingEvent>> = mutableListOf()
    /**
     * A fair lock, so waiting threads acquire it roughly in arrival order.
     */
    private val lock: ReentrantLock = ReentrantLock(true)

    companion object {
        private const val MAXIMUM_BATCH_SIZE = 50
        // Queue length at which startWork keeps already scheduled work instead of replacing it.
        private const val DEFAULT_BATCH_SIZE = 40
        private const val MAXIMUM_QUEUE_SIZE = 1000
    }

    /**
     * Drains the whole queue into new batches appended after any pending ones, then returns the
     * head batch, which may come from an earlier call. Example: with no pending batches and 120
     * queued events, batches of 50, 50 and 20 are added and the first 50 are returned.
     */
    private fun batchEventsAndGetOldest(): List<TrackingEvent> {
        lock.lock()
        while (!events.isEmpty()) {
            batches.add(buildList {
                for (i in 0 until minOf(MAXIMUM_BATCH_SIZE, events.size)) {
                    events.poll()?.let { add(it) }
                }
            })
        }
        val batch = if (batches.isNotEmpty()) batches[0] else emptyList()
        lock.unlock()
        return batch
    }

    /**
     * Writes one row to the event table: the name, the body as JSON, and the timestamp as an ISO
     * date-time string in the default time zone.
     */
    private fun persistEvent(db: SQLiteDatabase, event: TrackingEvent) {
        val values = ContentValues()
        values.put(
            "name",
            event.event
        )
        values.put(
            "params",
            MoshiProvider.moshi.adapter(Map::class.java).toJson(event.body)
        )
        values.put(
            "date_time",
            ISODateTimeFormat.dateTime().print(event.timestamp)
        )
        db.insert(
            "event",
            null,
            values
        )
    }

    /**
     * Enqueues the upload worker once a network connection is available, with an initial
     * delay of 1s and exponential backoff starting at 30s.
     *
     * Append: when batches are pending, chains new work after the existing work.
     *
     * Keep: when the queue holds at least [DEFAULT_BATCH_SIZE] events, keeps existing work.
     *
     * Replace: otherwise replaces existing work.
     */
    fun startWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(NewFlaskTrackingWorker::class.java)
            .setConstraints(constraints)
            .setInitialDelay(1, TimeUnit.SECONDS)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30, TimeUnit.SECONDS
            )
            .build()

        // The conditions are checked in order, so pending batches force APPEND even when the queue
        // is long. Example: no batches and 45 queued events give KEEP, while no batches and 10
        // events give REPLACE, which cancels the scheduled work and restarts the 1s delay.
        val policy = when {
            hasBatches() -> ExistingWorkPolicy.APPEND
            eventsExceedsLimit() -> ExistingWorkPolicy.KEEP
            else -> ExistingWorkPolicy.REPLACE
        }
        WorkManager.getInstance(context).enqueueUniqueWork(
            "NewFlaskTrackingWorker",
            policy,
            workRequest
        )
    }

    private fun eventsExceedsLimit(): Boolean {
        return events.size >= DEFAULT_BATCH_SIZE
    }

    private fun hasBatches(): Boolean {
        return batches.isNotEmpty()
    }

    /**
     * Drops the head batch, the one trackEvents sent; does nothing when no batches are pending.
     */
    fun clearBatch() {
        if (batches.isNotEmpty()) batches.removeAt(0)
    }

    /**
     * Sends the head batch without removing it; an empty head completes at once with no network
     * call.
     */
    fun trackEvents(): Completable {
        val eventList = batchEventsAndGetOldest()
        return when {
            eventList.isEmpty() -> {
                Completable.complete()
            }
            else -> {
                // Internal and debug builds send uncompressed JSON
                if (configurationStore.isInternalOrDebugBuild()) {
                    val body = MoshiProvider
                        .moshi
                        .adapter<List<TrackingEvent>>(
                            Types.newParameterizedType(List::class.java, TrackingEvent::class.java)
                        )
                        .toJson(eventList)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    trackingApi.trackEvents(body)
                } else {
                    val input = MoshiProvider
                        .moshi
                        .adapter<List<TrackingEvent>>(
                            Types.newParameterizedType(List::class.java, TrackingEvent::class.java)
                        )
                        .toJson(eventList)
                        .encodeToByteArray()
                    // The buffer is sized to the input, and each deflate call fills at most that
                    // much, so the loop collects the compressed bytes in chunks until the deflater
                    // reports finished.
                    val buffer = ByteArray(input.size)
                    val stream = ByteArrayOutputStream()
                    deflater.setInput(input)
                    deflater.finish()
                    while (!deflater.finished()) {
                        stream.write(buffer, 0, deflater.deflate(buffer))
                    }
                    val output = stream.toByteArray()
                    // Returns the shared deflater to a fresh state so the next call can compress a
                    // new payload.
                    deflater.reset()
                    trackingApi.trackEventsCompressed(
                        output.toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                    )
                }
            }
        }.doOnComplete {
            // Runs only after the upload completes, so a failed upload writes nothing to the local
            // table.
            if (configurationStore.isDogfoodUserOrNonProdBuild) {
                persistEvents(eventList)
            }
        }
    }

    fun addEvent(event: TrackingEvent) {
        lock.lock()
        // Taken under the batching lock, so adding to the queue and draining it do not interleave.
        events.add(event)
        lock.unlock()
    }

    private fun persistEvents(eventList: List<TrackingEvent>) {
        val eventDbHelper = EventDbHelper(context)
        val db = eventDbHelper.writableDatabase
        for (event in eventList) {
            persistEvent(db, event)
        }

        // Delete events older than 3 days
        db.delete(
            "event",
            "date_time < ?",
            arrayOf<String>(
                ISODateTimeFormat.dateTime().print(
                    DateTime.now().minusDays(3)
                )
            )
        )
        db.close()
    }
}
