/*
 * WorkManager job that synchronously sends the pending batch from NewTrackingRepository. A null
 * result from blockingGet counts as success, and the batch is then cleared. Any returned error
 * goes to handleError.
 */
package com.welrotra.tracking

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.welrotra.exception.NetworkException
import com.welrotra.network.repository.NewTrackingRepository
import com.welrotra.timber.NDTimber

class NewFlaskTrackingWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val trackingRepository: NewTrackingRepository,
    private val logger: NDTimber.Tree,
) : Worker(context, workerParameters) {

    companion object {
        const val TAG = "NewFlaskTrackingWorker"
    }

    override fun doWork(): Result {
        val error = trackingRepository.trackEvents().blockingGet()
        return if (error != null) {
            handleError(error)
        } else {
            trackingRepository.clearBatch()
            Result.success()
        }
    }

    // Server errors are retried a few times; anything else drops the batch.
    private fun handleError(error: Throwable): Result {
        // runAttemptCount starts at 0, so a 5xx response is retried while attempts 0 to 2 fail.
        // From attempt 3, or for any other error, the batch is cleared and success is returned, so
        // no further run is scheduled.
        return if (error is NetworkException && error.httpStatusCode >= 500 && runAttemptCount < 3) {
            Result.retry()
        } else {
            logger.e(error)
            trackingRepository.clearBatch()
            Result.success()
        }
    }
}
