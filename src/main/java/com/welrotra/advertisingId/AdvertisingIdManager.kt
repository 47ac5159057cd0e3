package com.welrotra.advertisingId

import android.app.Application

import com.google.android.gms.ads.identifier.AdvertisingIdClient.Info
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.api.common.RequestHeaderManager.AuthHeaderData
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.rxjava.BaseObserver
import com.welrotra.store.ContentStore
import com.welrotra.timber.getLogger
import com.welrotra.util.AppFlavorUtil

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Callable

/**
 * Manages lifecycle of advertising ID.
 * Advertising ID enabled setting is fetched from the app configuration, and the advertising ID API is hit
 * to report the advertising ID for the current user.
 *
 * There are three primary control flows for managing advertising ID
 * 1) Creation
 *      When user logs in
 *
 * 2) Update
 *      If the advertising ID changes for the user for any reason
 *
 * 3) Deletion
 *      When user logs out
 */
class AdvertisingIdManager(
    private val advertisingSettings: Lazy<AdvertisingSettings>,
    private val authStore: AuthStore,
    private val contentStore: Lazy<ContentStore>,
    private val appConfigurationStore: Lazy<AppConfigurationStore>,
    private val advertisingIdClientWrapper: AdvertisingIdClientWrapper,
    private val advertisingIdApi: Lazy<AdvertisingIdApi>,
    private val deleteAdvertisingIdApi: Lazy<DeleteAdvertisingIdApi>,
    private val app: Application,
    private val appVersionProvider: AppVersionProvider,
    private val currentUserRepository: Lazy<CurrentUserRepository>
) {
    private val logger = this.getLogger()

    /**
     * Create advertising ID
     */
    fun createAdvertisingId() {
        // Skipped when tracking is disabled, the user is logged out, or the session is not cached.
        // Also skipped for a known unverified session, the agency app, and pages or news pages
        // profiles. A null session counts as neither unverified nor pages.
        if (skipAdvertisingIdCalls()) {
            return
        }

        getAdvertisingInfo()
            .flatMap { info ->
                advertisingIdApi.get().create(AdIdParams(info.id.orEmpty(), info.isLimitAdTrackingEnabled, "Android"))
                    .andThen(Observable.just(info))
            }
            .subscribe(object : BaseObserver<Info>() {
                override fun onError(e: Throwable) {
                    logger.e(e, "Could not create advertising ID")
                }

                override fun onNext(info: Info) {
                    // Settings are saved only after the create call completes; on failure nothing
                    // is stored, so the next app open tries create again.
                    advertisingSettings.get().setAdvertisingId(info.id)
                    advertisingSettings.get().setOptedOut(info.isLimitAdTrackingEnabled)
                    advertisingSettings.get().setLastReportedFromAppVersion(appVersionProvider.appVersion())
                }
            })
    }

    /**
     * Update advertising ID
     * To be called upon application open to keep track of changes in advertising ID
     */
    fun updateAdvertisingId() {
        if (skipAdvertisingIdCalls()) {
            return
        }

        // Reset advertising ID settings if the tracking enable configuration is app version dependent and the user's
        // last reported app version does not match the current app version to report a new advertising ID.
        if (appConfigurationStore.get().isAdvertisingIdVersionDependentUpdateEnabled &&
            (advertisingSettings.get().getLastReportedFromAppVersion() == null ||
                // If the app version doesn't match that for which we last reported an advertising ID, reset and report a new one.
                advertisingSettings.get().getLastReportedFromAppVersion() != appVersionProvider.appVersion())
        ) {
            // This clears the stored ID, so the read below sees null and a fresh create runs
            // instead of an update; it must stay before that read.
            advertisingSettings.get().remove()
        }

        // Both values are read before the async lookup, and the lookup result is compared against
        // them.
        val advertisingId = advertisingSettings.get().advertisingId
        val isOptedOut = advertisingSettings.get().optedOut
        // Create advertising ID if it hasn't been set yet
        if (advertisingId == null) {
            createAdvertisingId()
            return
        }

        // Update advertising ID if it or the opt-out state has changed
        getAdvertisingInfo()
            .flatMap { info ->
                if (advertisingId == info.id && isOptedOut == info.isLimitAdTrackingEnabled) {
                    // Emitting nothing skips onNext, so stored settings, including the last
                    // reported version, stay as they are.
                    Observable.empty()
                } else {
                    val newParams = AdIdParams(info.id.orEmpty(), info.isLimitAdTrackingEnabled, "Android")
                    // The update is keyed by the previously stored ID, since the server record was
                    // created under that value.
                    advertisingIdApi.get().update(advertisingId, newParams)
                        .andThen(Observable.just(info))
                }
            }
            .subscribe(object : BaseObserver<Info>() {
                override fun onError(e: Throwable) {
                    logger.e(e, "Could not update advertising ID")
                }

                override fun onNext(info: Info) {
                    advertisingSettings.get().setAdvertisingId(info.id)
                    advertisingSettings.get().setOptedOut(info.isLimitAdTrackingEnabled)
                    advertisingSettings.get().setLastReportedFromAppVersion(appVersionProvider.appVersion())
                }
            })
    }

    /**
     * Delete advertising ID
     * To be called when log out occurs
     */
    fun deleteAdvertisingId(authHeaderData: AuthHeaderData): Completable {
        return if (skipAdvertisingIdCalls()) {
            // When calls are skipped, locally stored settings are left untouched.
            Completable.complete()
        } else {
            // Deletes the stored ID, falling back to the one the device reports now. Auth headers come from
            // the caller's data for the session being logged out.
            getAdvertisingInfo().flatMapCompletable { info ->
                deleteAdvertisingIdApi.get().delete(
                    authHeaderData.authorization,
                    authHeaderData.idToken,
                    authHeaderData.activeProfileId,
                    advertisingSettings.get().advertisingId ?: info.id.orEmpty()
                )
            }.doOnComplete(Action {
                // reset locally stored advertising settings
                advertisingSettings.get().remove()
            })
        }
    }

    /**
     * The lookup runs on the IO scheduler, off the caller's thread; anything the wrapper throws
     * reaches onError.
     */
    private fun getAdvertisingInfo(): Observable<Info> {
        return Observable.fromCallable(object : Callable<Info> {
            override fun call(): Info {
                return advertisingIdClientWrapper.getAdvertisingIdInfo(app)
            }
        }).subscribeOn(Schedulers.io())
    }

    // Also skipped for unverified users, the agency app and pages profiles
    private fun skipAdvertisingIdCalls() =
        !appConfigurationStore.get().isAdvertisingIdTrackingEnabled ||
                !isLoggedIn() ||
                !currentUserRepository.get().isUserSessionCached() || (contentStore.get().currentUserSession != null && !contentStore.get().currentUserSession!!.isVerified) ||
                !(!AppFlavorUtil.isAgencyApp() && contentStore.get().currentUserSession?.isProfileTypePagesUser() != true &&
                    contentStore.get().currentUserSession?.isProfileTypeNewsPagesUser() != true)

    fun applicationBecameActive() {
        updateAdvertisingId()
    }

    fun handleLoginSuccess() {
        createAdvertisingId()
    }

    private fun isLoggedIn() = authStore.isLoggedIn()
}
