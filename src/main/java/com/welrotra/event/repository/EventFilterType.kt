package com.welrotra.event.repository

/**
 * The event lists the calendar can show; [pathName] is the list's name in the events url.
 */
enum class EventFilterType(val pathName: String) {
    UPCOMING_EVENTS("upcoming"),
    MY_EVENTS("mine"),
    PAST_EVENTS("past"),
    BUILDING_EVENTS("building"),
    NEIGHBORHOOD_EVENTS("neighborhood"),
    NEARBY_NEIGHBORHOODS_EVENTS("nearby_neighborhoods"),
    CITY_EVENTS("city")
}
