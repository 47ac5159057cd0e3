package com.welrotra.pushNotification.handlers

/**
 * Exception for a push notification payload that failed to parse. The message is the
 * parsed payload's error string.
 */
class InvalidNotificationPayloadException(parsedPayload: NotificationParsedPayload) :
    Exception(parsedPayload.getErrorString())
