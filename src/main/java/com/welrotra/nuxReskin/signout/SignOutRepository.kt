/*
 * Signs the user out as one Completable chain. Local app state is wiped first. Unless the account
 * is suspended, the advertising ID is then deleted and the server logout endpoint is called. Auth
 * data and cookies are cleared last. Auth headers, the push token and the suspended flag are read
 * when signOut is called, before any clearing runs, and each remote and cleanup step logs and
 * swallows its own error so later steps still run.
 */
package com.welrotra.nuxReskin.signout

import android.app.NotificationManager

import com.facebook.login.LoginManager
import com.welrotra.advertisingId.AdvertisingIdManager
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.config.AppConfigRepository
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.cookie.WelrotraCookieManager
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.nux.NuxStore
import com.welrotra.pushNotification.PushTokenRepository
import com.welrotra.pushNotification.PushTokenStore
import com.welrotra.store.ContentStore
import com.welrotra.store.ProfileCompleterStore
import com.welrotra.store.profile.ProfileStore
import com.welrotra.timber.getLogger

import io.branch.referral.Branch
import io.reactivex.Completable

class SignOutRepository internal constructor(
    private val signOutApi: SignOutApi,
    private val branch: Branch,
    private val pushTokenStore: PushTokenStore,
    private val authStore: AuthStore,
    private val nuxStore: NuxStore,
    private val contentStore: ContentStore,
    private val appConfigRepository: AppConfigRepository,
    private val preferenceStore: PreferenceStore,
    private val pushTokenRepository: PushTokenRepository,
    private val profileStore: ProfileStore,
    private val profileCompleterStore: ProfileCompleterStore,
    private val requestHeaderManager: RequestHeaderManager,
    private val advertisingIdManager: AdvertisingIdManager,
    private val cookieManager: WelrotraCookieManager,
    private val feedRepository: FeedRepository,
    private val notificationManager: NotificationManager,
    private val notificationCenterRepository: NotificationCenterRepository
) {
    private val logger = getLogger()

    /**
     * Nothing is cleared until the returned Completable is subscribed. Failures from
     * clearCookiesAndPrefStore are the only ones not swallowed here, so they are what can reach
     * the subscriber.
     */
    fun signOut(signOutSource: String? = null): Completable {
        // auth header data is passed so that the logout process can be started in parallel
        val authHeaderData = RequestHeaderManager.AuthHeaderData(
            authorization = requestHeaderManager.getAuthorization(authStore),
            idToken = requestHeaderManager.getIdToken(authStore),
            activeProfileId = requestHeaderManager.getActiveProfileId(authStore)
        )
        // Read now because cleanup later calls pushTokenRepository.clearToken(). A null token
        // becomes blank, which skips the logout request below.
        val token = pushTokenStore.fcmToken ?: ""

        return Completable
            .fromCallable { cleanup() }
            // ignore errors from cleanup so that we still complete the signout process
            .onErrorComplete { error ->
                logger.e(error, "Error in cleanup during sign out")
                // Returning true treats every error as handled, so the chain moves on. A throw
                // inside cleanup still skips that method's remaining clears.
                true
            }
            // for suspended accounts we skip the advertising ID and /auth/logout calls
            .andThen(
                if (authStore.isSuspended) {
                    Completable.fromAction { clearCookiesAndPrefStore() }
                } else {
                    advertisingIdManager.deleteAdvertisingId(authHeaderData)
                        .onErrorComplete { error ->
                            logger.e(error, "Error deleting advertising ID during sign out")
                            true
                        }
                        .andThen(
                            Completable.defer {
                                // A blank token skips the logout request, and the chain goes
                                // straight to clearing auth data and cookies.
                                if (token.isNotBlank()) {
                                    signOutApi.signOut(
                                        authHeaderData.authorization,
                                        authHeaderData.idToken,
                                        authHeaderData.activeProfileId,
                                        SignOutRequest(
                                            deviceToken = token,
                                            platform = PARAM_PUSH_PLATFORM_VERSION
                                        ),
                                        if (!signOutSource.isNullOrEmpty()) signOutSource else null
                                    )
                                } else {
                                    Completable.complete()
                                }
                            }
                        )
                        // if the call to /auth/logout fails, we continue with the signout
                        .onErrorComplete { error ->
                            logger.e(error, "Error calling /auth/logout during sign out")
                            true
                        }
                        .andThen(
                            Completable.defer {
                                // Note: If we need to clear the session on the server, we can't clear the
                                // cookie until after the request has been made.
                                // For server to know which session to logout, it needs to have a valid session
                                // cookie in the network call, which is why we need to delete it after the
                                // signout call is completed
                                clearCookiesAndPrefStore()
                                // defer keeps the clearing from running until the logout step has
                                // finished, which preserves the cookie order described above.
                                Completable.complete()
                            }
                        )
                }
            )
    }

    /**
     * Steps run in order and do not depend on each other, but an exception in any one aborts the
     * rest of this method.
     */
    private fun cleanup() {
        LoginManager.getInstance().logOut()
        nuxStore.clear()
        branch.logout()
        contentStore.cleanup()
        profileStore.clearFamilyData()
        // Both JSON strings are set in one chain and written by a single commit.
        preferenceStore
            .putString("USER_PROFILE_JSON_STRING", null)
            .putString("NEIGHBORHOODS_JSON_STRING", null)
            .commit()
        clearLastNewsFeedFetchTimestamp()
        clearStaffLoginFlag()
        pushTokenRepository.clearToken()
        feedRepository.cleanup()
        profileCompleterStore.clear()
        notificationManager.cancelAll()
        notificationCenterRepository.clearBadgeState()
        appConfigRepository.clear()
    }

    /**
     * Clears the auth store before the cookies. In both branches this is the final step.
     */
    private fun clearCookiesAndPrefStore() {
        authStore.clearAll()
        cookieManager.clearAll()
    }

    /**
     * The removal is persisted by the explicit commit that follows.
     */
    private fun clearLastNewsFeedFetchTimestamp() {
        preferenceStore.remove("LAST_NEWS_FEED_DATE_TIME")
        preferenceStore.commit()
    }

    /**
     * Both staff keys are removed before one commit.
     */
    private fun clearStaffLoginFlag() {
        preferenceStore.remove("IS_STAFF_LOGIN")
        preferenceStore.remove("STAFF_EMAIL_ADDRESS")
        preferenceStore.commit()
    }

    private companion object {
        const val USER_REQUESTED_SIGN_OUT = 1

        /**
         * Sent as the platform field of the SignOutRequest built in signOut.
         */
        const val PARAM_PUSH_PLATFORM_VERSION = "2"
    }
}
