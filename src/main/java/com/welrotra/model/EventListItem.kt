package com.welrotra.model

/**
 * A row of the events list: an event, or a header that titles the events under it.
 */
interface EventListItem {
    val id: Long
    val title: String?
}
