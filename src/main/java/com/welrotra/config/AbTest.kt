/*
 * Lists the A/B tests the app knows about as enum constants, each carrying the string key stored
 * in key. Code that matches against experiment data from elsewhere should compare that key, not
 * the constant's name. The comment headings only group related tests. Declaration order fixes each
 * constant's ordinal and its position in values(), so inserting a constant mid-list shifts the
 * ordinals of every constant after it.
 */
package com.welrotra.config

// Each A/B test should be added to this list
enum class AbTest(
    val key: String
) {
    /**
     * A name and its key can differ. For example, this constant's key is "fsf_main_feed_sharing2",
     * so the key string cannot be derived from the constant name.
     */
    FSF_SECTION_SHARE("fsf_main_feed_sharing2"),
    FSF_SELL_FOR_GOOD("fsf_sell_for_good"),
    FSF_SELL_FOR_GOOD_FREE_PROMPT("fsf_sell_for_good_free_prompt"),
    FSF_BACK_TO_NAV("fsf_back_to_nav"),
    NUX_RESKIN_SIGN_UP_TEXT("android_nux_reskin_sign_up_text"),
    RANK_PARTNER_SERVICES_FIRST("rank_partner_services_first_ab_test"),
    PHONE_ASK_SUBTEXT("veritae_phone_ask_subtext"),
    /**
     * A versioned key such as "_v2" is a distinct string from its unsuffixed form. Changing the
     * suffix points the constant at a different test key.
     */
    ADS_CACHE_ACROSS_AD_SESSION("android_ads_cache_across_ad_session_v2"),
    ADS_IMPRESSION_TOP_PIXEL("ads_impression_top_pixel"),
    ADS_TITLE_DESCRIPTION_CLICKABLE("android_ads_title_description_clickable"),
    DIGEST("in_app_digest_v2"),
    FEED_UX_CRIME_SAFETY_RENAME("feed_ux_crime_safety_rename_all"),
    FEED_UX_ANIMATED_LOADING_SHIMMER("feed_ux_animated_loading_shimmer_android_v2"),
    INTRO_POST_FLOW_V1("intro_post_flow_v1"),
    ANDROID_SHORTCUTS("android_shortcuts"),

    FEED_PILL_EXPERIMENT("feed_pill_experiment"),
    LANDING_SCREEN_REBRAND_EXPERIMENT("landing_screen_rebranding_experiment"),
    IN_APP_DIGEST_REDESIGN("digest_feed_redesign"),
    ADDRESS_PRIVACY_REMINDER_TEXT("address_privacy_reminder_text_v1"),
    REGISTRATION_REMIX_EXPERIMENT("registration_remix_experiment"),
    FEED_UX_IN_FEED_MODERATION("feed_ux_in_feed_moderation_android"),

    // Video AB tests
    VIDEO_AUTOPLAY("video_autoplay_ab_test"),
    VIDEO_ASPECT_RATIO("video_aspect_ratio_ab_test"),
    VIDEO_EDGE_TO_EDGE("video_edge_to_edge_ab_test"),

    // Sockets
    FEED_UX_SOCKETS_POST_PILL("feed_ux_sockets_timer_pill_android"),
    FEED_UX_COMMENT_VIDEO("feed_ux_comment_video"),

    // Digest
    DIGEST_SWIPE_TO_DISMISS("digest_swipe_to_dismiss"),

    FAKE_TEST("test"),

    FSF_EBAY_V3("ebay_test_v3_android"),
    PHONE_NUMBER_LOGIN_TEST("phone_number_login_mobile"),
    SHOW_SHARE_MODAL("post_created_share_mobile"),

    GEOTAGGING_TEST("feed_ux_geo_tags_test"),
    GEOTAGGING_MINIMIZED_FEED("feed_ux_geo_tags_minimized_feed_test"),
    /**
     * This key contains uppercase "LF", unlike the surrounding keys. Kotlin string equality is
     * case-sensitive, so the casing must be kept exactly.
     */
    GEOTAGGING_LF_POST("feed_ux_geo_tags_LF_post_v2_test"),
    GEOTAGGING_COMMENTS_TEST("feed_ux_geo_tags_comments_test"),
    GEOTAGGING_SAFETY_REMINDER_TEST("feed_ux_geo_tags_safety_post_suggestion_test"),
    GEOTAGGING_USER_LOCATION("feed_ux_geo_tags_user_location_test"),

    /**
     * Its key shares the "in_feed_moderation_android" ending with FEED_UX_IN_FEED_MODERATION's
     * key, but the two keys are separate strings.
     */
    FEED_UX_ACTUALLY_IN_FEED_MODERATION_ANDROID("feed_ux_actually_in_feed_moderation_android"),

    /**
     * Kotlin allows the trailing comma after the last constant, so new entries can be appended
     * below without editing this line.
     */
    CHAT_INBOX_BLOCKIFY("chat_inbox_blockify_ab_test"),
}
