package com.welrotra.nuxReskin.model

import com.welrotra.map.NeighborhoodBundle
import com.welrotra.model.AppConfiguration
import com.welrotra.model.ResidenceModel
import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.Building
import com.welrotra.model.audience.Group
import com.welrotra.model.audience.Neighborhood
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.model.user.UserContext
import com.welrotra.nux.model.NuxPrivacyOptions
import com.welrotra.recommendations.model.Page
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response returned after a new account is created.
 */
@JsonClass(generateAdapter = true)
data class AccountCreatedResponse(
    var profile: CurrentUserSession? = null,
    @Json(name = "user_context") var userContext: UserContext? = null,

    // Objects keyed by object ID.
    var buildings: Map<Long, Building> = emptyMap(),
    var neighborhoods: Map<Long, Neighborhood>? = null,
    var groups: Map<Long, Group> = emptyMap(),
    var configuration: AppConfiguration? = null,
    var pages: Map<Long, Page> = emptyMap(),

    // User profiles keyed by user ID.
    @Json(name = "user_profiles") var userProfiles: Map<Long, UserLiteModel> = emptyMap(),

    @Json(name = "privacy_options") var privacyOptions: NuxPrivacyOptions? = null,
    var residence: ResidenceModel? = null,
    @Json(name = "neighborhood_geometry") var neighborhoodBundle: NeighborhoodBundle? = null
)
