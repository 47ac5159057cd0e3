package com.welrotra.libraries.logger.sentry

import androidx.annotation.VisibleForTesting

/**
 * Enumerates keys for attributes added to context of Datadog events
 */
@VisibleForTesting
internal enum class DatadogAttributeKey(private val internalValue: String) {

    /**
     * sentry_event.event_id (String) - Sentry ID associated with this event
     */
    EVENT_ID("event_id"),

    /**
     * sentry_event.type (String) - Type of exception that occurred
     */
    TYPE("type"),

    /**
     * sentry_event.message (String) - Error message associated with the exception
     */
    MESSAGE("message"),

    /**
     * sentry_event.mechanism (String) - Describes the type of crash
     */
    MECHANISM("mechanism"),

    /**
     * sentry_event.is_crash (Boolean) - Indicates whether this event is a crash
     */
    IS_CRASH("is_crash");

    /**
     * Private and deprecated so keys are only built through value. Each key is this prefix, a dot
     * and the entry's string, e.g. IS_CRASH gives "sentry_event.is_crash".
     */
    private companion object {
        /**
         * "sentry_event"
         */
        @SuppressWarnings("DeprecatedCompileTimeConstant")
        @Deprecated("Not needed on its own; use value")
        const val PREFIX = "sentry_event"
    }

    /**
     * {PREFIX}.{keyValue}
     * i.e. sentry_event.is_crash
     */
    val value: String
        get() = "${PREFIX}.$internalValue"
}
