/*
 * Maps each tracked screen, impression or funnel step to the fixed string that TrackingView
 * exposes as eventName. Callers pass an entry wherever a TrackingView is expected, and the string
 * goes with it; the entries hold no other state and need no call order. A constant's name and its
 * string often differ, so recorded data must be queried by the string. For example, SINGLE_COMMENT
 * sends "reply". Strings are not unique either: DWELL and SEARCH_DWELL both send "dwell".
 */
package com.welrotra.analytic

/**
 * Android Tracking names.
 */
enum class StaticTrackingView(override val eventName: String) : TrackingView {
    /**
     * Each entry's constructor argument is the string that is sent. Renaming a constant leaves the
     * recorded name unchanged, while editing a string changes what is recorded under that entry.
     */
    FEED_MAIN("feed_main"),

    /** For Dwell time for all pages. */
    DWELL("dwell"),
    POST("post"),
    COMMENT("comment"),
    /**
     * The sent name is "reply", not a form of the constant name, so comment-reply data is found
     * under that string.
     */
    SINGLE_COMMENT("reply"),

    /**
     * These four NUX entries have no "_view" suffix, unlike the NUX screen views below, so
     * matching on that suffix would miss them.
     */
    NUX_HOOD_FOUND("nux_neighborhood_found"),
    NUX_PROFILE_PHOTO("nux_add_profile_photo"),
    NUX_START_NEIGHBORHOOD("nux_start_neighborhood"),
    NUX_FINAL_WELCOME("nux_final_welcome"),

    /** NUX screen views */
    NUX_SPLASH_VIEW("nux_splash_view"),
    NUX_INVITE_CODE_VIEW("nux_invite_code_view"),
    NUX_LOGIN_VIEW("nux_login_view"),
    NUX_LOGIN_FACEBOOK_VIEW("nux_login_facebook_view"),
    NUX_LOGIN_GOOGLE_VIEW("nux_login_google_view"),
    NUX_FIND_NEIGHBORHOOD_VIEW("nux_find_neighborhood_view"),
    NUX_ADDRESS_AUTOCOMPLETE_VIEW("nux_address_autocomplete_view"),
    NUX_EMAIL_PASSWORD_VIEW("nux_email_password_view"),
    NUX_NAME_GENDER_VIEW("nux_name_gender_view"),
    NUX_FORGOT_PASSWORD_VIEW("nux_forgot_password_view"),
    NUX_SOCIAL_SIGN_UP_VIEW("nux_social_sign_up_view"),

    /** invitation impressions */
    INVITE_MENU_VIEW("invitation_menu_view"),
    /**
     * The invitation strings end in "_page" although the constants end in VIEW;
     * INVITE_LETTER_INVITE_VIEW sends "invitation_postcard_page".
     */
    INVITE_EMAIL_VIEW("invitation_email_page"),
    INVITE_LETTER_INVITE_VIEW("invitation_postcard_page"),
    INVITE_CHAINING_VIEW("invitation_chaining_page"),
    /**
     * Sends an "invitation_" string, so in data it groups with the invitation entries above
     * despite its constant name.
     */
    NEIGHBOR_YOU_KNOW_VIEW("invitation_invitee_profile"),

    NUX_FM_DECISION("nux_fm_decision"),
    NUX_FM_NOTIFICATION("nux_fm_notification"),

    AD_PRIVACY_CONSENT("ad_privacy_consent_view"),
    /**
     * Sends "email_settings", which does not contain the word consent.
     */
    EMAIL_CONSENT("email_settings"),

    PASSCODE_LOGIN_VIEW("passcode_login_view"),

    // Suspension block screen
    SSS_VIEW("suspension_block_screen"),
    /**
     * Extends the block screen string with a suffix, making it a separate name from SSS_VIEW
     * rather than a variant of it.
     */
    SSS_VIEW_SUCCESSFULLY_FETCHED("suspension_block_screen_restriction_fetched"),

    VIDEO_END("video_end"),
    VIDEO_ERROR("video_error"),
	VIDEO_AUTOPLAY("video_autoplay"),


