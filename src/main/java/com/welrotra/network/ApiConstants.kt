/*
 * Holds the fixed sets of codes that the app exchanges with its REST API, as nested enums. Most
 * constants carry an integer id matching the server's value. A companion lookup (getType,
 * createFeedIconType or createContentType) turns an incoming id back into a constant by scanning
 * values() in declaration order. Each lookup either falls back to a chosen constant when no id
 * matches or returns null, so callers of the nullable ones must handle absence. Enums without a
 * lookup here are read and written by the Moshi adapters in this document, which throw
 * JsonDataException on an unknown id instead of defaulting. ErrorCode differs: it pairs each
 * constant with a user-facing string resource and takes its id from the ordinal.
 */
package com.welrotra.network

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welrotra.core.R

/**
 * Ids and codes the REST API exchanges with the app. Each enum carries the id the server uses;
 * getType maps an id back to its value.
 */
object ApiConstants {

    /**
     * Any audience id that matches no constant reads as UNKNOWN through getType, including ids the
     * server adds later; for example getType(9) and getType(-1) both return UNKNOWN, since 0 to 8
     * are the only other ids.
     */
    enum class APIAudienceType(val id: Int) {
        UNKNOWN(-1),
        NEIGHBORHOOD(0),
        NEARBY(1),
        GROUP(2),
        BUILDING(3),
        SELECTIVE_NEARBY(4),
        NEARBYLEADS(5),
        DISTRIBUTION(6),
        PAGE(7),
        LOCAL_AREA(8);

        companion object {
            /**
             * JvmStatic puts getType on the enum class itself, so Java callers write
             * APIAudienceType.getType(id) rather than going through Companion; the other
             * companions below use it the same way.
             */
            @JvmStatic
            fun getType(id: Int): APIAudienceType = values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }

    /**
     * getType here has no fallback and returns null for any id other than 0 or 1, so callers must
     * handle a missing author type.
     */
    enum class APIAuthorType(val id: Int) {
        AUTHOR_TYPE_NEIGHBOR(0),
        AUTHOR_TYPE_PAGES(1);

        companion object {
            @JvmStatic
            fun getType(id: Int): APIAuthorType? = values().firstOrNull { it.id == id }
        }
    }

    /**
     * No lookup exists for these constants, and their ids do not line up with APIAuthorType: PAGE
     * is 2 here but AUTHOR_TYPE_PAGES is 1, so converting between the two takes an explicit
     * mapping rather than copying the id.
     */
    enum class AuthorType(val id: Int) {
        NEIGHBOR(0),
        CITY(1),
        PAGE(2)
    }

    /**
     * An unknown id falls back to UNKNOWN_ERROR (3) rather than NO_ERROR, so an unrecognized state
     * from the server is treated as a failure; only getType(0) yields NO_ERROR.
     */
    enum class APIAuthorizationStateType(val id: Int) {
        NO_ERROR(0),
        UNVERIFIED_ERROR(1),
        USER_SUSPENDED_ERROR(2),
        UNKNOWN_ERROR(3),
        USER_DEACTIVATED(4),
        USER_EXPIRED_ERROR(5),
        SEX_OFFENDER_ERROR(6),
        NEIGHBORHOOD_EXPIRED_ERROR(7),
        PURVIEW_ERROR(8);

        companion object {
            @JvmStatic
            fun getType(id: Int): APIAuthorizationStateType = values().firstOrNull { it.id == id } ?: UNKNOWN_ERROR
        }
    }

    /**
     * There is no getType here; APIBookmarkContentTypeJsonAdapter maps ids 0 to 2 and throws
     * JsonDataException for any other, so an unknown value fails parsing instead of defaulting.
     */
    enum class APIBookmarkContentType(val id: Int) {
        POST(0),
        CLASSIFIED(1),
        EVENT(2)
    }

    /**
     * Ids start at 1 and no reverse lookup is declared, so code can only read the id of a
     * constant, not turn an id back into one.
     */
    enum class APIFlagReasonType(val id: Int) {
        INAPPROPRIATE(1),
        COMMERCIAL(2),
        POSTED_IN_ERROR(3),
        RACIAL_PROFILING(4)
    }

    enum class APIFlaggableContentType(val id: Int) {
        POST(0),
        COMMENT(1),
        EVENT(2)
    }

