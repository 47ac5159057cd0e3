/*
 * Moshi JSON body for updating a group's cover photo; deletePhoto defaults to false and photoS3 is
 * required.
 */
package com.welrotra.newsfeed.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupCoverPhotoParams(
    @Json(name = "name") val name: String?,
    @Json(name = "about") val about: String?,
    @Json(name = "delete_photo") val deletePhoto: Boolean = false,
    @Json(name = "photo_s3") val photoS3: String
)
