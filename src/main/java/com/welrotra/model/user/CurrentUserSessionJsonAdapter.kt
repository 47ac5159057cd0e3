/*
 * Converts between a JSON object and a CurrentUserSession using Moshi. The constructor asks Moshi
 * once for every sub-adapter it needs, and both directions reuse those adapters. fromJson matches
 * each key against a fixed name table and stores the value in a local. It records which keys were
 * present in two bitmasks, then builds the session through a reflectively found constructor that
 * takes the values, the masks and a marker argument. That constructor is cached after the first
 * lookup. toJson writes every property back in the same key order as the name table.
 */
package com.welrotra.model.user

import com.welrotra.model.ResidenceModel
import com.welrotra.model.audience.NearbyNeighborhoods
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.adapter.SecondsToMs
import com.welrotra.profile.completer.model.UserProfilePicker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The adapter holds no per-call state apart from the cached constructor, so one instance can serve
 * many fromJson and toJson calls. Each sub-adapter is resolved from the given Moshi while the
 * adapter is being built, so a missing adapter for a property type fails here and not on the first
 * parse.
 */
class CurrentUserSessionJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentUserSession>() {
    /**
     * The 59 names are matched by position: selectName returns the index of a name, and that index
     * picks the when branch in fromJson and the mask bit it clears. Inserting or reordering a name
     * shifts every later branch and bit, so the table, the branches and the toJson order must
     * change together. Both neighborhood_id (index 41) and neighborhoodId (index 58) are listed,
     * and hostname (index 57) fills neighborhoodSlugName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "triptych", "nearby_neighborhoods", "city_broadcast_sources",
            "available_invitation_methods", "postcard_badge_count",
            "profile_completion_percentage", "sms_invitation_link_url",
            "email_verification_status", "has_paypal_billing_agreement",
            "remaining_postcard_quota", "username", "has_seen_newsfeed",
            "should_see_gdpr_consent", "should_see_ad_privacy_consent", "date_verified",
            "show_do_not_sell_link", "language", "profile_type", "skill_list",
            "neighborhood_attribute_list", "interest_list", "inviter_profile_ids",
            "group_ids", "verifier_profile_ids", "building_group_ids", "last_name",
            "first_name", "show_unit_number_in_building", "hometown",
            "has_profile_photo", "mobile_phone", "biography", "occupation",
            "company_name", "company_location", "canonical_name",
            "invitation_join_count", "home_phone", "invitation_join_count_in_hood",
            "id", "limited_access", "neighborhood_id", "is_verified", "member_since",
            "neighborhood_name", "full_profile_for_nearby", "public_email", "photo_url",
            "residence", "address_visibility", "is_full_address_visible",
            "occupation_status", "move_in_date", "is_lead", "is_community_reviewer", "is_welcomer",
            "has_unverified_feed", "hostname", "neighborhoodId")

    /**
     * The last argument to moshi.adapter only labels the lookup for error messages. The adapter's
     * type is a map from FeatureMessageType keys to boxed Boolean values.
     */
    private val mutableMapOfFeatureMessageTypeBooleanAdapter: JsonAdapter<MutableMap<ApiConstants.FeatureMessageType, Boolean>> =
            moshi.adapter(
                    Types.newParameterizedType(MutableMap::class.java, ApiConstants.FeatureMessageType::class.java,
                            Boolean::class.javaObjectType),
                    emptySet(), "triptych")

    /**
     * Used only for nearby_neighborhoods, which must not be JSON null when present.
     */
    private val nearbyNeighborhoodsAdapter: JsonAdapter<NearbyNeighborhoods> =
            moshi.adapter(NearbyNeighborhoods::class.java, emptySet(), "nearbyNeighborhoods")