    BOOKMARKS("bookmarks"),
    /**
     * Sends "settings_newsfeed", not the bare constant name.
     */
    SETTINGS("settings_newsfeed"),
    /**
     * Sends "event_single", not the bare constant name.
     */
    EVENT("event_single"),

    PROMO("promo"),
    SINGLE_POST("single_post"),
    AD_IMPRESSION("ad_impression"),
    /**
     * Sends a "third_party_ad_" string, the same prefix as the native ad entries further down, not
     * an "ad_" one.
     */
    AD_CAROUSEL_ITEM_IMPRESSION("third_party_ad_card_view"),

    // Sentiment Logging
    AD_REC_DETECT_MODAL("ad_rec_detect_modal"),
    AD_SENTIMENT_TIMEOUT("ad_sentiment_timeout"),
    AD_SENTIMENT_POSSIBLE_ADS("ad_sentiment_possible_ads"),
    AD_SENTIMENT_POSSIBLE_REC("ad_sentiment_possible_rec"),

    CATEGORY_PAGE("category_page"),
    RECOMMEND_SAGE_TIMEOUT("recommend_sage_timeout"),

    BUSINESS_ADD_VALIDATION_ERROR("business_add_validation_error"),
    BUSINESS_CONTINUE_TO_DUP("business_continue_to_dup"),


    RE_SECTION("re_section"),
    RE_PROMO_LISTING_CARD_VIEW("re_promo_listing_card_view"),
    RE_PROMO_SPONSORED_AGENT_FEED("re_promo_sponsored_agent_feed"),
    /**
     * The string shortens the constant to "re_hd_promo_feed".
     */
    RE_HOME_DASHBOARD_PROMO_FEED("re_hd_promo_feed"),
    RE_QUESTIONS_PROMO_FEED("re_questions_promo_feed"),
    RE_TIPS_PROMO_FEED("re_tips_promo_feed"),


    OFFERS_PROMO_CARD_VIEW("offers_promo_card_view"),


    /** For Marketplace */
    FEED_CONTAINER_VIEW("feed_container_view"),
    FEED_ITEM_VIEW("feed_item_view"),
    SECTION_ITEM_VIEW("section_item_view"),
    SECTION_ITEM_VIEW_SELLER("section_item_view_seller"),
    /** Tracks when a user initiates promoting an item */
    PROMOTE_ITEM_INITIATE("promote_item_view"),

    /**
     * Sends the generic "section_view", which carries no for-sale or free wording.
     */
    FOR_SALE_FREE_SECTION_VIEW("section_view"),


    /** CLASSIFICATION - marketplace end to end */
    CLASSIFIED_CATEGORY_SELECTION("classified_category_selection"),
    CLASSIFIED_DESCRIBE_ITEM("classified_describe_item"),
    CLASSIFIED_PHOTO_SELECTION("classified_photo_selection"),
    CLASSIFIED_AUDIENCE_SELECTION("classified_audience_selection"),
    /**
     * Uses the "classified_" prefix, so in data it follows the four classified steps above, even
     * though the constant starts with FSF.
     */
    FSF_POST_CONFIRMATION("classified_post_confirmation"),

    FSF_EBAY_ITEM_IMPRESSION("fsf_ebay_item_impression"),
    FSF_EBAY_ITEM_VIEWABLE_IMPRESSION("fsf_ebay_item_viewable_impression"),
    FSF_EBAY_ITEM_PREVIEW_VIEWABLE_IMPRESSION("fsf_ebay_item_preview_viewable_impression"),
    // For item detail purposes
    ITEM_DETAIL("itemdetail"),
    /**
     * This is the only string here with uppercase letters, so any case-sensitive match must use
     * "SFG" exactly.
     */
    CONNECT_PAYPAL("SFG_connect_paypal_account"),

    /**
     * The two NAMPLUS strings leave out the word item that appears in their constants.
     */
    NAMPLUS_ITEM_IMPRESSION("namplus_impression"),
    NAMPLUS_ITEM_VIEWABLE_IMPRESSION("namplus_viewable_impression"),


    /** For Composer */
    POST_CATEGORY_SELECTION("post_category_selection"),
    POST_COMPOSE("post_compose"),
    POST_BOX_CREATION("post_box_creation"),


    AUDIENCE_SELECTION("audience_selection"),

