/*
 * Turns reminder events into calls on the shared Tracking. Viewing and hiding the reminder are
 * sent as views, and publish, edit and guideline presses as clicks. Each goes under its own
 * StaticTracking constant, with the caller's tags passed through unchanged, null included.
 */
package com.welrotra.reminderpresenter.tracking

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.reminder.ContentType

/**
 * Tracks the reminder sheet: its view, hiding, its buttons and guideline links, and content that
 * was changed after the reminder. Each event carries the reminder's tracking tags.
 */
class ReminderTracking(val tracking: Tracking) {

    fun trackReminderViewed(trackingTags: Map<String, String>?) {
        tracking.trackView(StaticTrackingView.REMINDER_VIEW, trackingTags)
    }

    fun trackReminderHidden(trackingTags: Map<String, String>?) {
        tracking.trackView(StaticTrackingView.REMINDER_HIDDEN_VIEW, trackingTags)
    }

    fun trackPublishClicked(trackingTags: Map<String, String>?) {
        tracking.trackClick(StaticTrackingAction.REMINDER_PUBLISH_CLICK, trackingTags)
    }

    fun trackEditClicked(trackingTags: Map<String, String>?) {
        tracking.trackClick(StaticTrackingAction.REMINDER_EDIT_CLICK, trackingTags)
    }

    fun trackGuideLinesClicked(trackingTags: Map<String, String>?) {
        tracking.trackClick(StaticTrackingAction.REMINDER_GUIDELINES_CLICK, trackingTags)
    }

    /**
     * Unlike the other methods, this one sends a map it builds itself rather than caller tags, and
     * reports it through trackClick. E.g. variant "A" gives mapOf("variant" to "A", "content_type"
     * to contentType.value).
     */
    fun trackContentUpdatedAfterReminder(variant: String, contentType: ContentType) {
        tracking.trackClick(
            StaticTrackingAction.REMINDER_EDITED_CLICK,
            mapOf("variant" to variant, "content_type" to contentType.value)
        )
    }
}
