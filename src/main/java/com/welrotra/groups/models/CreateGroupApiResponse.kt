/*
 * Response to a create-group call, holding the UserGroup read from the "group" key.
 */
package com.welrotra.groups.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateGroupApiResponse(
    @Json(name = "group") val userGroup: UserGroup
)
