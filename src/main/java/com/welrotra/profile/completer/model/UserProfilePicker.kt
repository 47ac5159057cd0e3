/*
 * Holds one profile picker entry, with each constructor parameter defaulted and the snake_case
 * JSON keys mapped for Moshi.
 */
package com.welrotra.profile.completer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserProfilePicker(
    var id: Long = 0,
    var name: String? = null,
    var category: Int = 0,
    @Json(name = "is_user_defined") var isUserDefined: Boolean = false,
    @Json(name = "creation_date") var creationDate: Long = 0,
    @Json(name = "is_displayed") var isDisplayed: Boolean = false
) : Serializable {
    /**
     * Creates a user-defined entry whose id and creationDate are 0 and whose isDisplayed keeps its
     * default of false.
     */
    constructor(name: String, category: Int) : this(0, name, category, true, 0)

    enum class Type {
        FAVORITE,
        INTEREST,
        SKILL
    }
}
