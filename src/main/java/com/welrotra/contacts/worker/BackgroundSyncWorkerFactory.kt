/*
 * Lets WorkManager build BackgroundSyncWorker with constructor arguments, passing along the
 * repository, connectivity helper and NdActivityHandler that the factory holds.
 */
package com.welrotra.contacts.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.contacts.ContactSyncRepository
import com.welrotra.core.util.ConnectivityManagerUtil

class BackgroundSyncWorkerFactory(private val repository: ContactSyncRepository,
                                  private val connectivityManagerUtil: ConnectivityManagerUtil,
                                  private val ndActivityHandler: NdActivityHandler) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        // The match is on the fully qualified class name. Returning null for any other worker lets
        // WorkManager fall back to its default creation.
        return if (workerClassName == BackgroundSyncWorker::class.java.name) {
            // Hands the worker the context that WorkManager supplies, since the factory stores no
            // context of its own.
            BackgroundSyncWorker(
                    workerParameters,
                    appContext,
                    repository,
                    connectivityManagerUtil,
                    ndActivityHandler
            )
        } else null
    }
}
