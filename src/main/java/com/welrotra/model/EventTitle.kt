package com.welrotra.model

/**
 * A header row of the events list, such as "Upcoming events".
 */
data class EventTitle(override val title: String?) : EventListItem {
    override val id: Long
        get() = title.hashCode().toLong()
}
