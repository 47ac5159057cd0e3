/*
 * A single object of compile-time constants for network calls: header names and values, versions,
 * request parameter keys and timeout numbers. It holds no state and no behaviour, and because
 * every member is a const val, each use site gets the value inlined.
 */
package com.welrotra.constant

/**
 * Shared header values, params and timeouts for network calls.
 */
object NetworkConstants {

    const val PROPERTY_VALUE_APPLICATION_JSON = "application/json"
    const val ACCEPT_HEADER = "Accept"
    const val API_VERSION_HEADER = "application/vnd.welrotra.v14"
    @Deprecated("")
    const val PATH_API_VERSION = "v1"

    /**
     * Holds the same number as the suffix of API_VERSION_HEADER's vendor media type.
     */
    const val FEED_API_VERSION = "14"
    const val PROFILE_COMPLETION_PERCENTAGE_JSON_KEY = "profile_completion_percentage"

    /**
     * android network timeouts.
     */
    const val EXTERNAL_READ_TIMEOUT = 120L
    const val EXTERNAL_WRITE_TIMEOUT = 120L
    const val EXTERNAL_CONNECTION_TIMEOUT = 120L
    /**
     * The general timeouts are 30 each, a quarter of the 120 in the external set. These values
     * carry no unit of their own.
     */
    const val WRITE_TIMEOUT = 30L
    const val READ_TIMEOUT = 30L
    const val CONNECTION_TIMEOUT = 30L

    /*
    * Network Params
    * */
    const val PARAM_ACCESS_TOKEN = "access_token"
    const val PARAM_TOKEN_EXPIRATION = "token_expiration"
    /**
     * Distinct from WELROTRA_SOCIAL_TOKEN; the two keys must not be swapped.
     */
    const val WELROTRA_SESSION_TOKEN = "welrotra_session_token"

    const val WELROTRA_SOCIAL_TOKEN = "welrotra_social_token"
    /**
     * Differs from POST_CATEGORY_FIELD only by its prefix, so the two name separate keys.
     */
    const val NEW_POST_CATEGORY_FIELD = "new_category_type"

    // Auth And User

    const val PARAM_SOURCE = "source"
    const val PASSWORD = "password"
    const val PASSWORD_AUTH = "passcode_auth"
    const val PHONE_NUMBER = "phone_number"
    const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    /**
     * The standard OpenID Connect scope value.
     */
    const val SCOPE_OPENID = "openid"
    /**
     * The values meant for the PARAM_SOURCE key.
     */
    const val PARAM_SOURCE_FACEBOOK = "facebook"
    const val PARAM_SOURCE_GOOGLE = "google"
    const val PARAM_SOURCE_EMAIL = "email"
    const val RINGBEARER_LITE_TOKEN_ANDROID = "RINGBEARER-LITE-TOKEN-ANDROID"

    /*
    * New Post Params
    * */

    const val POST_ID = "post_id"
    const val POST_BODY_FIELD = "body"
    const val POST_SUBJECT_FIELD = "subject"
    const val POST_CATEGORY_FIELD = "category_type"
    const val POST_AUDIENCE_TYPE_FIELD = "audience_type"
    const val POST_AUDIENCE_ID_FIELD = "audience_id"
    /**
     * The plural key, which differs from POST_AUDIENCE_ID_FIELD's single id.
     */
    const val POST_AUDIENCE_MULTIPLE_IDS_FIELD = "audience_ids"
    const val POST_SCOPE_FIELD = "scope"
    const val POST_PHOTO_FIELD = "photo"
    const val AUTHOR_FIELD = "author"

    /*
     * Reaction and content params
     */
    const val PARAM_REACTION_NAME = "reaction_name"
    const val PARAM_CONTENT_ID = "content_id"
    const val PARAM_CONTENT_TYPE = "content_type"
    const val PARAM_MUTE_STATUS = "mute_status"
}
