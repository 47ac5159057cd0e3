/*
 * Moshi-read single event with its neighbourhoods keyed by string; both fields are required.
 */
package com.welrotra.model

import com.welrotra.model.audience.Neighborhood
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event2Wrapper(
    var event: Event2,
    var neighborhoods: Map<String, Neighborhood>
)

