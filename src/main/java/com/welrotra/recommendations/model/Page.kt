package com.welrotra.recommendations.model

import com.welrotra.model.Category
import com.welrotra.model.audience.Audience
import com.welrotra.model.pages.LocationModel
import com.welrotra.network.ApiConstants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class representing a Page.
 *
 * @property _name name of the Page
 * @property id numeric id of the Page
 * @property neighborCount neighbor count of the Page
 * @property urlSlug URL slug of the Page
 * @property location location of the Page
 * @property phoneNumber phone number of the Page
 * @property categories topics of the Page
 */
@JsonClass(generateAdapter = true)
data class Page(
    @Deprecated("Use name extension field")
    @Json(name = "name")
    val _name: String? = "",
    @Json(name = "id")
    override val id: Long = -1L,
    @Json(name = "neighbor_count")
    override val neighborCount: Int = 0,
    @Json(name = "url_slug")
    val urlSlug: String? = null,
    @Json(name = "location")
    val location: LocationModel? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "topics")
    val categories: List<Category>? = null
) : Audience() {
    /**
     * Fixed to PAGE for every instance and computed on each read rather than stored.
     */
    override val type: ApiConstants.APIAudienceType?
        get() = ApiConstants.APIAudienceType.PAGE

    /**
     * Every other field gets the same value as its primary default, so neighborCount is 0 and the
     * rest are null.
     */
    constructor(name: String, id: Long): this(
        _name = name,
        id = id,
        neighborCount = 0,
        urlSlug = null,
        location = null,
        phoneNumber = null,
        categories = null
    )
}
