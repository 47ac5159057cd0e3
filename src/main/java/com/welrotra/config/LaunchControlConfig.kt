/*
 * Names each launch control the app can query and ties it to the string key used to find it in the
 * local and server configuration maps. The repository looks up both maps by this key to choose a
 * treatment group or enabled flag, and the same key becomes the experiment name in exposure events
 * and in the rate limiter's map. A key that neither map contains yields the empty treatment group
 * and a disabled flag.
 */
package com.welrotra.config

/**
 * Keep keys distinct, because two entries sharing a key would read the same configuration entry
 * and share one rate-limiter slot, so one entry's exposure could suppress the other's.
 */
enum class LaunchControlConfig(val key: String) {
  ADS_CONSENT_BOTTOM_SHEET("ads_consent_bottom_sheet"),
  AUTH_EXPERIMENT("auth_experiment"),
  CONTACT_SYNC("contact_sync"),
  /**
   * The key drops the constant's contact_sync prefix, so lookups use exactly this string.
   */
  CONTACT_SYNC_APPEND_CLIENT_CONTACTS_ROLLBACK("append_client_contacts_rollback"),
  CONTACTS_SYNC_LOG_ALL_DATA("contacts_sync_log_all_data"),
  DISCOVERABILITY_CONTACTS_PRIVACY_SETTING("discoverability_contact_privacy_settings"),
  /**
   * The key ends in _override rather than matching the constant's name.
   */
  FEED_UX_IN_FEED_MODERATION("feed_ux_in_feed_moderation_override"),
  FEED_UX_IN_FEED_TARGETING("feed_ux_in_feed_moderation_targeting"),
  FEED_UX_SOCKETS_POST_PILL_OVERRIDE("feed_ux_sockets_post_pill_override"),
  FEED_UX_SOCKETS_POST_PILL_TARGETING("feed_ux_sockets_post_pill_targeting"),
  FEED_UX_COMMENT_VIDEO_OVERRIDE("feed_ux_comment_video_override"),
  FEED_UX_COMMENT_VIDEO_TARGETING("feed_ux_comment_video_targeting"),
  /**
   * This entry and AUTOMATIC_POST_SUBJECT have different keys, so each is read and rate-limited on
   * its own.
   */
  FEED_UX_AUTOMATIC_POST_SUBJECT("feed_ux_automatic_post_subject"),
  FEED_UX_GQL_REACTION_CONFIG_KILL_SWITCH("feed_ux_gql_reaction_config_kill_switch"),
  FEED_UX_HOOD_PROFILE_MAIN("feed_ux_hood_profile_main"),
  FEED_UX_HOOD_PROFILE_ENTRY_POINTS("feed_ux_hood_profile_entry_points"),
  FEED_UX_HOOD_PROFILE_SETTINGS("feed_ux_hood_profile_settings"),
  FEED_UX_HOOD_PROFILE_FOLLOW_BUTTON("feed_ux_hood_follow_button"),
  FEED_UX_HOOD_PROFILE_SHARING("feed_ux_hood_profile_sharing"),
  FEED_UX_HOOD_PROFILE_DEEPLINK("feed_ux_hood_profile_deeplink"),
  FEED_UX_ANDROID_DETAIL_VIEW_BACK_GOES_TO_FEED("feed_ux_android_detail_view_back_goes_to_feed"),
  /**
   * The key shares no words with the constant name, so renaming the constant leaves the server
   * lookup unchanged.
   */
  FEED_SWIPE_DISMISS_BEHAVIOUR("bottom_nav_dismiss"),
  FSF_REDESIGN("fsf_redesign"),
  FSF_FINDS_INTRO("fsf_finds_intro"),
  FSF_TIPPING("fsf_sfg_tipping"),
  GEOTAGGING_OVERRIDE("feed_ux_create_geo_tags_override"),
  GEOTAGGING_TARGETING("feed_ux_create_geo_tags_targeting"),
  GEOTAGGING_LF_POST_OVERRIDE("feed_ux_geo_tags_lf_post_v2_override"),
  GEOTAGGING_LF_POST_TARGETING("feed_ux_geo_tags_lf_post_v2_targeting"),
  GEOTAGGING_COMMENTS("feed_ux_create_geo_tags_comments_v2"),
  GEOTAGGING_SAFETY_REMINDER_OVERRIDE("feed_ux_geo_tags_safety_post_suggestion_override"),
  GEOTAGGING_SAFETY_REMINDER_TARGETING("feed_ux_geo_tags_safety_post_suggestion_targeting"),
  GEOTAGGING_USER_LOCATION_V2("feed_ux_geo_tags_user_location_v2"),
  GEOTAGGING_MINI_COMPOSER("feed_ux_geotagging_mini_composer"),
  VIDEO_FULLSCREEN_REDESIGN("video_fullscreen_redesign"),
  VIDEO_CREATION_REDESIGN("video_creation_redesign"),
  VIDEO_CLIPS("video_clips"),
  VIDEO_CAMERA_SWAP("video_camera_swap"),
  AUTOMATIC_POST_SUBJECT("automatic_post_subject"),
  UNBOLD_SUBJECT("unbold_subject"),
  ACTION_LINK_USER_ID_PARAM("action_link_user_id_param"),
  FEED_UX_BROADER_LOCAL_AREA_TOGGLE("feed_ux_broader_local_area_toggle"),
  UNVERIFIED_VERIFY_LATER_FLOW_V2("feed_ux_unverified_verify_later_flow_v2"),
  ASK_A_NEIGHBOR_UPLEVEL_V2("aan_post_creation_flow_test_v2"),
  INVITATION_CHAINING("invitation_chaining"),
  NEW_EMAIL_INVITE_UI_OVERRIDE("updated_email_invite_ui"),
  SMS_INVITE_COPY_EXPERIMENT("sms_invitation_copy_experiment"),
  NATIVE_BUSINESS_ONBOARDING_FLOW_ANDROID("native_business_onboarding_flow_android"),
  NEW_SEARCH_UI("new_search_ui"),
  SEARCH_M2("search_m2"),
  SEARCH_SPELL_CORRECT("search_spell_correction"),
  POPULAR_POST_MEDIA_CROPPING_EXPERIMENT("popular_post_media_cropping_experiment"),
  /**
   * The key is popular_posts_feed_preference whatever the constant is called.
   */
  POPULAR_POSTS_TOGGEL_SETTING("popular_posts_feed_preference"),
  POPULAR_POSTS_SNAPPING_FEED("popular_posts_snapping_feed"),
  NEW_TRACKING("new_tracking_android"),
  UPDATE_POST_FLOW_ICONS("updated_post_flow_icons"),
  FEED_TAB_NAVIGATION_SWIPE("feed_tab_navigation"),
  FEED_TAB_NAVIGATION_V1("home_navigation_tabs_v1"),
  ICON_REDESIGN("icon_redesign"),
  COLLAPSIBLE_BOTTOM_NAV("collapsible_bottom_nav"),
  NUX_POSTCARD_NOT_NOW_BUTTON("nux_postcard_not_now_button"),
  USE_REFACTORED_BUSINESS_TAGGING_FLOW("use_refactored_business_tagging")
}
