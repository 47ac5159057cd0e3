/*
 * Names the string keys for stored preferences, grouped by feature. Each is a plain string, and
 * @JvmField exposes it to Java as a static field with no getter. The value type is set by
 * whichever put or get a caller uses, and SharedPreferences throws ClassCastException when a key
 * is read as a different type than it was stored with.
 */
package com.welrotra.libraries.preferencestore

object PreferenceStoreKeys {

    @JvmField
    val PROPERTY_FCM_DEVICE_TOKEN = "FCM_DEVICE_TOKEN"
    @JvmField
    val PROPERTY_FCM_SYSTEM_DEVICE_TOKEN = "FCM_SYSTEM_DEVICE_TOKEN"
    @JvmField
    val PROPERTY_FCM_APP_VERSION = "FCM_TOKEN_APP_VERSION"
    @JvmField
    val EMAIL_ADDRESS = "EMAIL_ADDRESS"

    @JvmField
    val LAST_REPORTED_ADVERTISING_ID = "LAST_REPORTED_ADVERTISING_ID"
    @JvmField
    val LAST_REPORTED_ADVERTISING_ID_FROM_APP_VERSION = "LAST_REPORTED_ADVERTISING_ID_FROM_APP_VERSION"
    @JvmField
    val LAST_REPORTED_ADVERTISING_OPTED_OUT = "LAST_REPORTED_ADVERTISING_OPTED_OUT"

    @JvmField
    val VIDEO_PREFERENCES = "VIDEO_PREFERENCES"

    @JvmField
    val LANGUAGE = "LANGUAGE"

    // Staff Settings
    @JvmField
    val IS_STAFF_LOGIN = "IS_STAFF_LOGIN"
    @JvmField
    val STAFF_EMAIL_ADDRESS = "STAFF_EMAIL_ADDRESS"
    @JvmField
    val CHAOS_NEIGHBOR_ENABLED = "CHAOS_NEIGHBOR_ENABLED"
    @JvmField
    val SHOW_CLASS_NAMES = "SHOW_CLASS_NAMES"

    @JvmField
    val PRIVATE_SCREENSHOT_ENABLED = "PRIVATE_SCREENSHOT_ENABLED"
    @JvmField
    val NOTIFICATION_PAYLOAD_ACTION_ENABLED = "NOTIFICATION_PAYLOAD_ACTION_ENABLED"
    @JvmField
    val THEME_NIGHT_MODE = "THEME_NIGHT_MODE"

    // Feature Config
    @JvmField
    val FEATURE_CONFIG = "FEATURE_CONFIG_V2"
    @JvmField
    val FEATURE_CONFIG_OVERRIDES = "FEATURE_CONFIG_OVERRIDES_V2"

    // Group Secure Id coachmark
    @JvmField
    val USER_GROUP_COACHMARK = "user_group_secure_id_%s"

    // Privacy settings
    @JvmField
    val HAS_USER_SEEN_PRIVACY_SETTINGS = "HAS_USER_SEEN_PRIVACY_SETTINGS_%d"

    // Show survey badge
    @JvmField
    val SURVEY_SHOW_BADGE = "SURVEY_SHOW_BADGE_2018"

    // Has clicked channels nav
    @JvmField
    val HAS_CLICKED_CHANNELS_NAV = "HAS_CLICKED_CHANNELS_NAV"

    // News Feed
    @JvmField
    val USER_PROFILE_JSON_STRING = "USER_PROFILE_JSON_STRING"
    @JvmField
    val USER_TARGETING_INFO = "USER_TARGETING_INFO"
    @JvmField
    val COMMENT_COUNT = "COMMENT_COUNT"
    @JvmField
    val LIKE_COUNT = "LIKE_COUNT"

    @JvmField
    val LAST_NEWS_FEED_DATE_TIME = "LAST_NEWS_FEED_DATE_TIME"

    // Developer Settings
    @JvmField
    val DEVELOPER_SETTINGS_ENABLE_TRACKING_TOASTER = "DEVELOPER_SETTINGS_ENABLE_TRACKING_TOASTER"
    @JvmField
    val DEVELOPER_SETTINGS_SHOW_POST_IDS = "DEVELOPER_SETTINGS_SHOW_POST_IDS"
    @JvmField
    val DEVELOPER_SETTINGS_SHOW_COMMENT_IDS = "DEVELOPER_SETTINGS_SHOW_COMMENT_IDS"

    // Profile completer
    @JvmField
    val HAS_SHOWN_PROFILE_COMPLETER_FOR_USER = "HAS_SHOWN_PROFILE_COMPLETER_FOR_USER_%d"
}