    /**
     * Unknown ids fall back to LAUNCHED (2), the last constant, not to NEW; getType(5) returns
     * LAUNCHED.
     */
    enum class APINeighborhoodLockStatus(val id: Int) {
        NEW(0),
        TRIAL(1),
        LAUNCHED(2);

        companion object {
            @JvmStatic
            fun getType(id: Int): APINeighborhoodLockStatus = values().firstOrNull { it.id == id } ?: LAUNCHED
        }
    }

    /**
     * These constants carry no id, so any code that uses them can only go by name or ordinal.
     */
    enum class APINotificationActionType {
        VIEW_PAYLOAD,
        PRIVATE_MESSAGE_REPLY
    }

    /**
     * Ids run from 0 to 13 in declaration order; an unlisted id such as 14 becomes INVALID (0)
     * through getType.
     */
    enum class APIPushNotificationType(val id: Int) {
        INVALID(0),
        POST(1),
        COMMENT(2),
        PRIVATE_MESSAGE(3),
        EVENT(4),
        EVENT_RSVP(5),
        URGENT_ALERT(6),
        THANK(7),
        DIGEST(8),
        WELCOME(9),
        INVITATION_PROMPT(10),
        POSTCARD_ACCEPTED(11),
        POSTCARD_INVITATION_PROMPT(12),
        DEEPLINK(13);

        companion object {
            @JvmStatic
            fun getType(id: Int): APIPushNotificationType = values().firstOrNull { it.id == id } ?: INVALID
        }
    }

    /**
     * The lookup is named createFeedIconType but works like getType: a linear search by id,
     * returning UNKNOWN (0) for anything outside 1 to 6.
     */
    enum class ActivityIconType(val id: Int) {
        UNKNOWN(0),
        USER_POST(1),
        REPLY(2),
        THANK(3),
        GROUP_POST(4),
        EVENT_POST(5),
        POLL_POST(6);

        companion object {
            @JvmStatic
            fun createFeedIconType(id: Int): ActivityIconType = values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }

    /**
     * UNKNOWN (-1) is a real constant here, yet there is no fallback lookup:
     * AddressVisibilityAdapter accepts only -1 to 2 and throws JsonDataException for any other id.
     */
    enum class AddressVisibility(val id: Int) {
        UNKNOWN(-1),
        NONE(0),
        PARTIAL(1),
        FULL(2)
    }

    enum class AgencySubscriptionStatus(val id: Int) {
        AGENCY_UNSUBSCRIBE(0),
        AGENCY_SUBSCRIBE(1)
    }

    /**
     * Ids come in three bands, 0 to 2, then 100 to 104, then 200 to 213, so a value between bands,
     * such as 3 or 105, matches nothing.
     */
    enum class AppErrorCode(val id: Int) {
        UNKNOWN(0),
        LAM_FORBIDDEN_REQUEST(1),
        STAFF_ACCESS_MODE_FORBIDDEN_REQUEST(2),
        POLLS_ERROR_ALREADY_VOTED(100),
        POLLS_ERROR_CANNOT_CLOSE(101),
        POLLS_ERROR_INVALID_OPTION_ID(102),
        POLLS_ERROR_INVALID_POLL_ID(103),
        POLLS_ERROR_VOTING_DISALLOWED(104),
        N2N_ALREADY_EXISTS_ERROR(200),
        N2N_EXCEPTION_CREATING_REQUEST(201),
        N2N_INVALID_PERMISSIONS_ERROR(202),
        N2N_LABOR_REQUEST_NOT_FOUND(203),
        N2N_LABOR_TYPE_NOT_FOUND(204),
        N2N_MISSING_CLIENT_DATA(205),
        N2N_INVALID_LABOR_NAME(206),
        N2N_EXCEPTION_CREATING_RECOMMENDATION(207),
        N2N_INVALID_FIELD_NAME(208),
        N2N_LABOR_RESPONSE_NOT_FOUND_ERROR(209),
        N2N_RECOMMENDATION_ALREADY_EXISTS_ERROR(210),
        N2N_UNSUPPORTED_STATUS_UPDATE(211),
        N2N_RECOMMENDATION_INVALID_STATE_ERROR(212),
        N2N_LABOR_QUALIFICATION_TOO_SHORT(213);

        /**
         * getType returns null for any id outside those bands; for example getType(150) is null,
         * so the caller must handle absence.
         */
        companion object {
            @JvmStatic
            fun getType(id: Int): AppErrorCode? = values().firstOrNull { it.id == id }
        }
    }

