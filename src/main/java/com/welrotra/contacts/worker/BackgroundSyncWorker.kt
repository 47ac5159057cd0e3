/*
 * Runs contact sync in the background through WorkManager. Each run first records an NdActivity
 * from the ContactSync source, then retries later unless the network type is wifi. On wifi it asks
 * the repository whether syncing is enabled and, if so, syncs the queried contacts with the
 * server. The first emission counts as success, and errors are mapped to retry or failure in
 * onErrorReturn.
 */
package com.welrotra.contacts.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.welrotra.common.ndactivity.NdActivity
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.contacts.ContactSyncRepository
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.exception.NetworkException
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

/**
 * A Worker used to perform contact sync
 */
class BackgroundSyncWorker(
    params: WorkerParameters,
    private val context: Context,
    private val repository: ContactSyncRepository,
    private val connectivityManagerUtil: ConnectivityManagerUtil,
    private val ndActivityHandler: NdActivityHandler
) : RxWorker(context, params) {

    private companion object {
        /**
         * Kept as one shared instance so that isSettingsDisabledError can match it with default
         * equality, which for a Throwable is identity.
         */
        val SETTING_DISABLED_ERROR = Throwable("Sync permission is disabled currently. Will try again in some time")
    }

    override fun createWork(): Single<Result> {
        ndActivityHandler.generateNdActivityFromSource(NdActivity.Source.ContactSync)

        // Sync only on wifi; otherwise retry later
        if (isNotConnectedToWifi()) {
            return Single.just(Result.retry())
        }

        return repository.checkContactSyncSetting()
                .flatMap { syncSettingEnabled ->
                    if (syncSettingEnabled) {
                        repository.queryContactsAndSyncWithServer(true, false, null)
                    } else {
                        Observable.error(SETTING_DISABLED_ERROR)
                    }
                }
                .firstOrError()
                .map<Result> { Result.success() }
                .onErrorReturn {
                    // A disabled setting always retries. For a 503 NetworkException,
                    // runAttemptCount 2 retries but 3 fails, and a 404 fails at once.
                    if (isSettingsDisabledError(it) || (isNetworkError(it) && runAttemptCount < 3)) {
                        Result.retry()
                    } else {
                        Result.failure()
                    }
                }
    }

    private fun isNotConnectedToWifi(): Boolean {
        // The comparison ignores case, so "WIFI" or "WiFi" both count as wifi.
        return connectivityManagerUtil.getNetworkType().lowercase(Locale.getDefault()) != "wifi"
    }

    private fun isNetworkError(it: Throwable) =
            it is NetworkException && it.httpStatusCode >= 500

    private fun isSettingsDisabledError(it: Throwable) = it == SETTING_DISABLED_ERROR
}
