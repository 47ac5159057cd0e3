/*
 * Base for tracking requests; subclasses get a map prefilled with user_id and ad_session_id, both
 * possibly null, and implement toMap.
 */
package com.welrotra.ads.data.google

import java.util.UUID

abstract class TrackingRequest(
    userId: Long? = null,
    adSessionId: UUID? = null
) {
    protected val map = mutableMapOf<String, Any?>().apply {
        this["user_id"] = userId
        this["ad_session_id"] = adSessionId
    }

    abstract fun toMap(): Map<String, Any?>
}