    /**
     * Ids start at 1; CategoryTopicTypeJsonAdapter throws JsonDataException for 0 or for anything
     * above 5.
     */
    enum class CategoryTopicType(val id: Int) {
        GENERAL(1),
        RECOMMENDATIONS(2),
        CRIME_AND_SAFETY(3),
        LOST_AND_FOUND(4),
        CLASSIFIEDS(5)
    }

    /**
     * The field is named type rather than id; createContentType matches on it and returns POST for
     * any unmatched value, so 7 reads as POST.
     */
    enum class ContentType(val type: Int) {
        POST(0),
        COMMENT(1);

        companion object {
            @JvmStatic
            fun createContentType(type: Int): ContentType = values().firstOrNull { it.type == type } ?: POST
        }
    }

    enum class CreateSourceInvitationType(val id: Int) {
        DIRECT_EMAIL(1)
    }

    /**
     * An unknown id becomes UNKNOWN (0), the same constant an explicit 0 gives.
     */
    enum class EmailVerificationStatus(val id: Int) {
        UNKNOWN(0),
        CONFIRMED(1),
        PURGATORY(2);

        companion object {
            @JvmStatic
            fun getType(id: Int): EmailVerificationStatus = values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }

    /**
     * The id getter below returns ordinal, so ids follow declaration position: UNKNOWN is 0,
     * NO_CONNECTIVITY 1 and SERVER_MAINTENANCE 2, and inserting or reordering constants changes
     * the id of every later one. Several constants share one string, for example JSON and
     * HTTP_SERVER both show error_trouble_connecting, so the resource alone does not identify the
     * code.
     */
    enum class ErrorCode(@StringRes val resourceId: Int) {
        UNKNOWN(R.string.an_error_occurred),
        NO_CONNECTIVITY(R.string.error_no_connectivity),
        SERVER_MAINTENANCE(R.string.error_server_maintenance),
        OUTDATED_CLIENT(R.string.error_outdated_client),
        JSON(R.string.error_trouble_connecting),
        MODEL_OBJECT_INTEGRITY(R.string.error_trouble_connecting),
        AUTHENTICATION(R.string.error_authentication),
        AUTH_CODE_REQUIRED(R.string.error_authentication),
        UNEXPECTED_HTTP_RESPONSE_CODE(R.string.error_trouble_connecting),
        HTTP_SERVER(R.string.error_trouble_connecting),
        HTTP_CLIENT_BAD_REQUEST(R.string.an_error_occurred),
        HTTP_CLIENT_UNAUTHORIZED(R.string.error_authentication),
        HTTP_CLIENT_FORBIDDEN(R.string.error_forbidden),
        HTTP_CLIENT_LAM_FORBIDDEN(R.string.error_forbidden),
        HTTP_CLIENT_NOT_FOUND(R.string.error_not_found),
        HTTP_CLIENT_UNAVAILABLE(R.string.error_trouble_connecting),
        HTTP_CLIENT_TOO_MANY_REQUESTS(R.string.error_too_many_requests),
        HTTP_CLIENT_TOO_MANY_LOGIN_ATTEMPTS(R.string.error_too_many_requests),
        STAFF_ACCESS_MODE(R.string.error_forbidden),
        POST_MUTE_BY_AUTHOR(R.string.an_error_occurred),
        POLLS_ERROR_ALREADY_VOTED(R.string.an_error_occurred),
        POLLS_ERROR_CANNOT_CLOSE(R.string.an_error_occurred),
        POLLS_ERROR_INVALID_OPTION_ID(R.string.an_error_occurred),
        POLLS_ERROR_INVALID_POLL_ID(R.string.an_error_occurred),
        POLLS_ERROR_VOTING_DISALLOWED(R.string.an_error_occurred),
        N2N_ALREADY_EXISTS_ERROR(R.string.an_error_occurred),
        N2N_EXCEPTION_CREATING_REQUEST(R.string.an_error_occurred),
        N2N_INVALID_PERMISSIONS_ERROR(R.string.an_error_occurred),
        N2N_LABOR_REQUEST_NOT_FOUND(R.string.an_error_occurred),
        N2N_LABOR_TYPE_NOT_FOUND(R.string.an_error_occurred),
        N2N_MISSING_CLIENT_DATA(R.string.an_error_occurred),
        N2N_INVALID_LABOR_NAME(R.string.an_error_occurred),
        N2N_EXCEPTION_CREATING_RECOMMENDATION(R.string.an_error_occurred),
        N2N_INVALID_FIELD_NAME(R.string.an_error_occurred),
        N2N_LABOR_RESPONSE_NOT_FOUND_ERROR(R.string.an_error_occurred),
        N2N_RECOMMENDATION_ALREADY_EXISTS(R.string.an_error_occurred),
        N2N_UNSUPPORTED_STATUS_UPDATE(R.string.an_error_occurred),
        N2N_RECOMMENDATION_INVALID_STATE_ERROR(R.string.an_error_occurred),
        N2N_LABOR_QUALIFICATION_TOO_SHORT(R.string.an_error_occurred);

