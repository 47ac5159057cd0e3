/*
 * Plain Moshi model for a child's id, name, date of birth and photo URL; -1 is the id used when
 * JSON omits it.
 */
package com.welrotra.profile.completer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildData (
    @Json(name = "id") var id: Long = DEFAULT_ID,
    @Json(name = "first_name") var name: String = "",
    @Json(name = "date_of_birth") val dateOfBirth: String? = null,
    @Json(name = "photo") var photoUrl: String?
) {
    companion object {
        const val DEFAULT_ID = -1L
    }
}
