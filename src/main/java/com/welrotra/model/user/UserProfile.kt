/*
 * Holds a user's profile as parsed from the server's JSON, with each constructor property mapped
 * from a snake_case key and most of them implementing BaseUserProfile. Moshi builds instances
 * through a generated adapter, and the constructor defaults fill in any keys the payload omits. A
 * few derived getters turn nullable payload values into non-null ones for callers. The @Transient
 * fields hold client-side mute and report state. They are never read from JSON, so every freshly
 * parsed profile starts unmuted and unreported. fromJson connects org.json callers to the Moshi
 * adapter.
 */
package com.welrotra.model.user

import com.welrotra.model.ResidenceModel
import com.welrotra.model.UserLiteModel
import com.welrotra.network.ApiConstants.AddressVisibility
import com.welrotra.network.ApiConstants.ProfileMuteStatus
import com.welrotra.network.ApiConstants.ProfileViewType
import com.welrotra.network.ApiConstants.ReportUserStatus
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.network.parsing.adapter.SecondsToMs
import com.welrotra.profile.completer.model.ChildData
import com.welrotra.profile.completer.model.Pet
import com.welrotra.profile.completer.model.UserProfilePicker
import com.welrotra.recommendations.model.PageData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.IOException
import org.json.JSONObject

/**
 * The generated adapter uses the default only when a key is absent. An explicit JSON null on a
 * nullable property such as recommendations_list or neighborhood_id stays null, which is why the
 * underscored fields have non-null wrappers below. isVerified defaults to true, unlike the other
 * boolean flags.
 */