        /** The code that exception messages print. */
        val id: Int
            get() = ordinal
    }

    /**
     * There are no ids here; FeatureMessageTypeJsonAdapter matches names ignoring case and writes
     * them lower-cased with Locale.US, so HOLIDAY_LIGHTS travels as holiday_lights.
     */
    enum class FeatureMessageType {
        NN_AVAILABLE,
        BUILDING_ADDRESS,
        HOLIDAY_LIGHTS,
        HALLOWEEN_CANDY
    }

    /**
     * Unknown ids fall back to NORMAL (0).
     */
    enum class FormatStyle(val id: Int) {
        NORMAL(0),
        BOLD(1),
        ITALIC(2);

        companion object {
            @JvmStatic
            fun getType(id: Int): FormatStyle = values().firstOrNull { it.id == id } ?: NORMAL
        }
    }

    /**
     * Ids run from 1 to 9, and no reverse lookup is declared.
     */
    enum class InvitationEntryPoint(val id: Int) {
        FROM_MENU(1),
        NEIGHBORHOOD_MAP(2),
        PROMO(3),
        LEADS_DASHBOARD(4),
        CONTACT_SYNC(5),
        BUILDING_DIRECTORY(6),
        ENGAGEMENT_PILOT(7),
        PUSH_NOTIFICATION(8),
        NOTIFICATION_CENTER(9)
    }

    /**
     * getType returns null for anything outside 1 to 7; there is no default constant.
     */
    enum class OccupationStatus(val id: Int) {
        OCCUPATION_STATUS_WORKING(1),
        OCCUPATION_STATUS_RETIRED(2),
        OCCUPATION_STATUS_STAY_AT_HOME(3),
        OCCUPATION_STATUS_STUDENT(4),
        OCCUPATION_STATUS_HIGH_SCHOOL_STUDENT(5),
        OCCUPATION_STATUS_COLLEGE_STUDENT(6),
        OCCUPATION_STATUS_OTHER(7);

        companion object {
            @JvmStatic
            fun getType(id: Int): OccupationStatus? = values().firstOrNull { it.id == id }
        }
    }

    /**
     * Each pet has an id, a label string and an image. Only DOG and CAT have their own placeholder
     * drawable, and the rest share icon_pet. PetTypeJsonAdapter accepts ids 1 to 29 and throws
     * JsonDataException for any other.
     */
    enum class PetType(val id: Int, @StringRes val nameResId: Int, @DrawableRes val imageResId: Int) {
        DOG(1, R.string.pet_type_dog, R.drawable.placeholder_dog),
        CAT(2, R.string.pet_type_cat, R.drawable.placeholder_cat),
        BIRD(3, R.string.pet_type_bird, R.drawable.icon_pet),
        FISH(4, R.string.pet_type_fish, R.drawable.icon_pet),
        CHINCHILLA(5, R.string.pet_type_chinchilla, R.drawable.icon_pet),
        COCKATIEL(6, R.string.pet_type_cockatiel, R.drawable.icon_pet),
        COCKATOO(7, R.string.pet_type_cockatoo, R.drawable.icon_pet),
        DONKEY(8, R.string.pet_type_donkey, R.drawable.icon_pet),
        FERRET(9, R.string.pet_type_ferret, R.drawable.icon_pet),
        FROG(10, R.string.pet_type_frog, R.drawable.icon_pet),
        GOAT(11, R.string.pet_type_goat, R.drawable.icon_pet),
        GUINEA_PIG(12, R.string.pet_type_guinea_pig, R.drawable.icon_pet),
        HAMSTER(13, R.string.pet_type_hamster, R.drawable.icon_pet),
        HORSE(14, R.string.pet_type_horse, R.drawable.icon_pet),
        IGUANA(15, R.string.pet_type_iguana, R.drawable.icon_pet),
        LIZARD(16, R.string.pet_type_lizard, R.drawable.icon_pet),
        MOUSE(17, R.string.pet_type_mouse, R.drawable.icon_pet),
        PARAKEET(18, R.string.pet_type_parakeet, R.drawable.icon_pet),
        PARROT(19, R.string.pet_type_parrot, R.drawable.icon_pet),
        PIG(20, R.string.pet_type_pig, R.drawable.icon_pet),
        RABBIT(21, R.string.pet_type_rabbit, R.drawable.icon_pet),
        RAT(22, R.string.pet_type_rat, R.drawable.icon_pet),
        REPTILE(23, R.string.pet_type_reptile, R.drawable.icon_pet),
        SNAKE(24, R.string.pet_type_snake, R.drawable.icon_pet),
        SPIDER(25, R.string.pet_type_spider, R.drawable.icon_pet),
        TARANTULA(26, R.string.pet_type_tarantula, R.drawable.icon_pet),
        TORTOISE(27, R.string.pet_type_tortoise, R.drawable.icon_pet),
        TURTLE(28, R.string.pet_type_turtle, R.drawable.icon_pet),
        OTHER(29, R.string.pet_type_other, R.drawable.icon_pet)
    }

