/*
 * Converts between a JSON object with snake_case keys and a UserProfile, in both directions, using
 * one Moshi adapter per property type, each looked up once when the class is built. Reading
 * matches each key against a fixed name table by index and stores the value in a local for that
 * property. It also records, in two bitmasks, which of the first 51 constructor parameters were
 * present. Absent parameters are left to their defaults through a synthetic default-arguments
 * constructor, which is found by reflection and cached. The "neighborhoodId" key is not a
 * constructor parameter and is copied onto the built object afterwards. Writing emits every
 * property under the same names, in the same order as the name table.
 */
package com.welrotra.model.user

import com.welrotra.model.ResidenceModel
import com.welrotra.model.UserLiteModel
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.adapter.SecondsToMs
import com.welrotra.profile.completer.model.ChildData
import com.welrotra.profile.completer.model.Pet
import com.welrotra.profile.completer.model.UserProfilePicker
import com.welrotra.recommendations.model.PageData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Every sub-adapter is looked up from the given Moshi in the property initializers. Construction
 * therefore fails at once if any of those types has no adapter, and later reads and writes do no
 * lookup.
 */
class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
  /**
   * The position of each name is the index that selectName returns and the when branch in fromJson
   * that handles it. Inserting or reordering a name shifts every later branch and its mask bit.
   * "neighborhood_id" (index 11) fills _neighborhoodId, while "neighborhoodId" (index 51) fills a
   * separate property that is set after construction.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("recommendations_list", "activity_feed", "profile_view_type",
      "children", "pets", "spouse_id", "spouse_email", "spouse_freetext", "spouse_photo",
      "profile_display_status_text", "status", "neighborhood_id", "skill_list",
      "neighborhood_attribute_list", "interest_list", "inviter_profile_ids", "group_ids",
      "verifier_profile_ids", "building_group_ids", "last_name", "first_name",
      "show_unit_number_in_building", "hometown", "has_profile_photo", "mobile_phone",
      "biography", "occupation", "company_name", "company_location", "canonical_name",
      "invitation_join_count", "home_phone", "invitation_join_count_in_hood", "id",
      "limited_access", "is_verified", "member_since", "neighborhood_name",
      "full_profile_for_nearby", "public_email", "photo_url", "residence",
      "address_visibility", "is_full_address_visible", "occupation_status", "move_in_date",
      "is_lead", "is_community_reviewer", "is_welcomer", "has_unverified_feed", "hostname",
      "neighborhoodId")

  /**
   * A nullable adapter: a JSON null is stored as null and still counts as present, so it overrides
   * the constructor's default for recommendations_list.
   */
  private val nullableListOfPageDataAdapter: JsonAdapter<List<PageData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageData::class.java),
      emptySet(), "_recommendationsList")

  private val nullableActivityFeedAdapter: JsonAdapter<ActivityFeed?> =
      moshi.adapter(ActivityFeed::class.java, emptySet(), "activityFeed")

  /**
   * A non-null adapter: an explicit JSON null for profile_view_type throws through
   * Util.unexpectedNull instead of falling back to the default.
   */
  private val profileViewTypeAdapter: JsonAdapter<ApiConstants.ProfileViewType> =
      moshi.adapter(ApiConstants.ProfileViewType::class.java, emptySet(), "profileViewType")

  private val listOfChildDataAdapter: JsonAdapter<List<ChildData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChildData::class.java),
      emptySet(), "children")

  private val listOfPetAdapter: JsonAdapter<List<Pet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Pet::class.java), emptySet(),
      "pets")

  /**
   * The spouse_id key carries a whole UserLiteModel value, both when reading and when writing.
   */
  private val nullableUserLiteModelAdapter: JsonAdapter<UserLiteModel?> =
      moshi.adapter(UserLiteModel::class.java, emptySet(), "spouse")

  /**
   * Shared by every String? property, including the spouse fields, names, phones, moveInDate and
   * hostname. The last argument only appears in Moshi lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "spouseEmail")

  /**
   * A primitive Int adapter, shared by status, invitation_join_count and
   * invitation_join_count_in_hood. A JSON null for any of them throws.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * A boxed Long, so neighborhood_id may be null. It is distinct from the primitive longAdapter
   * used for id and "neighborhoodId".
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "_neighborhoodId")

  /**
   * Shared by skill_list, neighborhood_attribute_list and interest_list. None of these keys
   * accepts a JSON null list.
   */
  private val listOfUserProfilePickerAdapter: JsonAdapter<List<UserProfilePicker>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserProfilePicker::class.java),
      emptySet(), "skillList")

  /**
   * Shared by inviter_profile_ids, group_ids, verifier_profile_ids and building_group_ids.
   * Elements use boxed Long because the list type is generic.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "inviterProfileIds")

  /**
   * Shared by the six non-null flags: show_unit_number_in_building, has_profile_photo,
   * limited_access, is_verified, full_profile_for_nearby and is_full_address_visible.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isShowUnitNumberInBuilding")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  @field:SecondsToMs
  private val longAtSecondsToMsAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(UserProfileJsonAdapter::class.java,
      "longAtSecondsToMsAdapter"), "memberSince")

  /**
   * A non-null adapter: an explicit JSON null for residence throws.
   */
  private val residenceModelAdapter: JsonAdapter<ResidenceModel> =
      moshi.adapter(ResidenceModel::class.java, emptySet(), "residence")

  private val addressVisibilityAdapter: JsonAdapter<ApiConstants.AddressVisibility> =
      moshi.adapter(ApiConstants.AddressVisibility::class.java, emptySet(), "addressVisibility")

  /**
   * A boxed Int, so occupation_status may be null, matching the Int object slot in the constructor
   * signature.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "occupationStatus")

  /**
   * Shared by is_lead, is_community_reviewer, is_welcomer and has_unverified_feed, all of which
   * accept JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLeadStatus")

  @Volatile
  private var constructorRef: Constructor<UserProfile>? = null

  /**
   * The initial capacity of 33 equals the length of the result,
   * "GeneratedJsonAdapter(UserProfile)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserProfile").append(')')
  }

  /**
   * Requires the reader to be positioned at an object and consumes exactly that object. It throws
   * on a missing object start, on an explicit null for a non-nullable key, or if the constructor
   * cannot be found or invoked.
   */
  override fun fromJson(reader: JsonReader): UserProfile {
    var _recommendationsList: List<PageData>? = null
    var activityFeed: ActivityFeed? = null
    var profileViewType: ApiConstants.ProfileViewType? = null
    var children: List<ChildData>? = null
    var pets: List<Pet>? = null
    var spouse: UserLiteModel? = null
    var spouseEmail: String? = null
    var spouseFreetext: String? = null
    var spousePhoto: String? = null
    var profileDisplayStatusText: String? = null
    // Primitive-typed parameters get 0 or false rather than null, because reflection cannot unbox
    // null into a primitive parameter. If status is absent, 0 is passed but bit 10 of mask0 stays
    // set, so the constructor substitutes its own default.
    var status: Int? = 0
    var _neighborhoodId: Long? = null
    var skillList: List<UserProfilePicker>? = null
    var neighborhoodAttributeList: List<UserProfilePicker>? = null
    var interestList: List<UserProfilePicker>? = null
    var inviterProfileIds: List<Long>? = null
    var groupIds: List<Long>? = null
    var verifierProfileIds: List<Long>? = null
    var buildingGroupIds: List<Long>? = null
    var lastName: String? = null
    var firstName: String? = null
    var isShowUnitNumberInBuilding: Boolean? = false
    var hometown: String? = null
    var hasProfilePhoto: Boolean? = false
    var mobilePhone: String? = null
    var biography: String? = null
    var occupation: String? = null
    var companyName: String? = null
    var companyLocation: String? = null
    var canonicalName: String? = null
    var invitationJoinCount: Int? = 0
    var homePhone: String? = null
    var invitationJoinCountInHood: Int? = 0
    // id, memberSince and the Int counters are also primitive slots, so they need these
    // placeholders even when their keys are absent.
    var id: Long? = 0L
    var isLimitedAccess: Boolean? = false
    var isVerified: Boolean? = false
    var memberSince: Long? = 0L
    var neighborhoodName: String? = null
    var isFullProfileForNearby: Boolean? = false
    var publicEmail: String? = null
    var photoUrl: String? = null
    var residence: ResidenceModel? = null
    var addressVisibility: ApiConstants.AddressVisibility? = null
    var isFullAddressVisible: Boolean? = false
    // occupationStatus maps to a boxed Int parameter, so null is an acceptable placeholder.
    var occupationStatus: Int? = null
    var moveInDate: String? = null
    var isLeadStatus: Boolean? = null
    var isCommunityReviewerStatus: Boolean? = null
    var isWelcomerStatus: Boolean? = null
    var hasUnverifiedFeed: Boolean? = null
    var neighborhoodSlugName: String? = null
    // Stays null unless the "neighborhoodId" key appears, which is how the step after construction
    // decides whether to overwrite.
    var neighborhoodId: Long? = null
    // A cleared bit marks a parameter read from JSON; set bits make the constructor use its default.
    var mask0 = -1
    // Only bits 0 through 18 of mask1 are ever cleared, for parameters 32 through 50.
    var mask1 = -1
    // A JSON null or an array at this position fails here, because beginObject expects an object
    // start.
    reader.beginObject()
    // Keys may come in any order. A repeated key overwrites the earlier value, and clearing its
    // bit again has no further effect.
    while (reader.hasNext()) {
      // Returns the index of the name in options, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be consumed for an unknown key, so that the next
          // hasNext and selectName see the following key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _recommendationsList = nullableListOfPageDataAdapter.fromJson(reader)
          // An index n below 32 clears bit n of mask0. Here -1 and 0xfffffffe leaves 0xfffffffe,
          // with bit 0 cleared. toInt() is needed because Kotlin types a hex literal above
          // Int.MAX_VALUE as Long.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          activityFeed = nullableActivityFeedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A key that is present with a null value throws, whereas an absent key keeps the
          // default.
          profileViewType = profileViewTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "profileViewType", "profile_view_type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          children = listOfChildDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "children", "children", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pets = listOfPetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pets", "pets",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Even a JSON null clears the bit, so null replaces whatever default UserProfile
          // declares for spouse.
          spouse = nullableUserLiteModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          spouseEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          spouseFreetext = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          spousePhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          profileDisplayStatusText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          // Index 10 gives 0xfffffbff, which has only bit 10 cleared (1 shl 10 = 0x400).
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          _neighborhoodId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          skillList = listOfUserProfilePickerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skillList", "skill_list",
              reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          neighborhoodAttributeList =
              listOfUserProfilePickerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborhoodAttributeList", "neighborhood_attribute_list", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          interestList = listOfUserProfilePickerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interestList", "interest_list", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          inviterProfileIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviterProfileIds", "inviter_profile_ids", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          groupIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupIds",
              "group_ids", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          verifierProfileIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifierProfileIds", "verifier_profile_ids", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          buildingGroupIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildingGroupIds", "building_group_ids", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          isShowUnitNumberInBuilding = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowUnitNumberInBuilding", "show_unit_number_in_building", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          hometown = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          hasProfilePhoto = booleanAdapter.fromJson(reader)
          // Same effect as the elvis-throw used by the other non-null branches, written as a
          // separate check.
          if (hasProfilePhoto == null) {
            throw Util.unexpectedNull("hasProfilePhoto", "has_profile_photo", reader)
          }
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          mobilePhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          biography = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          occupation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          companyLocation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          canonicalName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          invitationJoinCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationJoinCount", "invitation_join_count", reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          homePhone = nullableStringAdapter.fromJson(reader)
          // 0x7fffffff already fits in Int, so no conversion is needed. It clears bit 31, the last
          // bit of mask0.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          invitationJoinCountInHood =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitationJoinCountInHood", "invitation_join_count_in_hood", reader)
          // From index 32 onward the bit moves to mask1 at position index minus 32. Index 32
          // therefore clears bit 0 of mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          isLimitedAccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLimitedAccess", "limited_access", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified", "is_verified", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          memberSince =
              longAtSecondsToMsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberSince", "member_since", reader)
          // Index 36 maps to bit 4 of mask1, which gives 0xffffffef.
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          neighborhoodName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          isFullProfileForNearby = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullProfileForNearby", "full_profile_for_nearby", reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          publicEmail = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          photoUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          residence = residenceModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("residence", "residence", reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          addressVisibility =
              addressVisibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressVisibility", "address_visibility", reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          isFullAddressVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullAddressVisible", "is_full_address_visible", reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          occupationStatus = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          moveInDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          isLeadStatus = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          isCommunityReviewerStatus = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          isWelcomerStatus = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          hasUnverifiedFeed = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          neighborhoodSlugName = nullableStringAdapter.fromJson(reader)
          // Index 50 is the last masked parameter, bit 18 of mask1 (0xfffbffff).
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        // No mask bit is cleared here, because this value is not a constructor argument and is
        // applied to the built object afterwards.
        51 -> neighborhoodId =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborhoodId", "neighborhoodId", reader)
        else -> Unit
      }
    }
    // Consumes the closing brace. Every name and value inside the object has already been read or
    // skipped by the loop.
    reader.endObject()
    // The types must match UserProfile's synthetic constructor exactly: the 51 parameter types in
    // declaration order, then one Int mask per 32 parameters, then the marker class. Primitive
    // versus boxed classes follow nullability, so status uses int while _neighborhoodId uses Long.
    // If UserProfile's parameter types, nullability or order change without this list being
    // updated, getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<UserProfile> = this.constructorRef
        ?: UserProfile::class.java.getDeclaredConstructor(List::class.java, ActivityFeed::class.java, ApiConstants.ProfileViewType::class.java, List::class.java, List::class.java, UserLiteModel::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Long::class.javaObjectType, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, ResidenceModel::class.java, ApiConstants.AddressVisibility::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Arguments follow the same order as the type list, ending with both masks and a null in the
    // marker slot. Exceptions thrown inside the constructor arrive wrapped in
    // InvocationTargetException.
    return localConstructor.newInstance(
        _recommendationsList,
          activityFeed,
          profileViewType,
          children,
          pets,
          spouse,
          spouseEmail,
          spouseFreetext,
          spousePhoto,
          profileDisplayStatusText,
          status,
          _neighborhoodId,
          skillList,
          neighborhoodAttributeList,
          interestList,
          inviterProfileIds,
          groupIds,
          verifierProfileIds,
          buildingGroupIds,
          lastName,
          firstName,
          isShowUnitNumberInBuilding,
          hometown,
          hasProfilePhoto,
          mobilePhone,
          biography,
          occupation,
          companyName,
          companyLocation,
          canonicalName,
          invitationJoinCount,
          homePhone,
          invitationJoinCountInHood,
          id,
          isLimitedAccess,
          isVerified,
          memberSince,
          neighborhoodName,
          isFullProfileForNearby,
          publicEmail,
          photoUrl,
          residence,
          addressVisibility,
          isFullAddressVisible,
          occupationStatus,
          moveInDate,
          isLeadStatus,
          isCommunityReviewerStatus,
          isWelcomerStatus,
          hasUnverifiedFeed,
          neighborhoodSlugName,
          mask0,
          mask1,
          null as kotlin.jvm.internal.DefaultConstructorMarker?).also {
      // Overwrites only when the key was read. Otherwise the value the constructed object already
      // holds is kept, so this property must be mutable.
      it.neighborhoodId = neighborhoodId ?: it.neighborhoodId
    }
  }

  /**
   * Writes every property under the same names, and in the same order, that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: UserProfile?) {
    // A null value cannot be written here. Wrapping the adapter with nullSafe() handles null
    // before this method is reached.
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    // Nullable properties are always passed to their adapters. Whether a null ends up as a JSON
    // null or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("recommendations_list")
    nullableListOfPageDataAdapter.toJson(writer, value._recommendationsList)
    writer.name("activity_feed")
    nullableActivityFeedAdapter.toJson(writer, value.activityFeed)
    writer.name("profile_view_type")
    profileViewTypeAdapter.toJson(writer, value.profileViewType)
    writer.name("children")
    listOfChildDataAdapter.toJson(writer, value.children)
    writer.name("pets")
    listOfPetAdapter.toJson(writer, value.pets)
    writer.name("spouse_id")
    // spouse is written under spouse_id, the same key fromJson reads it from.
    nullableUserLiteModelAdapter.toJson(writer, value.spouse)
    writer.name("spouse_email")
    nullableStringAdapter.toJson(writer, value.spouseEmail)
    writer.name("spouse_freetext")
    nullableStringAdapter.toJson(writer, value.spouseFreetext)
    writer.name("spouse_photo")
    nullableStringAdapter.toJson(writer, value.spousePhoto)
    writer.name("profile_display_status_text")
    nullableStringAdapter.toJson(writer, value.profileDisplayStatusText)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("neighborhood_id")
    // _neighborhoodId goes out under neighborhood_id and may be null. The separate non-null
    // neighborhoodId is written at the end.
    nullableLongAdapter.toJson(writer, value._neighborhoodId)
    writer.name("skill_list")
    listOfUserProfilePickerAdapter.toJson(writer, value.skillList)
    writer.name("neighborhood_attribute_list")
    listOfUserProfilePickerAdapter.toJson(writer, value.neighborhoodAttributeList)
    writer.name("interest_list")
    listOfUserProfilePickerAdapter.toJson(writer, value.interestList)
    writer.name("inviter_profile_ids")
    listOfLongAdapter.toJson(writer, value.inviterProfileIds)
    writer.name("group_ids")
    listOfLongAdapter.toJson(writer, value.groupIds)
    writer.name("verifier_profile_ids")
    listOfLongAdapter.toJson(writer, value.verifierProfileIds)
    writer.name("building_group_ids")
    listOfLongAdapter.toJson(writer, value.buildingGroupIds)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("show_unit_number_in_building")
    booleanAdapter.toJson(writer, value.isShowUnitNumberInBuilding)
    writer.name("hometown")
    nullableStringAdapter.toJson(writer, value.hometown)
    writer.name("has_profile_photo")
    booleanAdapter.toJson(writer, value.hasProfilePhoto)
    writer.name("mobile_phone")
    nullableStringAdapter.toJson(writer, value.mobilePhone)
    writer.name("biography")
    nullableStringAdapter.toJson(writer, value.biography)
    writer.name("occupation")
    nullableStringAdapter.toJson(writer, value.occupation)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value.companyName)
    writer.name("company_location")
    nullableStringAdapter.toJson(writer, value.companyLocation)
    writer.name("canonical_name")
    nullableStringAdapter.toJson(writer, value.canonicalName)
    writer.name("invitation_join_count")
    intAdapter.toJson(writer, value.invitationJoinCount)
    writer.name("home_phone")
    nullableStringAdapter.toJson(writer, value.homePhone)
    writer.name("invitation_join_count_in_hood")
    intAdapter.toJson(writer, value.invitationJoinCountInHood)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("limited_access")
    booleanAdapter.toJson(writer, value.isLimitedAccess)
    writer.name("is_verified")
    booleanAdapter.toJson(writer, value.isVerified)
    writer.name("member_since")
    // Written through the same SecondsToMs-qualified adapter that reads member_since.
    longAtSecondsToMsAdapter.toJson(writer, value.memberSince)
    writer.name("neighborhood_name")
    nullableStringAdapter.toJson(writer, value.neighborhoodName)
    writer.name("full_profile_for_nearby")
    booleanAdapter.toJson(writer, value.isFullProfileForNearby)
    writer.name("public_email")
    nullableStringAdapter.toJson(writer, value.publicEmail)
    writer.name("photo_url")
    nullableStringAdapter.toJson(writer, value.photoUrl)
    writer.name("residence")
    residenceModelAdapter.toJson(writer, value.residence)
    writer.name("address_visibility")
    addressVisibilityAdapter.toJson(writer, value.addressVisibility)
    writer.name("is_full_address_visible")
    booleanAdapter.toJson(writer, value.isFullAddressVisible)
    writer.name("occupation_status")
    nullableIntAdapter.toJson(writer, value.occupationStatus)
    writer.name("move_in_date")
    nullableStringAdapter.toJson(writer, value.moveInDate)
    writer.name("is_lead")
    nullableBooleanAdapter.toJson(writer, value.isLeadStatus)
    writer.name("is_community_reviewer")
    nullableBooleanAdapter.toJson(writer, value.isCommunityReviewerStatus)
    writer.name("is_welcomer")
    nullableBooleanAdapter.toJson(writer, value.isWelcomerStatus)
    writer.name("has_unverified_feed")
    nullableBooleanAdapter.toJson(writer, value.hasUnverifiedFeed)
    writer.name("hostname")
    // The hostname key carries neighborhoodSlugName in both directions.
    nullableStringAdapter.toJson(writer, value.neighborhoodSlugName)
    writer.name("neighborhoodId")
    // This emits the camel-case "neighborhoodId" key alongside neighborhood_id, and the reader
    // routes the two keys to different properties.
    longAdapter.toJson(writer, value.neighborhoodId)
    writer.endObject()
  }
}
