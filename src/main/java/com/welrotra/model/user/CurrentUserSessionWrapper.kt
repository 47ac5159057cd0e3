/*
 * Holds one parsed session payload for the current user: the profile, its context, buildings,
 * groups and profiles keyed by id, and the feature, logger, video and app settings. Moshi's
 * generated adapter builds it from JSON, and every property has a default, so a key missing from
 * the JSON yields an empty map, a fresh object or null.
 */
package com.welrotra.model.user

import com.welrotra.libraries.logger.LoggersConfig
import com.welrotra.map.NeighborhoodBundle
import com.welrotra.model.AppConfiguration
import com.welrotra.model.LaunchControl
import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.Building
import com.welrotra.model.audience.Group
import com.welrotra.model.audience.NearbyLeads
import com.welrotra.model.audience.Neighborhood
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentUserSessionWrapper(
    val profile: CurrentUserSession = CurrentUserSession(),
    @Json(name = "user_context") val userContext: UserContext = UserContext(),
    val buildings: Map<Long, Building> = emptyMap(),
    val groups: Map<Long, Group> = emptyMap(),
    val launchControls: MutableMap<String, LaunchControl> = mutableMapOf(),
    @Json(name = "feature_config") val featureConfig: Map<String, Boolean> = mapOf(),
    @Json(name = "loggers_config") val loggersConfig: LoggersConfig? = null,
    @Json(name = "user_profiles") val userProfiles: Map<Long, UserLiteModel> = mapOf(),
    @Json(name = "nearby_leads") val nearbyLeads: NearbyLeads? = null,
    val neighborhoods: Map<Long, Neighborhood>? = null,
    val configuration: AppConfiguration? = null,
    @Json(name = "neighborhood_bundle") val neighborhoodBundle: NeighborhoodBundle? = null,
    @Json(name = "distributed_posts") var postDistributionContext: PostDistributionContext? = null,
    @Json(name = "video_config") val videoConfig: MutableMap<String, String> = mutableMapOf(),
)