    /**
     * For my profile tab, but also used for other member profiles
     */
    PROFILE_PAGE("profile_page"),


    /**
     * For Chat.
     */
    CHAT_INBOX("chat_inbox"),
    CHAT_ARCHIVE("chat_archive"),
    CHAT_SINGLE("chat_single"),



    /**
     * For Crime And Safety tracking as well as UX.
     */
    TIPS_VIEW("cs_tips_view"),
    INCIDENTS_VIEW("cs_incidents_view"),
    DESCRIPTIONS_VIEW("cs_descriptions_view"),
    CRIME_ERROR_MESSAGE_VIEW("cs_form_error_message"),
    CRIME_INCIDENTS_ERROR_VIEW("cs_incidents_error_message"),
    CRIME_PERSONS_ERROR_TWO_MININUM_VIEW("cs_persons_error_two_mininum_message"),
    CRIME_PERSONS_ERROR_DISCRIMINATORY_VIEW("cs_persons_error_discriminatory_message"),
    PERSON_VIEW("cs_person_view"),
    VEHICLE_VIEW("cs_vehicle_view"),
    AUDIENCE_VIEW("cs_audience_view"),

    CRIME_AND_SAFETY_CATEGORY_SELECTION("crime_and_safety_category_selection"),
    CRIME_AND_SAFETY_PEOPLE_VEHICLES("crime_and_safety_people_vehicles"),


/**
     * For Profile Switcher tracking as well as UX.
     */
    PROFILE_SWITCHER_VIEW("profile_switcher_view"),


    /**
     * For Chat Emergency Contacts.
     */
    CHAT_EC_INFO("chat_ec_info"),
    CHAT_EC_CONFIRM("chat_ec_confirm"),
   /**
    * For profile emergency contacts page
    */
    PROFILE_EMERGENCY_CONTACTS("ec_manage_view"),


    /**
     * For Virality views and clicks.
     */
    VIRALITY_SPOUSE("nux_spouse_ask"),
    /**
     * The virality strings use the "nux_" prefix, so they mix with onboarding names in data.
     */
    VIRALITY_POSTCARD_INVITATIONS("nux_postcard_invitations"),
    VIRALITY_POSTCARD_INVITATION_UNDO_VIEW("nux_postcard_banner_view"),
    VIRALITY_POSTCARD_INVITATION_UNDO_SUCCESS("nux_postcard_banner_undo_success"),
    VIRALITY_POSTCARD_INVITATION_UNDO_FAILURE("nux_postcard_banner_undo_failure"),


    /**
     * For Search.
     */
    APP_STARTED("app_started"),
    SEARCH_RESULTS("search_results"),
    SEARCH_MODULE_RESULT("search_module_result"),
    SEARCH_RESULT_VIEW("search_result_view"),
    SEARCH_RESULTS_EMPTY("search_results_empty"),
    /**
     * From here the search strings have no "search" prefix ("client_feed_request",
     * "feed_response", "screen" and so on), so the strings alone do not mark them as search
     * events.
     */
    SEARCH_CLIENT_FEED_REQUEST("client_feed_request"),
    SEARCH_FEED_RESPONSE("feed_response"),
    SEARCH_SCREEN("screen"),
    SEARCH_FEED_ITEM_OPPORTUNITY("feed_item_opportunity"),
    SEARCH_FEED_ITEM_IMPRESSION("feed_item_impression"),
    SEARCH_FEED_ITEM_CLICK("feed_item_click"),
    /**
     * Shares "dwell" with DWELL, so the two entries produce identical event names.
     */
    SEARCH_DWELL("dwell"),
    BIZ_INFO_BOTTOM_SHEET_VIEW("search_results_biz_info_view"),
    /**
     * Sends "contact_button_view", which has no search or business prefix.
     */
    BIZ_INFO_CONTACT_VIEW("contact_button_view"),

    //search partner hook
    PARTNER_RESULT_QUOTE_BUTTON_VIEW("partner_request_quote_button_view"),
    PARTNER_RESULT_HEADER_VIEW("partner_section_view"),

    //search recommendation cta
    RECOMMENDATION_CTA_SEARCH_MODULE("recommendation_cta_search_module"),


