/*
 * Registers the device's FCM token with the current user's account on the server.
 * registerPushNotifications runs the work on the io scheduler: when the user is logged in,
 * registerDevice takes the system-reported token, or Firebase's if that is absent, and
 * registerDeviceTokenWithNetwork sends it with the last stored token, blocking until the call
 * ends. Only a successful call saves the new token in PushTokenStore, so a failure keeps the
 * previous token as the old token for the next attempt.
 */
package com.welrotra.pushNotification

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.CurrentUserApi
import com.welrotra.api.common.PushTokenParams
import com.welrotra.api.common.logger as rxLogger
import com.welrotra.config.AppConfigurationStore
import com.welrotra.libraries.firebase.Firebase
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class PushTokenRepository(
    private val pushTokenStore: PushTokenStore,
    private val currentUserApi: CurrentUserApi,
    private val authStore: AuthStore,
    private val context: Context,
    private val appConfigurationStore: AppConfigurationStore,
    private val firebase: Firebase
) {

  companion object {
    /**
     * Sent as the platform version of every PushTokenParams built here.
     */
    const val PARAM_PUSH_PLATFORM_VERSION = "2"
  }

  private val logger: NDTimber.Tree = getLogger()
  val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

  @SuppressLint("CheckResult")
  fun registerPushNotifications() {
    // The Boolean is discarded; && skips registration when logged out. A failed network call
    // yields false instead of throwing, so only exceptions from elsewhere reach the error handler.
    Completable.fromCallable {
      authStore.isLoggedIn() && registerDevice()
    }
        .subscribeOn(Schedulers.io())
        .subscribe({ /* Yay all done */ }) { e -> rxLogger.e(e, "Failed to register push token") }
  }

  fun clearToken() {
    // Null removes both the token and its stored app version, so the next registration sends no
    // old token.
    pushTokenStore.fcmToken = null
  }

  private fun registerDevice(): Boolean {
    val token = pushTokenStore.systemFcmToken ?: firebase.instanceToken
    return token != null && registerDeviceTokenWithNetwork(token, pushTokenStore.fcmToken)
  }

  private fun registerDeviceTokenWithNetwork(deviceToken: String, oldDeviceToken: String?): Boolean {
    // only a disabled notification setting is reported; otherwise null is sent
    val error = updateCurrentUserPushToken(deviceToken, oldDeviceToken,
        if (!notificationManager.areNotificationsEnabled() && appConfigurationStore.isReportingNotificationSettingEnabled) true else null)
        .blockingGet()

    // Completable.blockingGet returns the error instead of throwing it, so null means the update
    // succeeded.
    if (error == null) {
      pushTokenStore.fcmToken = deviceToken
      return true
    }
    return false
  }

  private fun updateCurrentUserPushToken(deviceToken: String, oldDeviceToken: String?,
                                         notificationsDisabled: Boolean?): Completable {
    val pushTokenParams =
        PushTokenParams(deviceToken, PARAM_PUSH_PLATFORM_VERSION, oldDeviceToken, notificationsDisabled)
    return currentUserApi.updateCurrentUserPushToken(pushTokenParams)
        .doOnError { e -> logger.w(e, "Failed to update push token") }
  }
}
