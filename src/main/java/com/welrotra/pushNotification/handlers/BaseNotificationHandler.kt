package com.welrotra.pushNotification.handlers

import android.os.Bundle
import com.welrotra.network.ApiConstants
import com.welrotra.pushNotification.WelrotraNotification
import com.welrotra.pushNotification.WelrotraNotificationChannel
import com.welrotra.pushNotification.NotificationStore

/**
 * Base implementation for  notification creators. Each notification creator will handle building a [WelrotraNotification]
 * from the available payload, knowing which channel it belongs to, and recording the notification in the
 * [NotificationStore].
 *
 * Each notification type is defined as a child class of [NotificationParsedPayload], which acts as a data model and
 * null-safety/payload checking.
 */
abstract class BaseNotificationHandler<T : NotificationParsedPayload>(
    val notificationStore: NotificationStore
) : NotificationHandler {

  @Throws(InvalidNotificationPayloadException::class, InvalidNotificationTypeException::class)
  override fun createNotification(payload: Bundle): WelrotraNotification {
    // Parsing and validation come first, so createNotificationFromPayload only ever gets a valid
    // payload.
    val parsedPayload = parsePayloadOrError(payload)
    val notification = createNotificationFromPayload(parsedPayload)
    // The store is written only after building succeeds. A throw from parsing or building leaves
    // the store untouched.
    notificationStore.putNotification(parsedPayload.notificationId, null)
    return notification
  }

  /**
   * Converts the payload received into typed variables for the notification creator. Handles payload fetching and required
   * payload checks, where each notification type defines that. The payload should handle null-checking and error checking.
   *
   * If some of the values of the payload are invalid, or if the whole payload is invalid, there is a possibility for
   * exceptions. Only [ApiConstants.APIPushNotificationType.INVALID] will throw [InvalidNotificationTypeException]; all other
   * cases will throw [InvalidNotificationPayloadException].
   */
  @Throws(InvalidNotificationPayloadException::class, InvalidNotificationTypeException::class)
  private fun parsePayloadOrError(payload: Bundle): T {
    val parsedPayload = parsePayload(payload)

    // A valid payload is returned as is. Only an invalid one is sorted into a type error or a
    // payload error below.
    if (parsedPayload.isValid) return parsedPayload

    // An INVALID type is reported as a type error, whatever the other fields hold.
    if (parsedPayload.type == ApiConstants.APIPushNotificationType.INVALID) {
      throw InvalidNotificationTypeException(parsedPayload)
    } else {
      throw InvalidNotificationPayloadException(parsedPayload)
    }
  }

  /**
   * Builds a [WelrotraNotification] with the parsed payload that is a part of this notification type and having a specific set of data.
   * The payload has already been validated.
   */
  protected abstract fun createNotificationFromPayload(payload: T): WelrotraNotification

  /**
   * Should parse and validate the payload with null-safety.
   */
  protected abstract fun parsePayload(payload: Bundle): T

  /**
   * The channel target for this type of push notification.
   */
  abstract override val channel: WelrotraNotificationChannel
}