    /**
     * Boxed Long elements are needed because the list type takes object types. Despite its label,
     * this one adapter also serves inviter_profile_ids, group_ids, verifier_profile_ids and
     * building_group_ids.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "cityBroadcastSources")

    /**
     * Serves only available_invitation_methods, with boxed Int elements.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "availableInvitationMethods")

    /**
     * Shared by six int keys: postcard_badge_count, profile_completion_percentage,
     * email_verification_status, remaining_postcard_quota, profile_type, invitation_join_count and
     * invitation_join_count_in_hood. The label names only the first of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "postcardBadgeCount")

    /**
     * This one adapter is used for every string key, and each of those keys accepts JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "smsInvitationLinkUrl")

    /**
     * Shared by every non-null boolean key. A JSON null for any of them ends in
     * Util.unexpectedNull in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasPayPalBillingAgreement")

    /**
     * Serves date_verified, id and the camelCase neighborhoodId key. member_since uses the
     * qualified Long adapter instead.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "dateVerified")

    /**
     * Serves skill_list, neighborhood_attribute_list and interest_list, which all hold
     * UserProfilePicker elements.
     */
    private val listOfUserProfilePickerAdapter: JsonAdapter<List<UserProfilePicker>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, UserProfilePicker::class.java),
            emptySet(), "skillList")

    /**
     * The boxed Long type lets neighborhood_id be null in both directions. This matches the Long
     * object parameter in the constructor signature.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "_neighborhoodId")

    // The qualifier is read back from this field by name, so it has to sit on the field
    @field:SecondsToMs
    private val longAtSecondsToMsAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            Types.getFieldJsonQualifierAnnotations(CurrentUserSessionJsonAdapter::class.java,
                    "longAtSecondsToMsAdapter"), "memberSince")

    /**
     * residence must not be null when present. When the key is absent, its mask bit leaves the
     * value to the constructor.
     */
    private val residenceModelAdapter: JsonAdapter<ResidenceModel> =
            moshi.adapter(ResidenceModel::class.java, emptySet(), "residence")

    /**
     * The JSON form of each AddressVisibility value depends on whatever Moshi adapter is
     * registered for that enum.
     */
    private val addressVisibilityAdapter: JsonAdapter<ApiConstants.AddressVisibility> = moshi.adapter(
            ApiConstants.AddressVisibility::class.java, emptySet(), "addressVisibility")

    /**
     * Serves only occupation_status. It accepts null and maps to the Int object parameter in the
     * constructor.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "occupationStatus")

    /**
     * Shared by is_lead, is_community_reviewer, is_welcomer and has_unverified_feed. All four
     * accept JSON null and take Boolean object parameters.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLeadStatus")

    @Volatile
    private var constructorRef: Constructor<CurrentUserSession>? = null

    /**
     * The prefix, the type name and the closing parenthesis come to 21 + 18 + 1 = 40 characters.
     * That matches the initial capacity, so the builder never has to grow.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CurrentUserSession").append(')')
    }

    /**
     * Keys may arrive in any order and unknown keys are skipped. A key seen twice keeps its last
     * value, and clearing its bit a second time changes nothing. Any type mismatch or disallowed
     * null raises an exception from Moshi before a session is built.
     */
    override fun fromJson(reader: JsonReader): CurrentUserSession {
        // One local per constructor parameter, in constructor order. Locals for object parameters
        // start as null and are only passed on as given when their key was read.
        var triptych: MutableMap<ApiConstants.FeatureMessageType, Boolean>? = null
        var nearbyNeighborhoods: NearbyNeighborhoods? = null
        var cityBroadcastSources: List<Long>? = null
        var availableInvitationMethods: List<Int>? = null
        // Placeholders such as 0, 0L and false only fill argument slots. An absent key leaves its
        // bit set, so the constructor uses its own default in place of the placeholder.
        var postcardBadgeCount: Int? = 0
        var profileCompletionPercentage: Int? = 0
        var smsInvitationLinkUrl: String? = null
        var emailVerificationStatus: Int? = 0
        var hasPayPalBillingAgreement: Boolean? = false
        var remainingPostcardQuota: Int? = 0
        var username: String? = null
        // Primitive-typed locals and nullable ones with non-null placeholders can both feed
        // primitive constructor slots. Either way, they never hold null by the time newInstance
        // runs.
        var hasSeenNewsfeed: Boolean = false
        var shouldSeeGdprConsent: Boolean = false
        var shouldSeeAdPrivacyConsent: Boolean = false
        var dateVerified: Long? = 0L
        var showDoNotSellLink: Boolean = false
        var language: String? = null
        var profileType: Int? = 0
        var skillList: List<UserProfilePicker>? = null
        var neighborhoodAttributeList: List<UserProfilePicker>? = null
        var interestList: List<UserProfilePicker>? = null
        var inviterProfileIds: List<Long>? = null
        var groupIds: List<Long>? = null
        var verifierProfileIds: List<Long>? = null
        var buildingGroupIds: List<Long>? = null
        var lastName: String? = null
        var firstName: String? = null
        var isShowUnitNumberInBuilding: Boolean = false
        var hometown: String? = null
        var hasProfilePhoto: Boolean = false
        var mobilePhone: String? = null
        var biography: String? = null
        var occupation: String? = null
        var companyName: String? = null
        var companyLocation: String? = null
        var canonicalName: String? = null
        var invitationJoinCount: Int? = 0
        var homePhone: String? = null
        var invitationJoinCountInHood: Int? = 0
        // id reaches a long parameter. If the key is absent, bit 0x80 of mask1 stays set and the
        // constructor default applies rather than this 0L.
        var id: Long = 0L
        var isLimitedAccess: Boolean = false
        // The value from neighborhood_id goes into the constructor's Long object slot. An explicit
        // JSON null is kept as null because the bit is still cleared.
        var neighborhoodId: Long? = null
        var isVerified: Boolean = false
        var memberSince: Long = 0L
        var neighborhoodName: String? = null
        var isFullProfileForNearby: Boolean = false
        var publicEmail: String? = null
        var photoUrl: String? = null
        var residence: ResidenceModel? = null
        var addressVisibility: ApiConstants.AddressVisibility? = null
        var isFullAddressVisible: Boolean = false
        var occupationStatus: Int? = null
        var moveInDate: String? = null
        var isLeadStatus: Boolean? = null
        var isCommunityReviewerStatus: Boolean? = null
        var isWelcomerStatus: Boolean? = null
        var hasUnverifiedFeed: Boolean? = null
        // Filled from the hostname key, not from a key with a matching name.
        var neighborhoodSlugName: String? = null
        // Holds the camelCase neighborhoodId key. It is kept apart from neighborhoodId because it
        // is not a constructor argument and has no mask bit.
        var neighborhoodId2: Long? = null
        // A cleared bit marks a field that was read; set bits make the constructor use its default
        var mask0 = -1
        var mask1 = -1
        // The JSON value must be an object. A null or any other token makes beginObject throw
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the next name in options, or -1 when it is not
            // one of them.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so skipName has to run
                    // before skipValue drops the whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The elvis throw turns a JSON null into a JsonDataException that names both
                    // the property and the JSON key. An absent key never reaches this line, so
                    // absence and null are handled differently.
                    triptych = mutableMapOfFeatureMessageTypeBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triptych", "triptych", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    nearbyNeighborhoods = nearbyNeighborhoodsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nearbyNeighborhoods", "nearby_neighborhoods", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    cityBroadcastSources = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityBroadcastSources", "city_broadcast_sources", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    availableInvitationMethods = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableInvitationMethods", "available_invitation_methods", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    postcardBadgeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcardBadgeCount", "postcard_badge_count", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    profileCompletionPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileCompletionPercentage", "profile_completion_percentage", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // No throw here: a JSON null is stored as null and still clears bit 0x40. For
                    // example, {"sms_invitation_link_url": null} gives a null URL rather than the
                    // constructor's default.
                    smsInvitationLinkUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    emailVerificationStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailVerificationStatus", "email_verification_status", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    hasPayPalBillingAgreement = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPayPalBillingAgreement", "has_paypal_billing_agreement", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    remainingPostcardQuota = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingPostcardQuota", "remaining_postcard_quota", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    hasSeenNewsfeed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSeenNewsfeed", "has_seen_newsfeed", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    shouldSeeGdprConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldSeeGdprConsent", "should_see_gdpr_consent", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    shouldSeeAdPrivacyConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldSeeAdPrivacyConsent", "should_see_ad_privacy_consent", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // date_verified goes through the plain Long adapter. member_since is the only
                    // key routed through the qualified one.
                    dateVerified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateVerified", "date_verified", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    showDoNotSellLink = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showDoNotSellLink", "show_do_not_sell_link", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    profileType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileType", "profile_type", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    skillList = listOfUserProfilePickerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skillList", "skill_list", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    neighborhoodAttributeList = listOfUserProfilePickerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborhoodAttributeList", "neighborhood_attribute_list", reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    interestList = listOfUserProfilePickerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestList", "interest_list", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    inviterProfileIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviterProfileIds", "inviter_profile_ids", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    groupIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupIds", "group_ids", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    verifierProfileIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifierProfileIds", "verifier_profile_ids", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    buildingGroupIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildingGroupIds", "building_group_ids", reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    isShowUnitNumberInBuilding = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowUnitNumberInBuilding", "show_unit_number_in_building", reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    hometown = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    hasProfilePhoto = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasProfilePhoto", "has_profile_photo", reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    mobilePhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    biography = nullableStringAdapter.fromJson(reader)
                    // The literal 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types it as Long.
                    // toInt() gives Int.MIN_VALUE, and its inv() is 0x7FFFFFFF, which clears only
                    // the top bit of mask0.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    occupation = nullableStringAdapter.fromJson(reader)
                    // From index 32 on, bits move into mask1 at position index - 32, so occupation
                    // at index 32 clears bit 0x1.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    companyLocation = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    canonicalName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    invitationJoinCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationJoinCount", "invitation_join_count", reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    homePhone = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    invitationJoinCountInHood = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationJoinCountInHood", "invitation_join_count_in_hood", reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    // id must be a non-null number when present. Its bit is 39 - 32 = 7, which is
                    // 0x80.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    isLimitedAccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLimitedAccess", "limited_access", reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    // Unlike most keys, an explicit null is kept here. The nullable adapter
                    // returns it and the bit is cleared.
                    neighborhoodId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified", "is_verified", reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    // memberSince is read through whatever adapter Moshi registers for Long with
                    // the SecondsToMs qualifier. Its bit is 43 - 32 = 11, which is 0x800.
                    memberSince = longAtSecondsToMsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberSince", "member_since", reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    neighborhoodName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    isFullProfileForNearby = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullProfileForNearby", "full_profile_for_nearby", reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    publicEmail = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    // A present residence must be an object. A JSON null throws, while an absent
                    // key leaves bit 0x10000 set.
                    residence = residenceModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("residence", "residence", reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    addressVisibility = addressVisibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressVisibility", "address_visibility", reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    isFullAddressVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullAddressVisible", "is_full_address_visible", reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                51 -> {
                    // occupationStatus accepts null, so an explicit null overrides any constructor
                    // default.
                    occupationStatus = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                52 -> {
                    moveInDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                53 -> {
                    // The four status booleans from index 53 to 56 all allow null and clear bits
                    // 0x200000 to 0x1000000 of mask1.
                    isLeadStatus = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }
                54 -> {
                    isCommunityReviewerStatus = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                55 -> {
                    isWelcomerStatus = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                56 -> {
                    hasUnverifiedFeed = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }
                57 -> {
                    // The hostname value is passed as the last regular constructor argument.
                    neighborhoodSlugName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }
                // No mask bit is cleared because this value never goes to the constructor. A JSON
                // null throws, and an absent key leaves neighborhoodId2 null.
                58 -> neighborhoodId2 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborhoodId", "neighborhoodId", reader)
            }
        }
        // endObject must pair with beginObject so the reader is positioned after this object for
        // any enclosing adapter.
        reader.endObject()
        // The parameter types must match the newInstance argument order exactly. Primitive types
        // are used where the local is never null, and object types for the nullable Long, Int and
        // Boolean slots. The list ends with the two Int masks and the marker type, and a mismatch
        // makes the lookup throw NoSuchMethodException.
        val constructor = constructorRef ?: CurrentUserSession::class.java.getDeclaredConstructor(
                MutableMap::class.java, NearbyNeighborhoods::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, ResidenceModel::class.java, ApiConstants.AddressVisibility::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Reflection unboxes the values bound for primitive parameters. This works because each
        // such local is non-null, as checked above. An exception thrown inside the constructor
        // arrives wrapped in InvocationTargetException. The trailing null fills the marker slot.
        val instance = constructor.newInstance(
                triptych, nearbyNeighborhoods, cityBroadcastSources, availableInvitationMethods, postcardBadgeCount,
                profileCompletionPercentage, smsInvitationLinkUrl, emailVerificationStatus, hasPayPalBillingAgreement,
                remainingPostcardQuota, username, hasSeenNewsfeed, shouldSeeGdprConsent, shouldSeeAdPrivacyConsent,
                dateVerified, showDoNotSellLink, language, profileType, skillList, neighborhoodAttributeList,
                interestList, inviterProfileIds, groupIds, verifierProfileIds, buildingGroupIds, lastName,
                firstName, isShowUnitNumberInBuilding, hometown, hasProfilePhoto, mobilePhone, biography,
                occupation, companyName, companyLocation, canonicalName, invitationJoinCount, homePhone,
                invitationJoinCountInHood, id, isLimitedAccess, neighborhoodId, isVerified, memberSince,
                neighborhoodName, isFullProfileForNearby, publicEmail, photoUrl, residence, addressVisibility,
                isFullAddressVisible, occupationStatus, moveInDate, isLeadStatus, isCommunityReviewerStatus, isWelcomerStatus,
                hasUnverifiedFeed, neighborhoodSlugName, mask0, mask1,
                null)
        // neighborhoodId is not a constructor parameter, so it is applied after construction
        instance.neighborhoodId = neighborhoodId2 ?: instance.neighborhoodId
        // The elvis above keeps the constructor's value when the camelCase key is absent. For
        // example, {"neighborhoodId": 7} sets the property to 7, while leaving the key out keeps
        // whatever CurrentUserSession set it to.
        return instance
    }

    /**
     * All 59 keys are written in the same order as the options table, each through the same
     * adapter fromJson uses for it.
     */
    override fun toJson(writer: JsonWriter, value: CurrentUserSession?) {
        // A null session is rejected here rather than written as JSON null, so nullable sessions
        // need the nullSafe wrapper that the message names.
        val v = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("triptych")
        mutableMapOfFeatureMessageTypeBooleanAdapter.toJson(writer, v.triptych)
        writer.name("nearby_neighborhoods")
        nearbyNeighborhoodsAdapter.toJson(writer, v.nearbyNeighborhoods)
        writer.name("city_broadcast_sources")
        listOfLongAdapter.toJson(writer, v.cityBroadcastSources)
        writer.name("available_invitation_methods")
        listOfIntAdapter.toJson(writer, v.availableInvitationMethods)
        writer.name("postcard_badge_count")
        // Non-null ints go through the shared int adapter, mirroring the read side.
        intAdapter.toJson(writer, v.postcardBadgeCount)
        writer.name("profile_completion_percentage")
        intAdapter.toJson(writer, v.profileCompletionPercentage)
        writer.name("sms_invitation_link_url")
        // For nullable properties, whether a null value is written or the key is dropped depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, v.smsInvitationLinkUrl)
        writer.name("email_verification_status")
        intAdapter.toJson(writer, v.emailVerificationStatus)
        writer.name("has_paypal_billing_agreement")
        booleanAdapter.toJson(writer, v.hasPayPalBillingAgreement)
        writer.name("remaining_postcard_quota")
        intAdapter.toJson(writer, v.remainingPostcardQuota)
        writer.name("username")
        nullableStringAdapter.toJson(writer, v.username)
        writer.name("has_seen_newsfeed")
        booleanAdapter.toJson(writer, v.hasSeenNewsfeed)
        writer.name("should_see_gdpr_consent")
        booleanAdapter.toJson(writer, v.shouldSeeGdprConsent)
        writer.name("should_see_ad_privacy_consent")
        booleanAdapter.toJson(writer, v.shouldSeeAdPrivacyConsent)
        writer.name("date_verified")
        longAdapter.toJson(writer, v.dateVerified)
        writer.name("show_do_not_sell_link")
        booleanAdapter.toJson(writer, v.showDoNotSellLink)
        writer.name("language")
        nullableStringAdapter.toJson(writer, v.language)
        writer.name("profile_type")
        intAdapter.toJson(writer, v.profileType)
        writer.name("skill_list")
        listOfUserProfilePickerAdapter.toJson(writer, v.skillList)
        writer.name("neighborhood_attribute_list")
        listOfUserProfilePickerAdapter.toJson(writer, v.neighborhoodAttributeList)
        writer.name("interest_list")
        listOfUserProfilePickerAdapter.toJson(writer, v.interestList)
        writer.name("inviter_profile_ids")
        listOfLongAdapter.toJson(writer, v.inviterProfileIds)
        writer.name("group_ids")
        listOfLongAdapter.toJson(writer, v.groupIds)
        writer.name("verifier_profile_ids")
        listOfLongAdapter.toJson(writer, v.verifierProfileIds)
        writer.name("building_group_ids")
        listOfLongAdapter.toJson(writer, v.buildingGroupIds)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, v.lastName)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, v.firstName)
        writer.name("show_unit_number_in_building")
        booleanAdapter.toJson(writer, v.isShowUnitNumberInBuilding)
        writer.name("hometown")
        nullableStringAdapter.toJson(writer, v.hometown)
        writer.name("has_profile_photo")
        booleanAdapter.toJson(writer, v.hasProfilePhoto)
        writer.name("mobile_phone")
        nullableStringAdapter.toJson(writer, v.mobilePhone)
        writer.name("biography")
        nullableStringAdapter.toJson(writer, v.biography)
        writer.name("occupation")
        nullableStringAdapter.toJson(writer, v.occupation)
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, v.companyName)
        writer.name("company_location")
        nullableStringAdapter.toJson(writer, v.companyLocation)
        writer.name("canonical_name")
        nullableStringAdapter.toJson(writer, v.canonicalName)
        writer.name("invitation_join_count")
        intAdapter.toJson(writer, v.invitationJoinCount)
        writer.name("home_phone")
        nullableStringAdapter.toJson(writer, v.homePhone)
        writer.name("invitation_join_count_in_hood")
        intAdapter.toJson(writer, v.invitationJoinCountInHood)
        writer.name("id")
        longAdapter.toJson(writer, v.id)
        writer.name("limited_access")
        booleanAdapter.toJson(writer, v.isLimitedAccess)
        writer.name("neighborhood_id")
        // neighborhood_id is written from _neighborhoodId, while the camelCase neighborhoodId key
        // near the end comes from neighborhoodId. A round trip therefore carries both.
        nullableLongAdapter.toJson(writer, v._neighborhoodId)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, v.isVerified)
        writer.name("member_since")
        // The qualified adapter is used in both directions, so whatever conversion it applies on
        // read is reversed by the same adapter on write.
        longAtSecondsToMsAdapter.toJson(writer, v.memberSince)
        writer.name("neighborhood_name")
        nullableStringAdapter.toJson(writer, v.neighborhoodName)
        writer.name("full_profile_for_nearby")
        booleanAdapter.toJson(writer, v.isFullProfileForNearby)
        writer.name("public_email")
        nullableStringAdapter.toJson(writer, v.publicEmail)
        writer.name("photo_url")
        nullableStringAdapter.toJson(writer, v.photoUrl)
        writer.name("residence")
        residenceModelAdapter.toJson(writer, v.residence)
        writer.name("address_visibility")
        addressVisibilityAdapter.toJson(writer, v.addressVisibility)
        writer.name("is_full_address_visible")
        booleanAdapter.toJson(writer, v.isFullAddressVisible)
        writer.name("occupation_status")
        nullableIntAdapter.toJson(writer, v.occupationStatus)
        writer.name("move_in_date")
        nullableStringAdapter.toJson(writer, v.moveInDate)
        writer.name("is_lead")
        nullableBooleanAdapter.toJson(writer, v.isLeadStatus)
        writer.name("is_community_reviewer")
        nullableBooleanAdapter.toJson(writer, v.isCommunityReviewerStatus)
        writer.name("is_welcomer")
        nullableBooleanAdapter.toJson(writer, v.isWelcomerStatus)
        writer.name("has_unverified_feed")
        nullableBooleanAdapter.toJson(writer, v.hasUnverifiedFeed)
        writer.name("hostname")
        // hostname is written from neighborhoodSlugName, matching the key that fromJson reads into
        // that property.
        nullableStringAdapter.toJson(writer, v.neighborhoodSlugName)
        writer.name("neighborhoodId")
        // neighborhoodId is written last, and on the next read its value replaces neighborhoodId
        // after construction.
        longAdapter.toJson(writer, v.neighborhoodId)
        // The object is closed only after every key is written, so a throwing sub-adapter leaves
        // the writer in the middle of the object.
        writer.endObject()
    }
}