    /**
     * These constants have no ids, so they can only be used by name or ordinal.
     */
    enum class PhotoAction {
        PROFILE_PHOTO_ACTION_KEEP,
        PROFILE_PHOTO_ACTION_REPLACE,
        PROFILE_PHOTO_ACTION_REMOVE
    }

    /**
     * Unknown ids fall back to VACANT (0), not to the UNKNOWN constant (5). UPPER_BOUND (6) is
     * itself a constant, so getType(6) returns it, while getType(7) returns VACANT.
     */
    enum class PlotOccupancyStatus(val id: Int) {
        VACANT(0),
        OCCUPIED(1),
        INVITED(2),
        MIXED(3),
        INVALID(4),
        UNKNOWN(5),
        UPPER_BOUND(6);

        companion object {
            @JvmStatic
            fun getType(id: Int): PlotOccupancyStatus = values().firstOrNull { it.id == id } ?: VACANT
        }
    }

    /**
     * getType returns null for ids other than 0 and 1 rather than picking a default.
     */
    enum class PostMuteStatus(val id: Int) {
        POST_UNMUTED(0),
        POST_MUTED(1);

        companion object {
            @JvmStatic
            fun getType(id: Int): PostMuteStatus? = values().firstOrNull { it.id == id }
        }
    }

    /**
     * Unknown ids fall back to PROFILE_COMPLETER_MODE_NUX (0).
     */
    enum class ProfileCompleterMode(val id: Int) {
        PROFILE_COMPLETER_MODE_NUX(0),
        PROFILE_COMPLETER_MODE_HIJACK(1),
        PROFILE_COMPLETER_MODE_PROFILE_VIEW(2),
        PROFILE_COMPLETER_MODE_SINGLE_STEP(3);

        companion object {
            @JvmStatic
            fun getType(id: Int): ProfileCompleterMode = values().firstOrNull { it.id == id } ?: PROFILE_COMPLETER_MODE_NUX
        }
    }

    /**
     * Here ids 0 to 19 match declaration order, but getType matches on id, so each constant keeps
     * its id if the declarations are reordered. An unknown id returns PROFILE_COMPLETER_FINISHED
     * (8), not the first step.
     */
    enum class ProfileCompleterSteps(val id: Int) {
        PROFILE_COMPLETER_WELCOME_STEP(0),
        PROFILE_COMPLETER_PHOTO_STEP(1),
        PROFILE_COMPLETER_OCCUPATION_INFO_STEP(2),
        PROFILE_COMPLETER_CONTACT_INFO_STEP(3),
        PROFILE_COMPLETER_FAMILY_STEP(4),
        PROFILE_COMPLETER_SKILLS_STEP(5),
        PROFILE_COMPLETER_INTERESTS_STEP(6),
        PROFILE_COMPLETER_NEIGHBORHOOD_STEP(7),
        PROFILE_COMPLETER_FINISHED(8),
        PROFILE_COMPLETER_BIO_STEP(9),
        PROFILE_COMPLETER_INTRO_POST_STEP(10),
        PROFILE_COMPLETER_THANK_YOU_STEP(11),
        PROFILE_COMPLETER_OCCUPATION_STATUS_STEP(12),
        PROFILE_COMPLETER_BIO_DESCRIPTION_STEP(13),
        PROFILE_COMPLETER_N2N_SERVICE_PICKER(14),
        PROFILE_COMPLETER_N2N_ONBOARD_INTRO(15),
        PROFILE_COMPLETER_N2N_ONBOARD_PHOTO(16),
        PROFILE_COMPLETER_N2N_ONBOARD_QUALIFICATIONS(17),
        PROFILE_COMPLETER_N2N_ASK_RECOMMENDATION(18),
        PROFILE_COMPLETER_N2N_ONBOARD_FINISHED(19);

