/*
 * Holds display values for one event: place and audience text, photo URLs, the user's RSVP answer,
 * row type and ownership. The attendee lists and the two totals can still change after
 * construction, while every other field is fixed once built.
 */
package com.welrotra.events.viewmodel

import com.welrotra.model.Event.EventRowType
import com.welrotra.model.EventAttendee
import com.welrotra.network.ApiConstants

data class Event2Extras(
    val hoodName: String,
    val scopeText: String,
    val displayableAddress: String,
    val audienceDescription: String,
    val photoUrls: List<String>,
    val hoodCount: Int,
    val rsvpResponse: ApiConstants.RSVPStatus?,
    val usersAttending: MutableList<EventAttendee> = mutableListOf(),
    val usersNotAttending: MutableList<EventAttendee> = mutableListOf(),
    val usersMaybeAttending: MutableList<EventAttendee> = mutableListOf(),
    var totalAttending: Int = 0,
    var totalMaybeAttending: Int = 0,
    val isUpcomingOrOngoing: Boolean,
    val rowType: EventRowType,
    val isUserOwner: Boolean
)
