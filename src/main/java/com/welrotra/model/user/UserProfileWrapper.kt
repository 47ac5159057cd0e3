/*
 * Holds a profile along with maps of groups and user models keyed by Long id, and mute, report and
 * move-report flags. Each field has a default, so a key missing from the input gives an empty map,
 * a default profile, the unmuted and unreported statuses, or false.
 */
package com.welrotra.model.user

import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.Group
import com.welrotra.network.ApiConstants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileWrapper(
    val groups: Map<Long, Group> = emptyMap(),
    val profile: UserProfile = UserProfile(),
    @Json(name = "user_profiles") val userProfiles: Map<Long, UserLiteModel> = emptyMap(),
    @Json(name = "mute_status") val muteStatus: ApiConstants.ProfileMuteStatus = ApiConstants.ProfileMuteStatus.PROFILE_UNMUTED,
    @Json(name = "report_status") val reportStatus: ApiConstants.ReportUserStatus = ApiConstants.ReportUserStatus.PROFILE_UNREPORTED,
    @Json(name = "is_reported_for_move") val isReportedForMove : Boolean = false,
)
