/*
 * Moshi-read event record that also serves as an EventListItem row. Absent fields take the
 * defaults below, so a missing start_time or creation_time becomes the moment of parsing.
 * eventRowType places the event under upcoming or past by comparing its times with the clock on
 * every read. The same instance can therefore change rows over time.
 */
package com.welrotra.model

import com.welrotra.event.model.EventCategoryModel
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.adapter.SecondsToMs
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * response_counts keys are RSVPStatus values. The mutable maps and lists let callers change counts
 * and RSVPs in place.
 */
@JsonClass(generateAdapter = true)
data class Event2(
    override var title: String = "",
    override var id: Long = 0L,
    @Json(name = "origination_neighborhood_id") var originationNeighborhoodId: Long? = null,
    var host: String = "",
    var description: String = "",
    var location: String = "",
    @Json(name = "location_centroid") var locationCentroid: Event2Location? = null,
    @Json(name = "address_1") var addressLineOne: String = "",
    @Json(name = "address_city") var city: String = "",
    @Json(name = "address_state") var state: String = "",
    @Json(name = "event_photo") var eventPhotoUri: String = "",
    @Json(name = "phone_number") var phoneNumber: String = "",
    @Json(name = "response_counts") var responseCounts: MutableMap<ApiConstants.RSVPStatus, Int> = mutableMapOf(),
    var rsvp: Event2RSVP? = null,
    var rsvps: MutableList<Event2RSVP> = mutableListOf(),
    @Json(name = "rsvp_enabled") var isRsvpEnabled: Boolean = false,
    @Json(name = "start_time") @SecondsToMs var startTime: Date = Date(),
    @Json(name = "end_time") @SecondsToMs var endTime: Date? = null,
    @Json(name = "photos") var eventPhotos: MutableList<Event2Photo> = mutableListOf(),
    var author: UserLiteModel? = null,
    @Json(name = "flaggable") var isFlaggable: Boolean = false,
    var flagged: Boolean = false,
    @Json(name = "public") var isPublic: Boolean = false,
    @Json(name = "can_share") var canShare: Boolean = false,
    @Json(name = "scope_text") var scopeText: String = "",
    var category: EventCategoryModel? = null,
    @Json(name = "creation_time") @SecondsToMs var creationTime: Date = Date(),
    var audience: Event2Audience? = null,
    @Json(name = "is_new") var isNew: Boolean = false
) : EventListItem {
    /** UPCOMING until the event ends (or always, with no end time), then PAST. */
    val eventRowType: Event.EventRowType
        get() {
            // The clock is read once, so both comparisons use the same instant.
            val now = Date()
            // Copied to a local so the nullable var can be smart-cast after the null check.
            val end = endTime
            // The event is UPCOMING if its start is ahead, it has no end, or its end is at or
            // after now. It is PAST only when the start is not ahead and the end is strictly
            // before now. Example: an event that started an hour ago and ends in an hour gives
            // end.before(now) false, so UPCOMING. A start tomorrow with an end yesterday is still
            // UPCOMING.
            return if (startTime.after(now) || end == null || !end.before(now)) {
                Event.EventRowType.UPCOMING
            } else {
                Event.EventRowType.PAST
            }
        }
}