    // For google native ads
    GOOGLE_NATIVE_AD("third_party_ad_impression"),
    /**
     * Shares the "third_party_ad_" prefix with GOOGLE_NATIVE_AD, whose string does not mention the
     * ad provider.
     */
    GOOGLE_NATIVE_AD_DUPE_REQUEST_ID("third_party_ad_dupe_request_id"),
    // Used in the ad viewability check impression
    THIRD_PARTY_VIEWABLE_AD("third_party_ad_viewable_impression"),
    THIRD_PARTY_AD_LOADING("third_party_ad_loading_cell_impression"),
    /**
     * Sends the bare "slot_view".
     */
    THIRD_PARTY_SLOT_VIEW("slot_view"),

    // Reply and post nudge modal views
    KINDNESS_REPLY_MODAL("kr_reply_modal_view"),
    KINDNESS_POST_MODAL("kr_post_modal_view"),

    // coronavirus
    CORONA_VIRUS_REPLY_MODAL("cv_reply_modal_view"),
    CORONA_VIRUS_POST_MODAL("cv_post_modal_view"),

    // Reaction Bar
    REACTION_BAR("reaction_bar"),


    MODERATION_INTEREST_TAG_REMOVE_CONFIRM("moderation_interest_tag_remove_confirm"),

    LEADS_REPORTED_CONTENT_PAGE_VIEW("leads_reported_content_page_view"),
    /**
     * The string leaves out "welcome", which the constant name includes.
     */
    LEADS_WELCOME_MESSAGE_PAGE_VIEW("leads_message_page_view"),

    /**
     * Rollup Card Views
     */
    ROLLUP_CARD_VIEW("rollup_card_view"),


    /** Digest Views*/
    DIGEST_VIEW("digest"),

    //
    // For converting intro posts to full posts
    //
    VIEW_SHOWN_TO_MEMBER("view_post_conversion_prompt"),

   //for groups
    GROUPS_SECTION_VIEW_START("groups_section_view_start"),
    /**
     * The start and end entries are separate, unlinked values; any pairing into a duration is left
     * to whoever sends them.
     */
    GROUPS_SECTION_VIEW_END("groups_section_view_end"),
    GROUPS_SECTION_VIEW_TTI("groups_section_view_tti"),
    GROUPS_DETAIL_PAGE_VIEW_START("groups_detail_page_view_start"),
    GROUPS_DETAIL_PAGE_VIEW_END("groups_detail_page_view_end"),
    /**
     * Sends "create_empty", which shares no prefix with the other groups strings.
     */
    CREATE_GROUPS_VIEW("create_empty"),
    GROUPS_SEARCH_RESULTS_RESPONSE("groups_section_page_search_response"),
    GROUPS_SECTION_ITEM_POSITION_VIEW("groups_section_item_position_view"),
    GROUPS_ROLLUP_CARD_VIEW("groups_section_page_popular_post_rollup_card_view"),
    /**
     * A click event that sits in this enum alongside the view entries.
     */
    GROUPS_ROLLUP_CARD_CLICK("groups_section_page_popular_post_rollup_card_clicked"),
    GROUPS_DETAIL_PAGE_CLICK("groups_section_page_detail_page_click"),

    // Notification Net View and FeedItemImpressions
    // For tracking screen views.
    NOTIFICATION_CENTER("notification_center"),
    // Client-side key/value used to denote the source of showing net view: tab or badge,
    // within the notification_center screen view.
    NOTIFICATION_CENTER_TAB_INIT_SOURCE("tab"),
    // For tracking feed item impressions.
    NOTIFICATION_FEED_ITEM("notification_feed_item"),

    //Popular Posts Tracking
    NOTIFICATION_FEED_ITEM_POPULAR_POST("notification_feed_item_popular_posts"),

    // Neighborhood First Look
    NEIGHBORHOOD_FIRST_LOOK_SCREEN_LOADED("neighborhood_first_look_screen_loaded"),
    NEIGHBORHOOD_FIRST_LOOK_SCREEN_LOADING("neighborhood_first_look_screen_loading"),
    NEIGHBORHOOD_FIRST_LOOK("neighborhood_first_look"),
    /**
     * Sits beside the loaded and loading names as a separate value for the not-exposed case.
     */
    NEIGHBORHOOD_FIRST_LOOK_NOT_EXPOSED("neighborhood_first_look_not_exposed"),

