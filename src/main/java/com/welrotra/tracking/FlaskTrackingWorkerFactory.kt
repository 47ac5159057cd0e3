package com.welrotra.tracking

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.welrotra.network.repository.TrackingRepository
import com.welrotra.timber.NDTimber

/**
 * Builds [FlaskTrackingWorker] with its repository; other worker classes are left to the other factories.
 */
class FlaskTrackingWorkerFactory(private val trackingRepository: TrackingRepository) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        return if (workerClassName == FlaskTrackingWorker::class.java.name) {
            FlaskTrackingWorker(appContext, workerParameters, trackingRepository, NDTimber.getLogger(FlaskTrackingWorker::class.java))
        } else null
    }
}
