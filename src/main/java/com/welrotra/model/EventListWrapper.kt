/*
 * Moshi-read event list, plus duplicate events grouped under Long keys.
 */
package com.welrotra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventListWrapper(
    var events: List<Event2>,
    var duplicates: Map<Long, List<Event2>>
)