        companion object {
            @JvmStatic
            fun getType(id: Int): ProfileCompleterSteps = values().firstOrNull { it.id == id } ?: PROFILE_COMPLETER_FINISHED
        }
    }

    /**
     * Unknown ids fall back to PROFILE_UNMUTED.
     */
    enum class ProfileMuteStatus(val id: Int) {
        PROFILE_UNMUTED(0),
        PROFILE_MUTED(1);

        companion object {
            @JvmStatic
            fun getType(id: Int): ProfileMuteStatus = values().firstOrNull { it.id == id } ?: PROFILE_UNMUTED
        }
    }

    /**
     * Both unknown ids and -1 itself return PROFILE_UNKNOWN_VIEW.
     */
    enum class ProfileViewType(val id: Int) {
        PROFILE_UNKNOWN_VIEW(-1),
        PROFILE_NEIGHBOR_VIEW(0),
        PROFILE_NEARBY_NEIGHBOR_VIEW(1),
        PROFILE_MOVED_NEIGHBOR_VIEW(2),
        PROFILE_MUNICIPAL_VIEW(3);

        companion object {
            @JvmStatic
            fun getType(id: Int): ProfileViewType = values().firstOrNull { it.id == id } ?: PROFILE_UNKNOWN_VIEW
        }
    }

    /**
     * An unrecognized RSVP id reads as NOT_YET_RESPONDED (0).
     */
    enum class RSVPStatus(val id: Int) {
        NOT_YET_RESPONDED(0),
        YES(1),
        NO(2),
        MAYBE(3);

        companion object {
            @JvmStatic
            fun getType(id: Int): RSVPStatus = values().firstOrNull { it.id == id } ?: NOT_YET_RESPONDED
        }
    }

    enum class ReasonCode(val id: Int) {
        NO_REASON(0)
    }

    /**
     * Unknown ids fall back to INPUT_ERROR (1), not NO_ERROR, so a code the app does not recognize
     * still counts as a failure; getType(27) returns INPUT_ERROR.
     */
    enum class RegistrationErrorCode(val id: Int) {
        NO_ERROR(0),
        INPUT_ERROR(1),
        EMAIL_TAKEN_ERROR(2),
        SEX_OFFENDER_EMAIL_ERROR(3),
        RESIDENCE_SEX_OFFENDER_ERROR(4),
        RESIDENCE_NO_NEIGHBORHOOD_ERROR(5),
        ADDRESS_VALIDATION_ERROR(6),
        ADDRESS_RESIDENCE_BLOCKED_ERROR(7),
        ADDRESS_RESIDENCE_NO_COUNTY_ERROR(8),
        ADDRESS_PREDEFINED_HOOD_FM_ALLOWED_ERROR(9),
        ADDRESS_PREDEFINED_HOOD_NO_FM_ALLOWED_ERROR(10),
        USERNAME_FIRST_BLACKLIST_ERROR(11),
        USERNAME_LAST_BLACKLIST_ERROR(12),
        USERNAME_FULL_BLACKLIST_ERROR(13),
        ADDRESS_INVALID_UNIT_ERROR(14),
        ADDRESS_NO_UNIT_ERROR(15),
        ADDRESS_NORMALIZATION_ERROR(16),
        ADDRESS_ZIP_CODE_INVALID_ERROR(17),
        ADDRESS_STREET_NAME_INVALID_ERROR(18),
        ADDRESS_STREET_NUMBER_MISSING_ERROR(19),
        ADDRESS_STREET_NUMBER_INVALID_ERROR(20),
        ADDRESS_STREET_NUMBER_AND_NAME_INVALID_ERROR(21),
        ADDRESS_STREET_NUMBER_AND_ZIP_INVALID_ERROR(22),
        ADDRESS_INPUT_ERROR(23),
        ADDRESS_STREET_NOT_FOUND_ERROR(24),
        ADDRESS_NOT_FOUND_ERROR(25),
        ADDRESS_RESIDENCE_NOT_FOUND_ERROR(26);

