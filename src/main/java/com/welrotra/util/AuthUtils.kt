/*
 * Turns a failed sign-in or sign-up error into one analytics action name, then tracks that name
 * and logs the error under it. Callers supply the event names. Network errors are split by cause
 * and HTTP status, and anything else uses the other-error event.
 */
package com.welrotra.util

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.exception.NetworkException
import com.welrotra.network.ApiConstants
import com.welrotra.timber.logger

/**
 * `Auth` (sign-in/sign-up) utility class.
 */
object AuthUtils {

    /**
     * Records user activity when auth (sign-in or sign-up) fails.
     */
    fun handleAuthFailure(
        tracking: Tracking,
        error: Throwable,
        genericFailureEvent: StaticTrackingAction,
        noConnectivityEvent: StaticTrackingAction,
        otherErrorEvent: StaticTrackingAction
    ) {
        if (error is NetworkException) {
            when {
                // Checked first, so a missing connection wins even when a status code is also set.
                error.errorCode == ApiConstants.ErrorCode.NO_CONNECTIVITY -> {
                    tracking.trackAction(noConnectivityEvent.eventName)
                    logger.e(error, noConnectivityEvent.eventName)
                }
                // Client and server errors append the status to the generic name, e.g. 404 gives
                // name_404.
                error.httpStatusCode in 400..499 -> {
                    // record failures by http status code
                    val actionName = genericFailureEvent.eventName + "_" + error.httpStatusCode
                    tracking.trackAction(actionName)
                    logger.e(error, actionName)
                }
                error.httpStatusCode in 500..599 -> {
                    // record server failures by http status code
                    val actionName = genericFailureEvent.eventName + "_" + error.httpStatusCode
                    tracking.trackAction(actionName)
                    logger.e(error, actionName)
                }
                else -> {
                    // Network errors with other statuses, such as 3xx, fall back here.
                    tracking.trackAction(otherErrorEvent.eventName)
                    logger.e(error, otherErrorEvent.eventName)
                }
            }
        } else {
            tracking.trackAction(otherErrorEvent.eventName)
            logger.e(error, otherErrorEvent.eventName)
        }
    }
}
