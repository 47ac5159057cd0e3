/*
 * Holds the current user's session as parsed from server JSON: Moshi's generated adapter maps each
 * snake_case key onto a constructor property, and any key that is absent keeps its default. The
 * profile fields implement BaseUserProfile, so this session can be used wherever a user profile is
 * expected. The rest of the class adds small helpers on the parsed data. They test the integer
 * profile type, turn invitation codes into an InvitationMethods object, and read or set per-type
 * feature-message flags held in the mutable triptych map. Most properties are var, so callers can
 * change the session in place after parsing.
 */
package com.welrotra.model.user

import com.welrotra.model.InvitationMethods
import com.welrotra.model.ResidenceModel
import com.welrotra.model.audience.NearbyNeighborhoods
import com.welrotra.network.ApiConstants.AddressVisibility
import com.welrotra.network.ApiConstants.FeatureMessageType
import com.welrotra.network.parsing.adapter.SecondsToMs
import com.welrotra.profile.completer.model.UserProfilePicker
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Object for the current user's session data.
 */
@JsonClass(generateAdapter = true)
data class CurrentUserSession(
    @Json(name = "triptych")
    var triptych: MutableMap<FeatureMessageType, Boolean> = mutableMapOf(),
    @Json(name = "nearby_neighborhoods")
    val nearbyNeighborhoods: NearbyNeighborhoods = NearbyNeighborhoods(),
    @Json(name = "city_broadcast_sources")
    val cityBroadcastSources: List<Long> = listOf(),
    @Json(name = "available_invitation_methods")
    val availableInvitationMethods: List<Int> = listOf(),
    @Json(name = "postcard_badge_count")
    var postcardBadgeCount: Int = 0,
    @Json(name = "profile_completion_percentage")
    var profileCompletionPercentage: Int = 0,
    @Json(name = "sms_invitation_link_url")
    var smsInvitationLinkUrl: String? = null,
    @Json(name = "email_verification_status")
    var emailVerificationStatus: Int = 0,
    @Json(name = "has_paypal_billing_agreement")
    var hasPayPalBillingAgreement: Boolean = false,
    @Json(name = "remaining_postcard_quota")
    var remainingPostcardQuota: Int = 0,
    @Json(name = "username")
    var username: String? = null,
    @Json(name = "has_seen_newsfeed")
    var hasSeenNewsfeed: Boolean = false,
    @Json(name = "should_see_gdpr_consent")
    var shouldSeeGdprConsent: Boolean = false,
    @Json(name = "should_see_ad_privacy_consent")
    var shouldSeeAdPrivacyConsent: Boolean = false,
    @Json(name = "date_verified")
    var dateVerified: Long = 0L,
    @Json(name = "show_do_not_sell_link")
    var showDoNotSellLink: Boolean = false,
    @Json(name = "language")
    var language: String? = null,
    @Json(name = "profile_type")
    var profileType: Int = 0,

    // User profile fields
    @Json(name = "skill_list")
    override var skillList: List<UserProfilePicker> = listOf(),
    @Json(name = "neighborhood_attribute_list")
    override var neighborhoodAttributeList: List<UserProfilePicker> = listOf(),
    @Json(name = "interest_list")
    override var interestList: List<UserProfilePicker> = listOf(),
    @Json(name = "inviter_profile_ids")
    override var inviterProfileIds: List<Long> = listOf(),
    @Json(name = "group_ids")
    override var groupIds: List<Long> = listOf(),
    @Json(name = "verifier_profile_ids")
    override var verifierProfileIds: List<Long> = listOf(),
    @Json(name = "building_group_ids")
    override var buildingGroupIds: List<Long> = listOf(),
    @Json(name = "last_name")
    override var lastName: String? = null,
    @Json(name = "first_name")
    override var firstName: String? = null,
    @Json(name = "show_unit_number_in_building")
    override var isShowUnitNumberInBuilding: Boolean = false,
    @Json(name = "hometown")
    override var hometown: String? = null,
    @Json(name = "has_profile_photo")
    override var hasProfilePhoto: Boolean = false,
    @Json(name = "mobile_phone")
    override var mobilePhone: String? = null,
    @Json(name = "biography")
    override var biography: String? = null,
    @Json(name = "occupation")
    override var occupation: String? = null,
    @Json(name = "company_name")
    override var companyName: String? = null,
    @Json(name = "company_location")
    override var companyLocation: String? = null,
    @Json(name = "canonical_name")
    override var canonicalName: String? = null,
    @Json(name = "invitation_join_count")
    override var invitationJoinCount: Int = 0,
    @Json(name = "home_phone")
    override var homePhone: String? = null,
    @Json(name = "invitation_join_count_in_hood")
    override var invitationJoinCountInHood: Int = 0,
    @Json(name = "id")
    override var id: Long = 0L,
    @Json(name = "limited_access")
    override var isLimitedAccess: Boolean = false,
    @Json(name = "neighborhood_id")
    var _neighborhoodId: Long? = 0L,
    @Json(name = "is_verified")
    override var isVerified: Boolean = true,
    @SecondsToMs
    @Json(name = "member_since")
    override var memberSince: Long = 0L,
    @Json(name = "neighborhood_name")
    override var neighborhoodName: String? = null,
    @Json(name = "full_profile_for_nearby")
    override var isFullProfileForNearby: Boolean = false,
    @Json(name = "public_email")
    override var publicEmail: String? = null,
    @Json(name = "photo_url")
    override var photoUrl: String? = null,
    @Json(name = "residence")
    override var residence: ResidenceModel = ResidenceModel(),
    @Json(name = "address_visibility")
    override var addressVisibility: AddressVisibility = AddressVisibility.UNKNOWN,
    @Json(name = "is_full_address_visible")
    override var isFullAddressVisible: Boolean = false,
    @Json(name = "occupation_status")
    override var occupationStatus: Int? = 0,
    @Json(name = "move_in_date")
    override var moveInDate: String? = null,
    @Json(name = "is_lead")
    override var isLeadStatus: Boolean? = null,
    @Json(name = "is_community_reviewer")
    override var isCommunityReviewerStatus: Boolean? = null,
    @Json(name = "is_welcomer")
    override var isWelcomerStatus: Boolean? = null,
    @Json(name = "has_unverified_feed")
    override var hasUnverifiedFeed: Boolean? = null,
    @Json(name = "hostname")
    override var neighborhoodSlugName: String? = null
) : BaseUserProfile {

    // The server may send neighborhood_id as null, so it is parsed into the nullable
    // _neighborhoodId. This getter reads that value and substitutes 0 for null. For example, JSON
    // "neighborhood_id": null yields 0L, and "neighborhood_id": 42 yields 42L. When the key is
    // missing, _neighborhoodId keeps its default of 0L.
    override var neighborhoodId: Long = 0L
        get() = _neighborhoodId ?: 0L

    /**
     * Builds the invitation methods from the values returned by the server in
     * [availableInvitationMethods].
     */
    fun getInvitationMethods(): InvitationMethods {
        // A new InvitationMethods is built from the current list on every call, and nothing is
        // cached. If availableInvitationMethods is reassigned or parsed again, the next call
        // reflects the change.
        return InvitationMethods(availableInvitationMethods)
    }

    // These four helpers each compare the raw profileType integer with the value of one
    // ProfileType constant. profileType defaults to 0 when the JSON omits it. A number that
    // matches none of the constants makes all four return false.
    fun isProfileTypeNeighborhoodUser(): Boolean {
        return profileType == ProfileType.NEIGHBOR.value
    }

    // Same equality test as the neighbor check, against ProfileType.PAGES.
    fun isProfileTypePagesUser(): Boolean {
        return profileType == ProfileType.PAGES.value
    }

    // Same equality test, against ProfileType.CITY.
    fun isProfileTypeCityUser(): Boolean {
        return profileType == ProfileType.CITY.value
    }

    // Same equality test, against ProfileType.NEWS.
    fun isProfileTypeNewsPagesUser(): Boolean {
        return profileType == ProfileType.NEWS.value
    }

    // The containsKey check runs first, so the non-null assertion only runs on a key that is
    // present. A missing type returns false without throwing, and a stored false also returns
    // false. For example, with triptych = {A: true, B: false}, A gives true, while B and an
    // unlisted C both give false.
    fun isFeatureMessageEnabled(type: FeatureMessageType): Boolean {
        return triptych.containsKey(type) && triptych[type]!! == true
    }

    // This only ever stores true, and no method in this class sets a type back to false or removes
    // it. Setting a type that is already present overwrites its entry in place. If triptych itself
    // is reassigned, for example by parsing a new session, the flags set here are lost.
    fun setFeatureMessageEnabled(type: FeatureMessageType) {
        triptych[type] = true
    }

    // hasUnverifiedFeed is nullable because the server may omit it. Comparing it with true makes
    // both null and false read as disabled.
    fun isUnverifiedFeedEnabled(): Boolean {
        return hasUnverifiedFeed == true
    }
}