@JsonClass(generateAdapter = true)
data class UserProfile(
        @Json(name = "recommendations_list") val _recommendationsList: List<PageData>? = listOf(),
        @Json(name = "activity_feed") var activityFeed: ActivityFeed? = ActivityFeed(),
        @Json(name = "profile_view_type") var profileViewType: ProfileViewType = ProfileViewType.PROFILE_UNKNOWN_VIEW,
        @Json(name = "children") var children: List<ChildData> = listOf(),
        @Json(name = "pets") var pets: List<Pet> = listOf(),
        @Json(name = "spouse_id") var spouse: UserLiteModel? = null,
        @Json(name = "spouse_email") var spouseEmail: String? = null,
        @Json(name = "spouse_freetext") var spouseFreetext: String? = null,
        @Json(name = "spouse_photo") var spousePhoto: String? = null,
        @Json(name = "profile_display_status_text") var profileDisplayStatusText: String? = null,
        @Json(name = "status") var status: Int = 0,
        @Json(name = "neighborhood_id") var _neighborhoodId: Long? = 0L,
        @Json(name = "skill_list") override var skillList: List<UserProfilePicker> = listOf(),
        @Json(name = "neighborhood_attribute_list") override var neighborhoodAttributeList: List<UserProfilePicker> = listOf(),
        @Json(name = "interest_list") override var interestList: List<UserProfilePicker> = listOf(),
        @Json(name = "inviter_profile_ids") override var inviterProfileIds: List<Long> = listOf(),
        @Json(name = "group_ids") override var groupIds: List<Long> = listOf(),
        @Json(name = "verifier_profile_ids") override var verifierProfileIds: List<Long> = listOf(),
        @Json(name = "building_group_ids") override var buildingGroupIds: List<Long> = listOf(),
        @Json(name = "last_name") override var lastName: String? = null,
        @Json(name = "first_name") override var firstName: String? = null,
        @Json(name = "show_unit_number_in_building") override var isShowUnitNumberInBuilding: Boolean = false,
        @Json(name = "hometown") override var hometown: String? = null,
        @Json(name = "has_profile_photo") override var hasProfilePhoto: Boolean = false,
        @Json(name = "mobile_phone") override var mobilePhone: String? = null,
        @Json(name = "biography") override var biography: String? = null,
        @Json(name = "occupation") override var occupation: String? = null,
        @Json(name = "company_name") override var companyName: String? = null,
        @Json(name = "company_location") override var companyLocation: String? = null,
        @Json(name = "canonical_name") override var canonicalName: String? = null,
        @Json(name = "invitation_join_count") override var invitationJoinCount: Int = 0,
        @Json(name = "home_phone") override var homePhone: String? = null,
        @Json(name = "invitation_join_count_in_hood") override var invitationJoinCountInHood: Int = 0,
        @Json(name = "id") override var id: Long = 0L,
        @Json(name = "limited_access") override var isLimitedAccess: Boolean = false,
        @Json(name = "is_verified") override var isVerified: Boolean = true,
        @SecondsToMs
        @Json(name = "member_since") override var memberSince: Long = 0L,
        @Json(name = "neighborhood_name") override var neighborhoodName: String? = null,
        @Json(name = "full_profile_for_nearby") override var isFullProfileForNearby: Boolean = false,
        @Json(name = "public_email") override var publicEmail: String? = null,
        @Json(name = "photo_url") override var photoUrl: String? = null,
        @Json(name = "residence") override var residence: ResidenceModel = ResidenceModel(),
        @Json(name = "address_visibility") override var addressVisibility: AddressVisibility = AddressVisibility.UNKNOWN,
        @Json(name = "is_full_address_visible") override var isFullAddressVisible: Boolean = false,
        @Json(name = "occupation_status") override var occupationStatus: Int? = 0,
        @Json(name = "move_in_date") override var moveInDate: String? = null,
        @Json(name = "is_lead") override var isLeadStatus: Boolean? = null,
        @Json(name = "is_community_reviewer") override var isCommunityReviewerStatus: Boolean? = null,
        @Json(name = "is_welcomer") override var isWelcomerStatus: Boolean? = null,
        @Json(name = "has_unverified_feed") override var hasUnverifiedFeed: Boolean? = null,
        @Json(name = "hostname") override var neighborhoodSlugName: String? = null
) : BaseUserProfile {

    // This value is copied once at construction, with null becoming 0, for example neighborhood_id
    // null gives 0. Later writes to _neighborhoodId do not update it, and writes to it do not
    // update _neighborhoodId.
    override var neighborhoodId: Long = _neighborhoodId ?: 0L

    // A spouse counts as present if any one of three sources is set: a non-empty email, non-empty
    // free text, or a linked user object. Empty strings count as absent, so email "", freetext
    // null and spouse null returns false.
    fun hasSpouse(): Boolean {

        if (!spouseEmail.isNullOrEmpty()) {
            return true
        }

        if (!spouseFreetext.isNullOrEmpty()) {
            return true
        }

        if (spouse != null) {
            return true
        }

        return false
    }

    // Callers always get a non-null list. A null payload value yields a new empty list on each
    // access, so changes to it are not kept.
    val recommendationsList: List<PageData>
        get() = _recommendationsList ?: listOf()

    // @Transient keeps this field out of Moshi parsing and serialization, so it starts unmuted
    // after each parse and must be set locally.
    @Transient
    var muteStatus = ProfileMuteStatus.PROFILE_UNMUTED

    // Only PROFILE_MUTED counts as muted, and every other status reads as false.
    val isMuted: Boolean
        get() = ProfileMuteStatus.PROFILE_MUTED == muteStatus

    // This is client-side state, like muteStatus, and it resets to false whenever the profile is
    // parsed again.
    @Transient
    var isReportedForMove = false

    // This is local report state that is not serialized. isUserReported is true only when it
    // equals PROFILE_REPORTED.
    @Transient
    var userStatus = ReportUserStatus.PROFILE_UNREPORTED

    val isUserReported: Boolean
        get() = ReportUserStatus.PROFILE_REPORTED == userStatus

    fun isBlocked(): Boolean {
        return false
    }

    companion object {
        /**
         * The JSONObject is turned back into a string and parsed by the generated adapter, so the
         * two JSON libraries share no parsing state. Malformed input raises IOException, and the
         * return type is nullable because Moshi's fromJson is.
         */
        @Throws(IOException::class)
        @JvmStatic
        fun fromJson(jsonObject: JSONObject): UserProfile? {
            return MoshiProvider.moshi.adapter(UserProfile::class.java).fromJson(jsonObject.toString())
        }
    }
}