    INTRO_POST_FLOW("intro_post_flow"),
    INTRO_POST_FLOW_CARD("intro_post_flow_card"),

    APP_BROWSER_LINK_VIEW("app_browser_link_view"),

    // Badge
    BADGE_IMPRESSION("badge_impression"),

    /**
     * Stands apart from BADGE_IMPRESSION; each impression kind has its own string.
     */
    FEED_PILL_IMPRESSION("feed_pill_impression"),

    // Common Events
    // Impression Events
    REMINDER_VIEW("reminder_view"),
    REMINDER_HIDDEN_VIEW("reminder_hidden_view"),

    // Address privacy reminder text
    ADDRESS_PRIVACY_REMINDER_TEXT_MASTER("address_privacy_reminder_text_master"),
    /**
     * Master, targeted, control, test and not-exposed each get a distinct string with a shared
     * prefix, so all the variants can be selected by that prefix.
     */
    ADDRESS_PRIVACY_REMINDER_TEXT_TARGETED("address_privacy_reminder_text_targeted"),
    ADDRESS_PRIVACY_REMINDER_TEXT_CONTROL("address_privacy_reminder_text_control"),
    ADDRESS_PRIVACY_REMINDER_TEXT_TEST("address_privacy_reminder_text_test"),
    ADDRESS_PRIVACY_REMINDER_TEXT_NOT_EXPOSED("address_privacy_reminder_text_not_exposed"),

    REPORTED_CONTENT_PAGE_VIEW("reported_content_page_view"),
    REPORTED_CONTENT_TILE("reported_content_tile"),
    REPORTED_CONTENT_VOTE_DETAIL("reported_content_vote_detail"),

    // Interstitial page
    INTERSTITIAL_PAGE_VIEW("interstitial_page_view"),

    // Contact sync
    CONTACT_SYNC_PRE_ASK_DIALOG_VIEW("contacts_sync_pre_ask_dialog_view"),
    /**
     * This string and the pre-ask dialog string above begin with plural "contacts_".
     */
    CONTACT_ON_WELROTRA_VIEW("contacts_on_welrotra_view"),
    CONTACT_INVITE_VIEW("contacts_invite_view"),
    /**
     * The singular strings "contact_invite" and "contact_on_welrotra" are separate names from the
     * "contacts_..._view" strings of the two entries above.
     */
    CONTACT_INVITE_IMPRESSION("contact_invite"),
    CONTACT_ON_WELROTRA_IMPRESSION("contact_on_welrotra"),
    /**
     * Begins with singular "contact_sync", while the pre-ask dialog sends "contacts_sync", so a
     * single prefix match will not catch both.
     */
    CONTACT_SYNC_REMOVE_CONTACTS_CONFIRMATION_DIALOG_VIEW("contact_sync_remove_contacts_confirmation_dialog_view"),

    POPULAR_POSTS_FEED("popular_posts_feed"),

    GEO_TAG_VIEW_STATIC_MAP("geo_tag_view_static_map"),
    GEO_TAG_VIEW_DYNAMIC_MAP("geo_tag_view_dynamic_map"),

    GEO_TAG_FIRST_MODAL_VIEW("geo_tag_location_prompt_first_modal_view"),

    UNVERIFIED_FEED_BOTTOMSHEET_VIEW("unverified_feed_bottomsheet_view"),

    NEIGHBORHOOD_MAP("neighborhood_map"),

    NEIGHBORHOOD_PROFILE_EXPAND("neighborhood_profile_expand"),

    NEIGHBORHOOD_PROFILE_SEARCH_PROMO("neighborhood_profile_search_promo"),

    /**
     * The last entry, WELCOME_MESSAGE_VIEW, has no trailing comma, so an entry added after it
     * needs a comma placed before it.
     */
    NEIGHBORHOOD_SETTINGS("neighborhood_settings"),

    /**
     * indicate a welcome message page has been shown to user.
     */
    WELCOME_MESSAGE_VIEW("welcome_message_view")

}