        companion object {
            @JvmStatic
            fun getType(id: Int): RegistrationErrorCode = values().firstOrNull { it.id == id } ?: INPUT_ERROR
        }
    }

    /**
     * Unknown ids fall back to PROFILE_UNREPORTED.
     */
    enum class ReportUserStatus(val id: Int) {
        PROFILE_UNREPORTED(0),
        PROFILE_REPORTED(1);

        companion object {
            @JvmStatic
            fun getType(id: Int): ReportUserStatus = values().firstOrNull { it.id == id } ?: PROFILE_UNREPORTED
        }
    }

    /**
     * Each constant pairs its id with a path segment. getType looks up by id only and returns
     * INVALID (0) for unknown ids. No lookup by uriPath is declared, so matching a path means
     * searching values().
     */
    enum class TopLevelContentType(val id: Int, val uriPath: String) {
        INVALID(0, ""),
        MAIN(1, "main"),
        POPULAR(2, "popular"),
        LOCAL(3, "local"),
        NEIGHBORHOOD(4, "neighborhood"),
        SINGLE_STORY(5, "story"),
        RECOMMENDATIONS(6, "recommendations"),
        CRIME_SAFETY(7, "crime_safety"),
        LOST_AND_FOUND(8, "lost_and_found"),
        GENERAL(9, "general"),
        NEARBY_LEADS(10, "nearby_leads"),
        AGENCY(11, "agency"),
        EVENTS(12, "events"),
        NEIGHBOR_MAP(13, "neighbor_map"),
        CLASSIFIED(14, "classified"),
        DIGEST(15, "digest"),
        PROMO(16, "promo"),
        NEARBY(17, "nearby"),
        NEIGHBOR_DIRECTORY(18, "neighbor_directory"),
        MESSAGE_INBOX(19, "message_inbox"),
        FREE(20, "free"),
        GROUP(21, "group");

        companion object {
            @JvmStatic
            fun getType(id: Int): TopLevelContentType = values().firstOrNull { it.id == id } ?: INVALID
        }
    }

    /**
     * Ids start at 1, and OTHER (4) is both a constant and the fallback for unknown ids.
     */
    enum class UserProfileHoodFavCategory(val id: Int) {
        CHARACTER(1),
        SETTING(2),
        ACTIVITIES_AMENITIES(3),
        OTHER(4);

        companion object {
            @JvmStatic
            fun getType(id: Int): UserProfileHoodFavCategory = values().firstOrNull { it.id == id } ?: OTHER
        }
    }

    /**
     * Here OTHER is id 0, unlike the other profile categories, where it is 4, and it is also the
     * fallback for unknown ids.
     */
    enum class UserProfileInterestCategory(val id: Int) {
        OTHER(0),
        HOBBIES(1),
        SPORTS_OUTDOORS_EXERCISE(2),
        FAMILY_PARENTING(3),
        HOME_GARDEN(4),
        GET_TOGETHERS_GAMES(5),
        THE_NEIGHBORHOOD(6);

        companion object {
            @JvmStatic
            fun getType(id: Int): UserProfileInterestCategory = values().firstOrNull { it.id == id } ?: OTHER
        }
    }

    /**
     * Unknown ids fall back to OTHER (4).
     */
    enum class UserProfileSkillCategory(val id: Int) {
        SERVICES(1),
        LANGUAGES(2),
        EMERGENCY_SKILLS(3),
        OTHER(4);

        companion object {
            @JvmStatic
            fun getType(id: Int): UserProfileSkillCategory = values().firstOrNull { it.id == id } ?: OTHER
        }
    }

    /**
     * Unknown ids fall back to INACTIVE (0), so only id 1 yields ACTIVE.
     */
    enum class UserProfileStatus(val id: Int) {
        INACTIVE(0),
        ACTIVE(1);

        companion object {
            @JvmStatic
            fun getType(id: Int): UserProfileStatus = values().firstOrNull { it.id == id } ?: INACTIVE
        }
    }
}
