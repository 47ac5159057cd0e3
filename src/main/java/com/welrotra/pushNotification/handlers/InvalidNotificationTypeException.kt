package com.welrotra.pushNotification.handlers

/**
 * Exception for a payload that carries an unexpected notification type.
 */
class InvalidNotificationTypeException(parsedPayload: NotificationParsedPayload) :
    Exception("Encountered unexpected notification type: " + parsedPayload.typeId)
