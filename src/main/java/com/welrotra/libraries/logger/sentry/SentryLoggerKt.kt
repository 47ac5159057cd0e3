/*
 * Builds the attribute map that goes to Datadog with a forwarded crash, and converts Sentry stack
 * frames into JVM StackTraceElements for it. Keys come from DatadogAttributeKey, so each one is
 * prefixed, as in sentry_event.message.
 */
@file:JvmName("SentryLoggerKt")

package com.welrotra.libraries.logger.sentry

import io.sentry.SentryEvent
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackTrace

/**
 * Returns Datadog attributes to be associated with this event
 *
 * @param sentryException Sentry exception data associated with this event
 */
internal fun SentryEvent.toDatadogAttributes(
    sentryException: SentryException
): Map<String, Any?> {
    // The event id and crash flag are always present, and a null event id becomes an empty string.
    val attributes = mutableMapOf(
        DatadogAttributeKey.EVENT_ID.value to (eventId ?: ""),
        DatadogAttributeKey.IS_CRASH.value to isCrashed
    )
    sentryException.value?.let { value ->
        attributes[DatadogAttributeKey.MESSAGE.value] = value
    }
    sentryException.mechanism?.let { mechanism ->
        mechanism.type?.let { type ->
            attributes[DatadogAttributeKey.MECHANISM.value] = type
        }
    }
    sentryException.type?.let { value ->
        attributes[DatadogAttributeKey.TYPE.value] = value
    }
    // Only when the exception has no value does the message fall back to a method name. It is
    // taken from the first element after reversal, which is the last frame in Sentry's list.
    if (!attributes.containsKey(DatadogAttributeKey.MESSAGE.value)) {
        sentryException
            .stacktrace
            ?.toStackTraceElements()
            ?.firstOrNull()
            ?.methodName
            ?.let { methodName ->
                attributes[DatadogAttributeKey.MESSAGE.value] = methodName
            }
    }
    return attributes
}

/**
 * Converts a Sentry stack trace to a list of [StackTraceElement]
 */
fun SentryStackTrace.toStackTraceElements() =
    frames?.map { frame ->
        StackTraceElement(
            frame.module,
            frame.function,
            frame.filename,
            frame.lineno ?: 0
        )
    }?.reversed()
