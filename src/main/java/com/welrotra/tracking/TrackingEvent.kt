package com.welrotra.tracking

/**
 * Data class representing an event type that should be tracked.
 */
data class TrackingEvent(
    /** General wrapper for the tracking event */
    val event: String,
    /** Timestamp in epoch millis of when the event occurred */
    val timestamp: Long,
    /** Any relevant data that the event may want to include. */
    val body: Map<String, Any?> = mapOf()
)
