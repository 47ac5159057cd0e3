package com.welrotra.tracking

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.welrotra.network.repository.NewTrackingRepository
import com.welrotra.timber.NDTimber

/**
 * Builds [NewFlaskTrackingWorker] with its repository; other worker classes are left to the other factories.
 */
class NewFlaskTrackingWorkerFactory(private val trackingRepository: NewTrackingRepository) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        return if (workerClassName == NewFlaskTrackingWorker::class.java.name) {
            NewFlaskTrackingWorker(appContext, workerParameters, trackingRepository, NDTimber.getLogger(NewFlaskTrackingWorker::class.java))
        } else null
    }
}
