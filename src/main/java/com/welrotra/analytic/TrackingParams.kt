/*
 * Every member is a String const, so each use is inlined at compile time and only the string value
 * reaches an event. Renaming a constant changes nothing that is sent, but changing a value changes
 * what is recorded. Some constants name attribute keys and others name values placed under a key,
 * and several different constants hold the same string.
 */
package com.welrotra.analytic

/**
 *  Constants that describe general attribute names or values to be used across tracking events.
 *  Used specific tracking code for a scope of events to group the attributes and values.
 */
object TrackingParams {
  const val ANALYTICS_PAYLOAD = "analytics_payload"
  const val APP_PACKAGE_NAME = "app_package_name"
  const val ACTION = "action"
  /**
   * Same string as CONTENT_TYPE_COMMENT, so "comment" can appear both as a key and as a value.
   */
  const val COMMENT = "comment"
  const val CONTAINER_ID = "container_id"
  const val CONTENT_ID = "content_id"
  const val CONTENT_TYPE = "content_type"
  // Helps specify "business" as the content_type parameter
  const val CONTENT_TYPE_BUSINESS = "business"
  // Helps specify "comment" as the content_type parameter
  const val CONTENT_TYPE_COMMENT = "comment"
  // Helps specify "post" as the content_type parameter
  const val CONTENT_TYPE_POST = "post"
  const val CONTEXT = "context"
  const val CONTACTS_PERMISSION_ENABLED = "contacts_permission_enabled"
  const val DETAIL_VIEW = "detail_view"
  const val DURATION = "duration"
  const val CHANNEL_ID = "channel_id"
  const val CHANNEL_NAME = "channel_name"
  const val CARD_TYPE = "card_type"
  const val HAS_STORAGE_PERMISSION = "has_storage_permission"
  const val IMPRESSION_TICKET = "impression_ticket"
  const val INIT_SOURCE = "init_source"
  /**
   * These INIT_SOURCE_* constants hold short values rather than key names; INIT_SOURCE_QUERY_PARAM
   * and INIT_SOURCE_PROMO are only two letters, and any code comparing against them must use the
   * exact strings.
   */
  const val INIT_SOURCE_BOTTOM_NAV = "bottom_nav"
  const val INIT_SOURCE_MORE_MENU = "more_menu"
  const val INIT_SOURCE_SIDEBAR = "sidebar"
  const val INIT_SOURCE_QUERY_PARAM = "is"
  const val INIT_SOURCE_PROMO = "pr"
  /**
   * WelcomeMessageV2Tracking stores an Int under this key, which is why attribute maps are typed
   * String to Any rather than String to String.
   */
  const val INTERACTION_ID = "interaction_id"
  const val INVITE_ACTION = "invite_action"
  const val INVITE_ACTION_SMS = "invite_action_sms"
  const val INVITE_ACTION_EMAIL = "invite_action_email"
  const val IS_CONTAINER = "is_container"
  const val IS_SUBSCRIBED = "is_subscribed"
  const val ITEM_ID = "item_id"
  const val NAME = "name"
  /**
   * The string is "device_token" without the notification-center prefix that the constant name
   * carries; only the string is sent.
   */
  const val NOTIFICATION_CENTER_DEVICE_TOKEN = "device_token"
  const val NOTIFICATION_CENTER_TAB_BADGE_COUNT = "tab_badge_count"
  const val NOTIFICATION_INIT_SOURCE = "notification_center"
  const val MEMBERSHIP_COUNT = "membership_count"
  const val CAMPAIGN_ID = "campaign_id"
  const val MENU_ITEM_NAME = "menu_item_name"
  const val NEIGHBORHOOD_PROFILE = "neighborhood_profile"
  const val NUM_REPLIES = "num_replies"
  const val NUM_THANKS = "num_thanks"
  const val DIGEST_IN_APP = "in_app"
  const val DIGEST_PUSH = "push"
  /**
   * Unlike the other DIGEST_* constants, whose value is the lower-case word after the prefix,
   * DIGEST_FEED holds "digest", not "feed".
   */
  const val DIGEST_FEED = "digest"
  const val DIGEST_BANNER = "banner"
  const val DIGEST_SETTINGS = "settings"
  const val DIGEST_TPD = "tpd"
  const val EXTRA_DATA = "extra_data"
  const val EXTERNAL_POST_FLOW_POST = "external_post_flow_post"
  const val EMAIL_SHARE_INIT_SOURCE = "email_share_init_source"
  const val FEED_ITEM_IMPRESSION_ID = "feed_item_impression_id"
  const val FEED_ITEM_TRACKING_ID = "feed_item_tracking_id"
  const val FEED_TYPE = "feed_type"
  const val FEED_MODERATION = "moderation"
  const val FEED_GROUPS = "groups"
  const val FEED_MAIN = "main"
  const val FEED_POPULAR = "popular"
  const val FEED_NEIGHBORHOOD = "neighborhood"
  const val GROUP_ID = "group_id"
  /**
   * Holds the same "groups" string as FEED_GROUPS, so the two cannot be told apart once sent.
   */
  const val GROUPS = "groups"
  const val NEWSFEED = "newsfeed"
  const val ID = "id"
  const val OPTION_COUNT = "option_count"
  const val POSITION = "position"
  const val POSITION_IN_CONTAINER = "position_in_container"
  /**
   * Same "post" string as CONTENT_TYPE_POST.
   */
  const val POST = "post"
  const val POST_ID = "post_id"
  const val PAGE_ID = "page_id"
  const val PROFILE_ID = "profile_id"
  const val PROMO_ID = "promo_id"
  const val PROMO_TYPE = "promo_type"
  const val PULL_TO_REFRESH = "pull_to_refresh"
  const val REQUEST_ID = "request_id"
  const val RESIDENCE_ID = "residence_id"
  const val RESULT_ID = "result_id"
  const val RESULT_INDEX = "result_index"
  const val RESULT_TYPE = "result_type"
  const val SINGLE_POST = "single_post"
  const val SCREEN_ID = "screen_id"
  const val SEQUENCE_ID = "sequence_id"
  const val SOURCE = "source"
  const val SUCCESS = "success"
  const val TRACKING_ID = "tracking_id"
  const val TS = "ts"
  const val SCALE = "scale"
  const val SESSION_ID = "session_id"
  const val SIGN_IN_METHOD = "sign_in_method"
  const val HEIGHT = "height"
  const val WIDTH = "width"
  const val GLOBAL_POST_FLOW_ASK_A_NEIGHBOR = "global_post_flow_ask_a_neighbor"
  const val GLOBAL_POST_FLOW_CRIME_AND_SAFETY = "global_post_flow_crime_and_safety"
  const val GLOBAL_POST_FLOW_CLASSIFIED = "global_post_flow_classified"
  const val GLOBAL_POST_FLOW_EVENT = "global_post_flow_event"
  const val GLOBAL_POST_FLOW_URGENT_ALERT = "global_post_flow_urgent_alert"
  const val GLOBAL_POST_FLOW_POST = "global_post_flow_post"
  const val GLOBAL_POST_FLOW_POLL = "global_post_flow_poll"
  const val GLOBAL_POST_FLOW_GLOBAL = "global_post_flow"
  const val EDIT_POST_FLOW_CLASSIFIED = "edit_post_flow_classified"
  const val EDIT_POST_FLOW_POST = "edit_post_flow_post"
  const val EDIT_POST_FLOW_URGENT_ALERT = "edit_post_flow_urgent_alert"
  const val SECTION_POST_FLOW_CLASSIFIED = "section_post_flow_classified"
  const val SECTION_POST_FLOW_EVENTS = "section_post_flow_events"
  /**
   * Within the KRUX_* group, KRUX_ACTION_KEY equals ACTION, but KRUX_FEED_MAIN is "main_feed"
   * while FEED_MAIN is "main", so the two feed constants are not interchangeable.
   */
  const val KRUX_ASID_KEY = "asid"
  const val KRUX_SEARCH_TERM_KEY = "search_term"
  const val KRUX_POST_TYPE_KEY = "post_type"
  const val KRUX_POST_INTEREST_KEY = "post_interest"
  const val KRUX_POST_GROUP_KEY = "post_group"
  const val KRUX_PAGE_KEY = "page"
  const val KRUX_ACTION_KEY = "action"
  const val KRUX_FEED_MAIN = "main_feed"
  const val KRUX_FSF_CATEGORY_KEY = "category"
  const val TOPIC_ID = "topic_id"
  const val TIMEZONE_OFFSET = "timezone_offset"
  /**
   * Used as a key for a per-feature scope string; for example, WelcomeMessageV2Tracking sends
   * SCOPE mapped to "welcome_message_v2".
   */
  const val SCOPE = "scope"
  const val SCOPE_NAME = "scope_name"
  /**
   * Holds a value ("offers"), unlike SCOPE and SCOPE_NAME, which hold key names.
   */
  const val SCOPE_OFFERS = "offers"
  const val RECOMMENDATION_CTA_SEARCH_MODULE_BUTTON = "recommendation_cta_search_module_button"
  const val POST_PROMPT_MODAL = "post_prompt_modal"
  const val STREET_ADDRESS = "street_address"
  const val POSTAL_CODE = "postal_code"
  const val NEIGHBORHOOD_SLUG = "neighborhood_slug"
  const val RESTRICTION_ID = "restriction_id"
}
