/*
 * Describes a private-message submit started from a classified. It reports the classified id, the
 * nullable source it started from and a fixed classified scope as event parameters.
 */
package com.welrotra.chat.analytics

import com.welrotra.analytic.AnalyticsAction
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.TrackingAction

/** Classified private message click. */
class ClassifiedPrivateMessageClick(private val classifiedId: String, private val source: String?) : AnalyticsAction {

    override fun trackingAction(): TrackingAction = StaticTrackingAction.PRIVATE_MESSAGE_SUBMIT

    /**
     * A null source stays in the map as a key with a null value rather than being dropped.
     */
    override fun params(): Map<String, Any?> = mapOf(
        "content_id" to classifiedId,
        INIT_SOURCE to source,
        SCOPE to CLASSIFIED,
    )

    companion object {
        private const val CLASSIFIED = "classified"
        private const val INIT_SOURCE = "init_source"
        private const val SCOPE = "scope"
    }
}
