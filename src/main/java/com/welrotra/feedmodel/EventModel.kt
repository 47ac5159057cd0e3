package com.welrotra.feedmodel

import org.joda.time.LocalDate

/**
 * The event attached to a post: when and where it is, its photo, and the current user's answer.
 */
data class EventModel(
    val id: String,
    val time: EventTimeModel,
    val location: EventLocationModel,
    val category: EventCategoryModel?,
    val photo: String?,
    val isPublic: Boolean,
    val userResponse: AttendanceTypeModel
)

/**
 * Only the calendar day the event starts on.
 */
data class EventTimeModel(val startTime: LocalDate?)

/**
 * A place name and its street address; the coordinates are null when the event has none.
 */
data class EventLocationModel(
    val name: String,
    val address: String,
    val latitude: Double?,
    val longitude: Double?
)

data class EventCategoryModel(val category: String, val name: String)
