/*
 * Defines a fixed set of analytics actions as enum constants, each carrying the exact string that
 * it exposes through the overridden eventName of TrackingAction. Code that consumes TrackingAction
 * reads eventName, so the string, not the Kotlin constant name, is the value that leaves this
 * enum. The constants hold no mutable state and add no methods. Declaration order only sets
 * ordinal() and the order of values(). Most strings are lower snake case, but some differ in case
 * and a few repeat, so treat every string as a literal to keep exactly as written.
 */
package com.welrotra.analytic

/**
 * Silences the check for repeated string literals, and the repeats are real. "home_navigation",
 * "inbox_navigation" and "more_navigation" each appear under both a TAB_NAV_ constant and a
 * *_NAVIGATION constant, and "post_click" appears under both POST_CLICK and DIGEST_POST_CLICK.
 * Each pair stays two distinct enum values, with different names and ordinals, and they are
 * unequal under ==. Yet each pair yields the same eventName, so anything keyed on the string alone
 * cannot tell them apart. valueOf() looks up by constant name, not by eventName, so it cannot map
 * a reported string back to a constant.
 */
@Suppress("StringLiteralDuplication")
enum class StaticTrackingAction(override val eventName: String) : TrackingAction {
    // GENERAL
    FEED_VIEW_MORE("feed_view_more"),
    /**
     * A constant's name and its string need not match: NAVIGATION_MENU_CLICK reports
     * "main_menu_click". Renaming a constant changes only the source. Editing its string changes
     * what is reported. Treat the two independently.
     */
    NAVIGATION_MENU_CLICK("main_menu_click"),

    // SEARCH
    SEARCH_RESULT("search_result"),
    /**
     * The search strings share no single prefix. SEARCH_RESULT and CATEGORY_SEARCH_RESULT start
     * with their own words, most BIZ_INFO_ constants start with "search_results_biz_info_", and
     * the partner constants start with "partner_". A filter on "search_" would miss several of
     * them.
     */
    CATEGORY_SEARCH_RESULT("category_search_result"),
    SEARCH_CLICK("search_click"),
    RECOMMENDATION_CTA_SEARCH_MODULE_BUTTON("recommendation_cta_search_module_button"),
    BIZ_INFO_LOCATION_CLICK("search_results_biz_info_location_click"),
    BIZ_INFO_PHONE_CLICK("search_results_biz_info_phone_click"),
    /**
     * BIZ_INFO_LINK_CLICK uses "url" where its name says LINK, giving
     * "search_results_biz_info_url_click".
     */
    BIZ_INFO_LINK_CLICK("search_results_biz_info_url_click"),
    BIZ_INFO_EMAIL_CLICK("search_results_biz_info_email_click"),
    /**
     * Unlike the other BIZ_INFO_ constants, BIZ_INFO_CONTACT_CLICK sends the bare "contact_click"
     * with no "search_results_biz_info_" prefix. That keeps it separate from PAGES_CONTACT_CLICK,
     * which sends "pages_contact_click".
     */
    BIZ_INFO_CONTACT_CLICK("contact_click"),
    BIZ_INFO_BOTTOM_SHEET_CLOSE("search_results_biz_info_close_click"),
    SEARCH_RESULTS_MORE("search_results_more"),
    /**
     * The PARTNER_RESULT_ names drop the RESULT word in their strings. For example,
     * PARTNER_RESULT_QUOTE_BUTTON_CLICK becomes "partner_request_quote_button_click", which adds
     * "request" instead.
     */
    PARTNER_RESULT_QUOTE_BUTTON_CLICK("partner_request_quote_button_click"),
    PARTNER_RESULT_SERVICE_PROVIDER_LINK_CLICK("partner_service_provider_link_click"),

    // Notifications
    PUSH_NOTIFICATION_MESSAGE_RECEIVED_FCM("push_notification_message_received_fcm"),
    /**
     * Each push notification string here is its constant name lowercased, so name and value can be
     * checked against each other by eye. The FCM suffix appears as "_fcm".
     */
    PUSH_NOTIFICATION_MESSAGE_HANDLED_FCM("push_notification_message_handled_fcm"),
    PUSH_NOTIFICATION_DISPLAY("push_notification_display"),
    PUSH_NOTIFICATION_DISPLAY_FAIL("push_notification_display_fail"),
    PUSH_NOTIFICATION_OPEN("push_notification_open"),
    PUSH_NOTIFICATION_CHANNEL_BLOCKED("push_notification_channel_blocked"),
    PUSH_NOTIFICATION_ACTION_MESSAGE_REPLY("push_notification_action_message_reply"),

    // notification center
    NOTIFICATION_CENTER("notification_center_tab"),
    NOTIFICATION_CENTER_STORY("notification_center_story"),
    /**
     * NOTIFICATION_CENTER_FEED_ITEM and its popular-post sibling drop the word "center": they send
     * "notification_feed_item" and "notification_feed_item_popular_posts".
     */
    NOTIFICATION_CENTER_FEED_ITEM("notification_feed_item"),
    NOTIFICATION_CENTER_FEED_ITEM_POPULAR_POST("notification_feed_item_popular_posts"),
    /**
     * NOTIFICATION_BADGE_COUNT_UPDATED leaves the section's "notification_" prefix and sends
     * "app_badge_count_updated". NOTIFICATION_CENTER sends "notification_center_tab".
     * DIGEST_NOTIFICATION_CENTER_CLICK further down sends "notification_center", so the two remain
     * separable by string.
     */
    NOTIFICATION_BADGE_COUNT_UPDATED("app_badge_count_updated"),
    NOTIFICATION_CENTER_PULL_TO_REFRESH("notification_center_pull_to_refresh"),

    // promotions
    PROMO_CLICK("promo_click"),
    /**
     * The two PROMO_ strings are the names lowercased. PROGRAMMATIC_PROMO_CLICK adds its own
     * leading word, so a prefix match on "promo_" picks up only the first two.
     */
    PROMO_DISMISS("promo_dismiss"),
    PROGRAMMATIC_PROMO_CLICK("programmatic_promo_click"),

    // share
    START_SHARE_TEXT("start_share_text"),
    START_SHARE_IMAGE("start_share_image"),
    SUBMIT_SHARE_TEXT("submit_share_text"),
    SUBMIT_SHARE_IMAGE("submit_share_image"),
    /**
     * SHARE_CLASSIFIED_FEED sits with the share constants but sends
     * "main_feed_fsf_social_share_click". That string has none of the "start_share_" or
     * "submit_share_" wording of its neighbours.
     */
    SHARE_CLASSIFIED_FEED("main_feed_fsf_social_share_click"),

    // Recommendation Events
    RECOMMEND_NO_COMMENT("recommend_no_comment"),
    RECOMMEND_WITH_COMMENT("recommend_with_comment"),
    /**
     * RECOMMEND_NO_COMMENT, RECOMMEND_WITH_COMMENT and COMMENT_NO_RECOMMEND are three separate
     * strings. Recommending and commenting are reported as one combined action per case, not as
     * two independent flags.
     */
    COMMENT_NO_RECOMMEND("comment_no_recommend"),
    PAGE_TILE_CLICK("page_tile_click"),
    RICH_PROFILE_RECOMMENDABLE_PAGE("rich_profile_recommendable_page"),
    TAG_CONTENT("tag_content"),
    UNTAG_CONTENT("untag_content"),
    RECOMMEND_ADD_VIEW_INIT("recommend_add_view_init"),
    RECOMMEND_ADD_VIEW_CLOSE("recommend_add_view_close"),
    RECOMMEND_DISMISS_TAG_HIGHLIGHT("recommend_dismiss_tag_highlight"),
    RECOMMEND_SEARCH_RESULT_SELECTED("recommend_search_result_selected"),
    /**
     * RECOMMEND_HAS_SEARCHED and RECOMMEND_HAS_SEARCHED_FULL share a stem. A
     * startsWith("recommend_has_searched") test matches both, so an exact comparison is needed to
     * tell them apart.
     */
    RECOMMEND_HAS_SEARCHED("recommend_has_searched"),
    RECOMMEND_HAS_SEARCHED_FULL("recommend_has_searched_full"),
    RECOMMEND_SAVE_TOPIC("recommend_save_topic"),
    /**
     * RECOMMEND_REPLY_SUBMIT spells out "recommendation_reply_submit". REPLY_SUBMIT in the detail
     * view block sends plain "reply_submit", so these are two distinct reported names.
     */
    RECOMMEND_REPLY_SUBMIT("recommendation_reply_submit"),
    SUGGESTED_BUSINESS_APPROVE("suggested_business_approve"),

    // PAGES (aka Recommendations)
    PAGES_DETAILS_CLICK("pages_detail_click"),
    PAGES_ADDRESS_CLICK("pages_address_click"),
    PAGES_EMAIL_CLICK("pages_email_click"),
    /**
     * PAGES_DETAILS_CLICK above sends the singular "pages_detail_click". PAGES_DETAILS_INCORRECT
     * and its _SUBMIT companion keep the plural "details", so the three strings share no common
     * "pages_details_" stem.
     */
    PAGES_DETAILS_INCORRECT("pages_details_incorrect"),
    PAGES_DETAILS_INCORRECT_SUBMIT("pages_details_incorrect_submit"),
    PAGES_ADD_CATEGORY_CLICK("pages_add_category_click"),
    PAGES_REMOVE_CATEGORY_CLICK("pages_remove_category_click"),
    PAGES_SHARE_CLICK("pages_share_click"),
    PAGES_URL_CLICK("pages_url_click"),
    PAGES_CONTACT_CLICK("pages_contact_click"),
    PAGES_PHONE_CLICK("pages_phone_click"),
    /**
     * SUBMIT_CATEGORY and REMOVE_CATEGORY carry no "pages_" prefix. Their strings therefore stay
     * distinct from PAGES_ADD_CATEGORY_CLICK and PAGES_REMOVE_CATEGORY_CLICK, even though the
     * names describe related category changes.
     */
    SUBMIT_CATEGORY("submit_category"),
    REMOVE_CATEGORY("remove_category"),

    /**
     * These four business constants have no section comment of their own. Their strings all begin
     * with "business_". BUSINESS_RESOLVE_DUP keeps its short form unchanged in
     * "business_resolve_dup".
     */
    BUSINESS_ADD_INIT("business_add_init"),
    BUSINESS_SELECT_TYPE("business_select_type"),
    BUSINESS_ADD_FORM_SUBMIT("business_add_form_submit"),
    BUSINESS_RESOLVE_DUP("business_resolve_dup"),

    // NAB Events
    NAB_FAV_SURVEY_TEASER_CLICK("nab_fav_survey_teaser_click"),
    /**
     * NAB_FAV_WINNERS_BANNER_CLICK sends a string beginning "nfs_", not "nab_", so the two
     * constants in this block do not share a prefix in what they report.
     */
    NAB_FAV_WINNERS_BANNER_CLICK("nfs_winners_banner_click"),

    //New Recommendations Landing Page
    GIFT_CARD_PROMO_CLICK("giftcards_promo_slider_click"),
    DELIVERY_PROMO_CLICK("delivery_promo_slider_click"),
    RECOMMENDATIONS_OPEN_SEARCH_CLICK("recommendations_open_search"),
    RECOMMENDATIONS_TOP_TEN_CATEGORIES_CLICK("recommendations_top_ten_categories_click"),
    RECOMMENDATIONS_TOP_CATEGORIES_HEADER_CLICK("recommendations_top_categories_header_click"),
    /**
     * RECOMMENDATIONS_TOP_CATEGORIES_SEE_MORE_CLICK and
     * RECOMMENDATIONS_TOP_CATEGORIES_BUSINESSES_CLICK send strings under
     * "top_businesses_carousel_", not "recommendations_". The two promo constants above use
     * "giftcards_promo_slider_" and "delivery_promo_slider_".
     */
    RECOMMENDATIONS_TOP_CATEGORIES_SEE_MORE_CLICK("top_businesses_carousel_see_more_click"),
    RECOMMENDATIONS_TOP_CATEGORIES_BUSINESSES_CLICK("top_businesses_carousel_business_click"),

    //Business Profile
    CLAIM_BUSINESS_CLICK("claim_business_click"),
    PROFILE_MORE_CLICK("profile_more_click"),
    PROFILE_SWITCH_CLICK("profile_switch_click"),
    /**
     * The four business profile strings are their names lowercased. PROFILE_ADDBIZ_CLICK keeps
     * "addbiz" as one word in "profile_addbiz_click".
     */
    PROFILE_ADDBIZ_CLICK("profile_addbiz_click"),

    //Offers
    OFFERS_SAVE_OFFER_CLICK("offers_save_offer_click"),
    OFFERS_CARD_IMAGE_CLICK("offers_card_image_click"),
    OFFERS_CARD_SOCIAL_PROOF_CLICK("offers_card_social_proof_click"),
    OFFERS_PROMO_ENDCARD_CLICK("offers_promo_endcard_click"),
    /**
     * DETAIL_VIEW_TRIGGER is grouped with the offers constants, but its string
     * "detail_view_trigger" has no "offers_" prefix.
     */
    DETAIL_VIEW_TRIGGER("detail_view_trigger"),

    // Detail view
    THANK("thank"),
    /**
     * THANK and UNTHANK send the single words "thank" and "unthank". These strings carry no screen
     * or section prefix.
     */
    UNTHANK("unthank"),
    REPLY_SUBMIT("reply_submit"),

    // Postbox
    POST_BOX_SUBMIT("post_box_submit"),
    POST_BOX_CANCEL("post_box_cancel"),
    POST_BOX_BACK("post_box_back"),
    POST_BOX_LINK("post_box_link"),

    // Private messaging
    PRIVATE_MESSAGE("private_message"),
    /**
     * PRIVATE_MESSAGE and PRIVATE_MESSAGE_SUBMIT use "private_message". The CHAT_ constants in the
     * later private messaging block use "chat_", so the two groups never share a string.
     */
    PRIVATE_MESSAGE_SUBMIT("private_message_submit"),

    //Polls
    POLL_VOTE("poll_vote"),

    //Ad rec permissions
    AD_REC_DETECT_YES("ad_rec_detect_yes"),
    /**
     * The two AD_REC_DETECT_ strings differ only in their final "yes" or "no".
     */
    AD_REC_DETECT_NO("ad_rec_detect_no"),

    /**
     * The three CUSTOMER_ACTIVATION_ constants send short strings under "ad_custact_" that end in
     * yes, no or notapplicable. The last is written as one word without underscores.
     */
    CUSTOMER_ACTIVATION_YES_CLICK("ad_custact_yes"),
    CUSTOMER_ACTIVATION_NO_CLICK("ad_custact_no"),
    CUSTOMER_ACTIVATION_NOT_APPLICABLE_CLICK("ad_custact_notapplicable"),

    // Images in comments
    PHOTO_IN_COMMENTS_ADD("add_photo_in_comment"),
    /**
     * In these strings the verb comes first, as in "remove_photo_in_comments".
     * PHOTO_IN_COMMENTS_ADD uses the singular "add_photo_in_comment", while REMOVE and CHANGE use
     * the plural "comments".
     */
    PHOTO_IN_COMMENTS_REMOVE("remove_photo_in_comments"),
    PHOTO_IN_COMMENTS_CHANGE("change_photo_in_comments"),

    // Holiday Map
    HOLIDAY_MAP_SHARE_MAP("holiday_map_share_map"),
    HOLIDAY_MAP_SHARE_PIN("holiday_map_share_pin"),

    // Crime and Safety
    POST_CATEGORY_CRIME_SAFETY("cs_category_selected"),
    /**
     * POST_CATEGORY_CRIME_SAFETY above sends "cs_category_selected", which differs from
     * CATEGORY_CRIME_AND_SAFETY's "cs_category" further down. The four subscribe and unsubscribe
     * strings here name where the action happened, banner or more menu, as their last word.
     */
    POST_UNSUBSCRIBE_BANNER("post_unsubscribe_banner"),
    POST_SUBSCRIBE_BANNER("post_subscribe_banner"),
    POST_UNSUBSCRIBE_MORE_MENU("post_unsubscribe_more_menu"),
    POST_SUBSCRIBE_MORE_MENU("post_subscribe_more_menu"),

    // Mentions
    COMMENT_REPLY_CLICK("mention_inline_reply_click"),
    /**
     * COMMENT_REPLY_CLICK is filed with mentions and sends "mention_inline_reply_click". Its
     * string starts with "mention_" even though its name does not.
     */
    MENTION_SUBMITTED("mention_submitted"),
    MENTION_SELECTED("mention_selected"),
    MENTION_BOX_SHOWN("mention_box_shown"),
    MENTION_BOX_CLOSED("mention_box_closed"),
    MENTION_BOX_EXPLICIT_CLOSED("mention_box_explicit_closed"),
    MENTION_IN_COMMENT_CLICK("mention_in_comment_click"),

    // NUX
        // State 1: Splash screen
    NUX_SPLASH_INVITE_CODE_CLICK("nux_splash_invite_code_click"),
    NUX_SPLASH_SIGN_IN_CLICK("nux_splash_sign_in_click"),
    /**
     * The splash screen strings here and above follow the pattern "nux_splash_" plus the button,
     * then "_click".
     */
    NUX_SPLASH_CREATE_ACCOUNT_CLICK("nux_splash_create_account_click"),
        // State 2: Invite screen
    NUX_INVITE_CODE_SUBMIT_CLICK("nux_invite_code_submit_click"),
    NUX_INVITE_CODE_SIGN_IN_CLICK("nux_invite_code_sign_in_click"),
    NUX_INVITE_CODE_POSTAL_CODE_ATTEMPT("nux_invite_code_postal_code_attempt"),
    /**
     * The INVITE_CODE attempt constants repeat "invite_code" in both name and string, as in
     * "nux_invite_code_invite_code_attempt". The first occurrence names the screen and the second
     * names the field.
     */
    NUX_INVITE_CODE_INVITE_CODE_ATTEMPT("nux_invite_code_invite_code_attempt"),
        // State 3: Login screen
    NUX_LOGIN_SIGN_IN_CLICK("nux_login_sign_in_click"),
    NUX_LOGIN_FORGOT_PASSWORD_CLICK("nux_login_forgot_password_click"),
    NUX_LOGIN_FACEBOOK_CLICK("nux_login_facebook_click"),
    NUX_LOGIN_GOOGLE_CLICK("nux_login_google_click"),
    NUX_LOGIN_SIGN_UP_CLICK("nux_login_sign_up_click"),
        // State 4: Choose sign up screen
    NUX_CHOOSE_SIGN_UP_CLICK("nux_choose_sign_up_click"),
        // State 5: Sign up screen
    NUX_CREATE_ACCOUNT_SUCCESS("nux_create_account_success"),
    /**
     * NUX_CREATE_ACCOUNT_SUCCESS, _FAILURE and _ATTEMPT are independent names. Declaring them in
     * this order does not tie them together or enforce any order of reporting.
     */
    NUX_CREATE_ACCOUNT_FAILURE("nux_create_account_failure"),
    NUX_CREATE_ACCOUNT_ATTEMPT("nux_create_account_attempt"),
    NUX_SEND_CREATE_ACCOUNT_REQUEST_ATTEMPT("nux_send_create_account_request_attempt"),
        // Facebook
    NUX_FETCH_SOCIAL_TOKEN_ATTEMPT("nux_fetch_social_token_attempt"),
    NUX_FETCH_SOCIAL_TOKEN_SUCCESS("nux_fetch_social_token_success"),
    /**
     * Each fetch and validation step here comes as an ATTEMPT, SUCCESS and FAILURE triple whose
     * strings are the names lowercased.
     */
    NUX_FETCH_SOCIAL_TOKEN_FAILURE("nux_fetch_social_token_failure"),
    NUX_FETCH_FACEBOOK_PROFILE_ATTEMPT("nux_fetch_facebook_profile_attempt"),
    NUX_FETCH_FACEBOOK_PROFILE_SUCCESS("nux_fetch_facebook_profile_success"),
    NUX_FETCH_FACEBOOK_PROFILE_FAILURE("nux_fetch_facebook_profile_failure"),
    NUX_VALIDATE_FIRST_LAST_NAME_ATTEMPT("nux_validate_first_last_name_attempt"),
    NUX_VALIDATE_FIRST_LAST_NAME_SUCCESS("nux_validate_first_last_name_success"),
    NUX_VALIDATE_FIRST_LAST_NAME_FAILURE("nux_validate_first_last_name_failure"),
    /**
     * NUX_CREATE_ACCOUNT_CLIENT_FAILURE sends "nux_create_account_client_failure". It is a
     * separate string from NUX_CREATE_ACCOUNT_FAILURE's "nux_create_account_failure".
     */
    NUX_CREATE_ACCOUNT_CLIENT_FAILURE("nux_create_account_client_failure"),
        // Login
    NUX_LOGIN_EMAIL_ATTEMPT("nux_login_email_attempt"),
    NUX_LOGIN_PASSWORD_ATTEMPT("nux_login_password_attempt"),
    /**
     * The two outcome strings here reword their names. NUX_LOGIN_LOGIN_SUCCESS sends
     * "nux_login_successful_login" and NUX_LOGIN_LOGIN_FAILED sends "nux_login_failed_login".
     */
    NUX_LOGIN_LOGIN_SUCCESS("nux_login_successful_login"),
    NUX_LOGIN_LOGIN_FAILED("nux_login_failed_login"),
    /**
     * NUX_THIRD_PARTY_AUTO_LOGIN_FAILED uses "nux_third_party_", not the "nux_login_" prefix of
     * its neighbours.
     */
    NUX_THIRD_PARTY_AUTO_LOGIN_FAILED("nux_third_party_auto_login_failed"),
        // State 6: Find Your Neighborhood screen
    NUX_FIND_NEIGHBORHOOD_SUBMIT_CLICK("nux_find_neighborhood_submit_click"),
    NUX_FIND_NEIGHBORHOOD_COUNTRY_CLICK("nux_find_neighborhood_country_click"),
    /**
     * NUX_INVITE_SCREEN_COUNTRY_CLICK is listed under the neighborhood screen, but its string
     * "nux_invite_screen_country_click" names the invite screen.
     */
    NUX_INVITE_SCREEN_COUNTRY_CLICK("nux_invite_screen_country_click"),
    NUX_FIND_NEIGHBORHOOD_MEMBER_AGREEMENT_CLICK("nux_find_neighborhood_member_agreement_click"),
    NUX_FIND_NEIGHBORHOOD_PRIVACY_POLICY_CLICK("nux_find_neighborhood_privacy_policy_click"),
    NUX_FIND_NEIGHBORHOOD_POSTAL_CODE_ATTEMPT("nux_find_neighborhood_postal_code_attempt"),
    NUX_FIND_NEIGHBORHOOD_ADDRESS_ATTEMPT("nux_find_neighborhood_address_attempt"),
    NUX_FIND_NEIGHBORHOOD_UNIT_NUMBER_ATTEMPT("nux_find_neighborhood_unit_number_attempt"),
    /**
     * NUX_ADDRESS_AUTOCOMPLETE_SUGGESTION_CLICK breaks from the "nux_find_neighborhood_" prefix
     * and sends "nux_address_autocomplete_suggestion_click".
     */
    NUX_ADDRESS_AUTOCOMPLETE_SUGGESTION_CLICK("nux_address_autocomplete_suggestion_click"),
        // State 8: Email/Password screen
    NUX_EMAIL_PASSWORD_CONTINUE_CLICK("nux_email_password_continue_click"),
    NUX_EMAIL_PASSWORD_EMAIL_ATTEMPT("nux_email_password_email_attempt"),
    NUX_EMAIL_PASSWORD_PASSWORD_ATTEMPT("nux_email_password_password_attempt"),
    NUX_EMAIL_PASSWORD_VALIDATION_ATTEMPT("nux_email_password_validation_attempt"),
    /**
     * NUX_EMAIL_PASSWORD_VALIDATION_ATTEMPT and NUX_EMAIL_PASSWORD_NON_EMPTY_VALIDATION_ATTEMPT
     * are two distinct attempt names. The result constants that follow, _VALIDATION_SUCCESS and
     * _VALIDATION_FAILURE, have no NON_EMPTY variants.
     */
    NUX_EMAIL_PASSWORD_NON_EMPTY_VALIDATION_ATTEMPT("nux_email_password_non_empty_validation_attempt"),
    NUX_EMAIL_PASSWORD_VALIDATION_SUCCESS("nux_email_password_validation_success"),
    NUX_EMAIL_PASSWORD_VALIDATION_FAILURE("nux_email_password_validation_failure"),
        // State 9: Name and Gender Screen
    NUX_NAME_GENDER_CONTINUE_CLICK("nux_name_gender_continue_click"),
    NUX_NAME_GENDER_PRIVACY_POLICY_CLICK("nux_name_gender_privacy_policy_click"),
    NUX_NAME_GENDER_MEMBER_AGREEMENT_CLICK("nux_name_gender_member_agreement_click"),
    NUX_NAME_GENDER_FIRST_NAME_ATTEMPT("nux_name_gender_first_name_attempt"),
    NUX_NAME_GENDER_LAST_NAME_ATTEMPT("nux_name_gender_last_name_attempt"),
    NUX_NAME_GENDER_GENDER_ATTEMPT("nux_name_gender_gender_attempt"),
    NUX_NAME_GENDER_CREATE_ACCOUNT_SUCCESS("nux_name_gender_create_account_success"),
        // State 10: Create Account Screen
    ND_COMPLETE_REGISTRATION("ND_COMPLETE_REGISTRATION"),
    /**
     * ND_COMPLETE_REGISTRATION and ND_ACCOUNT_VERIFIED are the only constants whose string is
     * upper case and identical to the constant name. String equality in Kotlin is case-sensitive
     * by default, so lowercasing these values would produce different names.
     */
    ND_ACCOUNT_VERIFIED("ND_ACCOUNT_VERIFIED"),
        // State 11: Forgot Password screen
    NUX_FORGOT_PASSWORD_SUBMIT_CLICK("nux_forgot_password_submit_click"),
    NUX_FORGOT_PASSWORD_EMAIL_ATTEMPT("nux_forgot_password_email_attempt"),
        // State 13: Choose Address Screen
    NUX_CHOOSE_ADDRESS_FETCH_RESIDENCE_ATTEMPT("nux_choose_address_fetch_residence_attempt"),
    NUX_CHOOSE_ADDRESS_FETCH_RESIDENCE_FAILURE("nux_choose_address_fetch_residence_failure"),
    NUX_CHOOSE_ADDRESS_FETCH_RESIDENCE_SUCCESS("nux_choose_address_fetch_residence_success"),
    /**
     * NUX_CHOOSE_ADDRESS_NO_MATCHING_RESIDENCE is a fourth outcome alongside the attempt, failure
     * and success of the residence fetch.
     */
    NUX_CHOOSE_ADDRESS_NO_MATCHING_RESIDENCE("nux_choose_address_no_matching_residence"),

    // Invitations & Contact Welrotra
    INVITE_CONTACT_SYNC_OPTION_CLICK("invitation_menu_contact_sync"),
    /**
     * Constants in this block start with INVITE_, but most of their strings start with
     * "invitation_". The menu choices use "invitation_menu_" and the page buttons use
     * "invitation_email_page_" or "invitation_postcard_page_".
     */
    INVITE_EMAIL_OPTION_CLICK("invitation_menu_email"),
    INVITE_EMAIL_SEND_CLICK("invitation_email_page_send"),
    INVITE_EMAIL_BACK_CLICK("invitation_email_page_back"),
    INVITE_SMS_OPTION_CLICK("invitation_menu_sms"),
    INVITE_POSTCARD_OPTION_CLICK("invitation_menu_postcard"),
    INVITE_POSTCARD_CANCEL_CLICK("invitation_postcard_page_cancel"),
    INVITE_POSTCARD_NEXT_CLICK("invitation_postcard_page_next"),
    INVITE_POSTCARD_BACK_CLICK("invitation_postcard_page_back"),
    INVITE_POSTCARD_SEND_CLICK("invitation_postcard_page_send"),
    INVITE_POSTCARD_SELECT_NEAREST_CLICK("invitation_postcard_page_select_nearest"),
    INVITE_MORE_OPTION_CLICK("invitation_menu_more"),
    INVITE_WHATSAPP_OPTION_CLICK("invitation_menu_whatsapp"),
    INVITE_DIRECTORY_CLICK("directory_invite_click"),
    INVITE_DIRECTORY_SMS_CLICK("directory_invite_sms_click"),
    INVITE_DIRECTORY_WHATSAPP_CLICK("directory_invite_whatsapp_click"),
    /**
     * INVITE_DIRECTORY_INVITE_LETTER_CLICK sends "directory_invite_postcard_click": the name says
     * letter and the string says postcard.
     */
    INVITE_DIRECTORY_INVITE_LETTER_CLICK("directory_invite_postcard_click"),
    INVITE_PROFILE_FAMILY_INVITE_CLICK("profile_add_family_invite"),
    /**
     * The two family constants use "profile_add_family_" and drop the "_click" suffix, giving
     * "profile_add_family_invite" and "profile_add_family_submit".
     */
    INVITE_PROFILE_FAMILY_SUBMIT_CLICK("profile_add_family_submit"),
    INVITE_CHAINING_CLICK("invitation_chaining"),
    INVITE_CHAINING_CONTINUE_CLICK("invitation_chaining_continue"),
    INVITE_NATIVE_SHARE_CLICK("invitation_native_share_select"),
    /**
     * The NEIGHBOR_YOU_KNOW_ constants send strings under "invitation_invitee_profile_". Their
     * names share no word with their strings.
     */
    NEIGHBOR_YOU_KNOW_SEND_MESSAGE("invitation_invitee_profile_send_message"),
    NEIGHBOR_YOU_KNOW_VIEW_POST("invitation_invitee_profile_view_post"),
    NEIGHBOR_YOU_KNOW_INVITE_OTHERS("invitation_invitee_profile_invite_others"),

    // Other launch
    NUX_LANGUAGE_PICKER_CLICK("nux_language_picker_click"),
    NUX_LANGUAGE_PICKER_SELECTION("nux_language_picker_selection"),

    // ANDROID specific welcome page events:
    NUX_FM_DECISION_YES("nux_fm_decision_yes"),
    /**
     * The two NUX_FM_DECISION_ strings differ only in their final "yes" or "no".
     * NUX_FM_NOTIFICATION_OK is the third string in the "nux_fm_" group.
     */
    NUX_FM_DECISION_NO("nux_fm_decision_no"),
    NUX_FM_NOTIFICATION_OK("nux_fm_notification_ok"),

    // Ads settings + consent
    AD_PRIVACY_CONSENT_EDIT_SETTINGS("ad_privacy_consent_edit_settings"),
    AD_PRIVACY_CONSENT_CHANGE_2P("ad_privacy_consent_change_2p"),
    /**
     * The CHANGE_2P and CHANGE_3P strings keep "2p" and "3p" in lower case.
     */
    AD_PRIVACY_CONSENT_CHANGE_3P("ad_privacy_consent_change_3p"),
    AD_PRIVACY_CONSENT_SUBMIT("ad_privacy_consent_submit"),

    /**
     * EMAIL_CONSENT_DISMISS sends "email_settings_dismiss", with "settings" where the name says
     * CONSENT.
     */
    EMAIL_CONSENT_DISMISS("email_settings_dismiss"),

    // Passcode
    PASSCODE_SUBMIT_CLICK("passcode_submit_click"),
    PASSCODE_RESEND_CLICK("passcode_resend_click"),
    PASSCODE_LOGIN_SUCCESS("passcode_login_success"),
    /**
     * The passcode login outcomes are PASSCODE_LOGIN_SUCCESS and PASSCODE_LOGIN_FAILED. They are
     * separate from the NUX_LOGIN_ and USER_LOGIN_ outcome strings elsewhere.
     */
    PASSCODE_LOGIN_FAILED("passcode_login_failed"),

    // SSS
    SSS_LEARN_MORE("suspension_learn_click"),
    /**
     * The SSS_ prefix appears in no string. These constants send "suspension_" plus the button,
     * then "_click". SSS_LEARN_MORE sends "suspension_learn_click" without "more".
     */
    SSS_CONTACT_US("suspension_contact_click"),
    SSS_CONTINUE("suspension_continue_click"),

    // Tab bar
    TAB_NAV_HOME("home_navigation"),
    /**
     * TAB_NAV_HOME, TAB_NAV_INBOX and TAB_NAV_MORE send exactly the strings of HOME_NAVIGATION,
     * INBOX_NAVIGATION and MORE_NAVIGATION below. The other three tabs use a "nav_" prefix
     * instead. TAB_NAV_CLASSIFIEDS sends "nav_classifieds", which does not equal
     * CLASSIFIED_NAVIGATION's "classified_navigation".
     */
    TAB_NAV_INBOX("inbox_navigation"),
    TAB_NAV_MORE("more_navigation"),
    TAB_NAV_RECOMMENDATIONS("nav_recommendations"),
    TAB_NAV_CLASSIFIEDS("nav_classifieds"),
    TAB_NAV_GROUPS("nav_groups"),

    // moderation
    MODERATION_INIT_MENU("moderation_init_menu"),
    MODERATION_CLOSE("moderation_close"),
    /**
     * MODERATION_REGISTER_OPTION_COUNT is named like a measurement rather than a click, but it is
     * still just one fixed string. Any count would have to travel outside this enum.
     */
    MODERATION_REGISTER_OPTION_COUNT("moderation_register_option_count"),

    // reported content
    REPORTED_CONTENT_PAGINATION_NEXT("reported_content_pagination_next"),
    REPORTED_CONTENT_PAGINATION_PREVIOUS("reported_content_pagination_previous"),
    REPORTED_CONTENT_LEAVE_NOTE_SAVE("reported_content_leave_note_save"),
    REPORTED_CONTENT_LEAVE_NOTE_CANCEL("reported_content_leave_note_cancel"),
    /**
     * The reported content strings are the names lowercased. REPORTED_CONTENT_VOTE_CHOICE sends
     * one string for every vote, so a particular choice cannot be read from the name.
     */
    REPORTED_CONTENT_VOTE_CHOICE("reported_content_vote_choice"),

    // InviteActivity
    INVITE_CLICK("invite_click"),

    // FeedFragment
    FEED_FILTER_CLICK("feed_filter_click"),
    SELECT_FEED_ORDER("select_feed_order"),
    /**
     * REPLY sends the bare "reply". Unlike "reply_submit" or "recommendation_reply_submit", it has
     * no qualifier, so an exact match is needed to avoid confusing it with them.
     */
    REPLY("reply"),
    PHOTO_CLICK("photo_click"),
    FEED_VIEW_REPLY_ALL("feed_view_reply_all"),
    FEED_VIEW_POST_LESS("feed_view_post_less"),
    FEED_VIEW_POST_MORE("feed_view_post_more"),
    FEED_SCROLL("feed_scroll"),
    /**
     * POST_BOX's "post_box" is a prefix of every POST_BOX_ string, including
     * POST_BOX_MENU_CANCEL_CLICK's. A startsWith("post_box") test therefore matches all six of
     * them.
     */
    POST_BOX("post_box"),
    POST_BOX_MENU_CANCEL_CLICK("post_box_menu_cancel_click"),

    // NavigationActivity
    HOME_NAVIGATION("home_navigation"),
    CLASSIFIED_NAVIGATION("classified_navigation"),
    /**
     * HOME_NAVIGATION, INBOX_NAVIGATION and MORE_NAVIGATION repeat the tab bar strings, so
     * "inbox_navigation" may come from either INBOX constant. CLASSIFIED_NAVIGATION is the one
     * constant in this block whose string has no twin.
     */
    INBOX_NAVIGATION("inbox_navigation"),
    MORE_NAVIGATION("more_navigation"),

    // Profile
    PROFILE_MENU_INIT("profile_menu_init"),
    PROFILE_PAGE("profile_page"),
    /**
     * PROFILE_PAGE sends "profile_page" with no "_click" suffix, unlike most profile strings here.
     */
    PROFILE_CONTENT_LIST_CLICK("profile_content_list_click"),
    PROFILE_CLASSIFIEDS_CLICK("profile_classifieds_click"),
    PROFILE_EDIT_CLICK("profile_edit_click"),
    PROFILE_SELECT_GALLERY_CLICK("profile_select_gallery_click"),
    PROFILE_TAKE_PHOTO_CLICK("profile_take_photo_click"),
    PROFILE_REMOVE_PHOTO_CLICK("profile_remove_photo_click"),

    // Profile - recommendations
    PROFILE_RECOMMENDATIONS_SECTION("profile_recommendations_section"),

    // post create and edit
    ADD_PHOTO_TO_POST_CLICK("add_photo_to_post_click"),
    ADD_PHOTO_TO_POST_CAMERA_CLICK("add_photo_to_post_camera_click"),
    /**
     * ADD_PHOTO_CANCEL_CLICK drops the "to_post" wording of the two constants above and sends
     * "add_photo_cancel_click".
     */
    ADD_PHOTO_CANCEL_CLICK("add_photo_cancel_click"),

    // Audience Picker
    AUDIENCE_NEIGHBORHOOD_CLICK("audience_neighborhood_click"),
    AUDIENCE_BUILDING_CLICK("audience_building_click"),
    AUDIENCE_NEARBY_CLICK("audience_nearby_click"),
    AUDIENCE_NEARBY_SELECTIVE_CLICK("audience_nearby_selective_click"),
    AUDIENCE_GROUP_CLICK("audience_group_click"),
    AUDIENCE_BROADER_LOCAL_AREA_CLICK("audience_broader_local_area_click"),
    /**
     * Each audience picker string is its name lowercased. AUDIENCE_SELECTION_CLICK, in the intro
     * post block, also starts with "audience_".
     */
    AUDIENCE_DISTRIBUTION_CLICK("audience_distribution_click"),

    // Post Type Control
    POST_CREATE_URGENT_ALERT_CLICK("post_create_urgent_alert_click"),
    POST_CREATE_EVENT_CLICK("post_create_event_click"),
    POST_CREATE_POLL_CLICK("post_create_poll_click"),
    POST_CREATE_VIDEO_CLICK("post_create_video_click"),
    POST_CREATE_CLICK("post_create_click"),
    POST_EDIT_CLICK("post_edit_click"),
    POST_CREATE_GENERAL_MESSAGE_CLICK("post_create_general_message_click"),
    POST_CREATE_CLASSIFIED_CLICK("post_create_classified_click"),
    POST_CREATE_RECOMMENDATION_CLICK("post_create_recommendation_click"),
    POST_CREATE_ASK_A_NEIGHBOR_CLICK("post_create_ask_a_neighbor_click"),
    POST_CREATE_CRIME_AND_SAFETY_CLICK("post_create_crime_and_safety_click"),
    /**
     * POST_CREATE_LOST_AND_FOUND_CLICK inserts "for" into its string:
     * "post_create_for_lost_and_found_click".
     */
    POST_CREATE_LOST_AND_FOUND_CLICK("post_create_for_lost_and_found_click"),
    /**
     * BANNER_INTEREST_POST_FLOW_CLICK is the one constant in this block whose string does not
     * start with "post_create_" or "post_edit_".
     */
    BANNER_INTEREST_POST_FLOW_CLICK("banner_interest_post_flow_click"),

    // App Browser
    APP_BROWSER_LINK_SUBMIT("app_browser_link_submit"),
    APP_BROWSER_LINK_CANCEL("app_browser_link_cancel"),

    // Channels
    CHANNELS_SUBSCRIBE("channel_subscribe"),
    /**
     * The CHANNELS_ constants use the singular "channel_" in their strings, for example
     * CHANNELS_SUBSCRIBE gives "channel_subscribe".
     */
    CHANNELS_UNSUBSCRIBE("channel_unsubscribe"),
    CHANNELS_CONTENT_PROMO_CLICK("channel_content_promo_click"),

    //ChannelFragment
    CHANNEL_LIST_ITEM_CLICK("channel_list_item_click"),
    CHANNEL_LAYOUT_FOOTER_CLICK("channel_layout_footer_click"),
    CHANNEL_SCOPE_CLICK("channel_scope_click"),

    // Interest header Click
    TOPICS_HEADER_CLICK("topics_header_click"),

    // Classifieds
    POST_DRAFT_SUBMIT("post_draft_submit"),
    /**
     * The two draft strings differ only by the "fail" word: "post_draft_submit" and
     * "post_draft_fail_submit".
     */
    POST_DRAFT_FAIL_SUBMIT("post_draft_fail_submit"),

    // Generate Interest and Accept/Reject Flow
    SUGGESTED_INTERESTS_FOR_POST_ACCEPT("suggested_interests_for_post_accept"),
    SUGGESTED_INTERESTS_FOR_POST_REJECT("suggested_interests_for_post_reject"),
    /**
     * SUGGESTED_INTERESTS_FOR_POST_ACCEPT and _REJECT share the "suggested_interests_for_post_"
     * stem. SUGGESTED_INTERESTS_CLICK drops the "for_post" part.
     */
    SUGGESTED_INTERESTS_CLICK("suggested_interests_click"),

    // Free for sale Events
    FOR_SALE_FREE_DESCRIPTION_NEXT("description_next"),
    SCREENSHOT_ACTION("screenshot_action"),
    /**
     * Many constants in this block send short strings with no section prefix, such as
     * "description_next", "category_next" and "audience_next". In reported data they can only be
     * told apart from other flows by exact value.
     */
    FSF_CATEGORY_NEXT("category_next"),
    FSF_AUDIENCE_NEXT("audience_next"),
    FSF_POST_SUCCESS("post_classified_success"),
    FOR_SALE_FREE_PHOTOS_ALLOW_ACCESS("photos_allow_access"),
    FOR_SALE_FREE_PHOTOS_NEXT("photos_next"),
    FOR_SALE_FREE_SELECT_SCOPE("select_scope"),
    /**
     * FOR_SALE_FREE_POST sends the single word "post". "post_click", "post_box" and others begin
     * with "post", so only exact comparison separates them.
     */
    FOR_SALE_FREE_POST("post"),
    FOR_SALE_FREE_POST_AGAIN("confirmation_post_again"),
    FOR_SALE_FREE_MARK_AS_SOLD("mark_as_sold"),
    FOR_SALE_FREE_EDIT("edit"),
    /**
     * FOR_SALE_FREE_EDIT, _DELETE, _REPORT and _HIDE send the bare verbs "edit", "delete",
     * "report" and "hide".
     */
    FOR_SALE_FREE_DELETE("delete"),
    FOR_SALE_FREE_REPORT("report"),
    FOR_SALE_FREE_HIDE("hide"),
    CLASSIFIED_PHOTO_SELECT("classified_photos_item_select"),
    CLASSIFIED_PHOTO_UNSELECT("classified_photos_item_unselect"),
    CLASSIFIED_CAMERA_SELECT("classified_photo_item_camera_select"),
    CLASSIFIED_GALLERY_SELECT("classified_photo_item_gallery_select"),
    CLASSIFIED_CHANGE_AUDIENCE_SELECT("classified_audience_click"),
    CLASSIFIED_CHANGE_CATEGORY_SELECT("classified_category_click"),
    CLASSIFIED_MAKE_PHOTO_COVER("classified_photo_cover_change"),
    CLASSIFIED_DELETE_PHOTO("classified_photo_delete"),
    /**
     * CLASSIFIED_MORE_PHOTO_SELECT and CLASSIFIED_INTERACT_WITH_DRAG send strings that begin
     * "classifed_". That differs from the "classified_" of their neighbours, so a "classified_"
     * prefix filter skips these two.
     */
    CLASSIFIED_MORE_PHOTO_SELECT("classifed_more_photo_click"),
    CLASSIFIED_FREE_TOGGLE("classified_free_click"),
    CLASSIFIED_INTERACT_WITH_DRAG("classifed_photo_dragged"),
    FOR_SALE_FREE_SHARE_BUTTON_CLICK("share_button_click"),
    FOR_SALE_FREE_SHARE_LINK_SENT("share_link_sent"),
    FOR_SALE_FREE_SNOOZE_FREE_ITEMS("snooze_free_items"),
    FOR_SALE_FREE_SNOOZE_PAID_ITEMS("snooze_paid_items"),
    FOR_SALE_FREE_SNOOZE_CATEGORY("snooze_category"),
    FSF_EBAY_ITEM_REPORT("fsf_ebay_item_report"),
    /**
     * FSF_NAMPLUS_ITEM_REPORT and NAMPLUS_ITEM_CLICK send "namplus_report" and "namplus_click",
     * dropping both the FSF_ and ITEM parts of their names.
     */
    FSF_NAMPLUS_ITEM_REPORT("namplus_report"),
    FSF_EBAY_ITEM_CLICK("fsf_ebay_item_click"),
    FSF_EBAY_ITEM_CARD_CLICK("fsf_ebay_item_card_click"),
    NAMPLUS_ITEM_CLICK("namplus_click"),
    /**
     * PROMOTE_ITEM_SUBMIT sends "promote_item_submit". It has no section prefix, like several
     * other strings in this block.
     */
    PROMOTE_ITEM_SUBMIT("promote_item_submit"),

    // Private Messaging
    CHAT_COMPOSE_INIT("chat_compose_init"),
    CHAT_MOVE_TO_ARCHIVE("chat_move_to_archive"),
    CHAT_UNARCHIVE("chat_unarchive"),
    CHAT_DELETE("chat_delete"),
    CHAT_MUTE("chat_mute"),
    CHAT_UNMUTE("chat_unmute"),
    CHAT_MESSAGE_INIT("chat_message_init"),
    CHAT_MESSAGE_CANCEL("chat_message_cancel"),
    CHAT_OPEN_CONVERSATION("chat_open_conversation"),
    /**
     * The CHAT_EC_ constants come in two accept and cancel pairs, INFO then CONFIRM. Each of the
     * four has its own string.
     */
    CHAT_EC_INFO_ACCEPT("chat_ec_info_accept"),
    CHAT_EC_INFO_CANCEL("chat_ec_info_cancel"),
    CHAT_EC_CONFIRM_ACCEPT("chat_ec_confirm_accept"),
    CHAT_EC_CONFIRM_CANCEL("chat_ec_confirm_cancel"),

    // Virality Events
    EC_PROFILE_ADD_CONTACT_CLICK("ec_profile_add_contact_click"),
    /**
     * VIRALITY_EMERGENCY_CONTACTS_SAVE and _DELETE send "ec_manage_save" and "ec_manage_delete".
     * EC_PROFILE_ADD_CONTACT_CLICK above uses "ec_profile_" instead.
     */
    VIRALITY_EMERGENCY_CONTACTS_SAVE("ec_manage_save"),
    VIRALITY_EMERGENCY_CONTACTS_DELETE("ec_manage_delete"),
    VIRALITY_SPOUSE_CONTINUE("nux_spouse_invite"),
    VIRALITY_SPOUSE_SKIP("nux_spouse_skip"),
    VIRALITY_POSTCARD_INVITATION_SEND("nux_postcard_invitation_send"),
    /**
     * The virality spouse and postcard constants send strings under "nux_".
     * VIRALITY_POSTCARD_INVITATION_UNDO_SEND sends "nux_postcard_banner_undo", with "banner" where
     * the name says INVITATION.
     */
    VIRALITY_POSTCARD_INVITATION_UNDO_SEND("nux_postcard_banner_undo"),
    VIRALITY_POSTCARD_INVITATION_NOTHANKS("nux_postcard_invitation_nothanks"),
    VIRALITY_POSTCARD_INVITATION_SKIP("nux_postcard_invitation_skip"),

    //Crime And Safety
    CATEGORY_CRIME_AND_SAFETY("cs_category"),
    CATEGORY_CANCEL_CLICK("cs_category_cancel"),
    CATEGORY_CRIME_CLICK("cs_form_open_crime_act_warn"),
    CATEGORY_SUSPICIOUS_CLICK("cs_form_open_sus_act_warn"),
    /**
     * CATEGORY_OTHERS_CLICK sends "cs_form_skip" and CATEGORY_CANCEL_CLICK sends
     * "cs_category_cancel". These strings describe the outcome rather than repeating the
     * constant's wording.
     */
    CATEGORY_OTHERS_CLICK("cs_form_skip"),
    CATEGORY_OTHERS_PLACEHOLDER_CLICK("cs_form_other_skip_placeholder"),
    /**
     * TIPS_GOT_IT_CLICK sends "cs_tips_got_it_button". It is one of the "cs_" strings here without
     * the "cs_form_" prefix.
     */
    TIPS_GOT_IT_CLICK("cs_tips_got_it_button"),
    CANCEL_FLOW("cs_form_cancel_wizard"),
    INCIDENTS_ADD_PHOTO("cs_incidents_add_photo"),
    DESCRIBE_PERSON_CLICK("cs_form_describe_person"),
    DESCRIBE_VEHICLE_CLICK("cs_form_describe_vehicle"),
    ADD_PERSON_CLICK("cs_form_add_person"),
    ADD_VEHICLE_CLICK("cs_form_add_vehicle"),
    EDIT_PERSON_CLICK("cs_form_edit_person"),
    EDIT_VEHICLE_CLICK("cs_form_edit_vehicle"),
    REMOVE_PERSON_CLICK("cs_form_remove_person"),
    REMOVE_VEHICLE_CLICK("cs_form_remove_vehicle"),
    CLOSE_PERSON_CLICK("cs_form_close_person"),
    CLOSE_VEHICLE_CLICK("cs_form_close_vehicle"),
    ADD_PHYSICAL_DETAILS("cs_person_add_details"),
    NOTIFY_NEIGHBORS_CHECKED("cs_notify_neighbors_checked"),
    NOTIFY_NEIGHBORS_UNCHECKED("cs_notify_neighbors_unchecked"),
    CRIME_SUBMIT_POST_CLICK("cs_form_submit"),
    CRIME_TIPS_SUBMIT_POST_CLICK("cs_form_post_wizard_message"),
    TO_TIPS_CLICK("cs_form_to_tips_mode"),
    TO_INCIDENTS_CLICK("cs_form_to_incident_mode"),
    TO_DESCRIPTIONS_CLICK("cs_form_to_desc_mode"),
    TO_REVIEW_CLICK("cs_form_to_review_mode"),
    /**
     * The last three constants of this block use the "post_create_" prefix, not "cs_". They match
     * the post type strings above, not the ones next to them.
     */
    POST_CREATE_CRIME_CLICK("post_create_crime_click"),
    POST_CREATE_SUSPICIOUS_ACTIVITY_CLICK("post_create_suspicious_activity_click"),
    POST_CREATE_SOMETHING_ELSE_CLICK("post_create_something_else_click"),

    // Real Estate
    RE_SECTION_LIST_CLICK("re_section_list_click"),
    RE_SECTION_MAP_CLICK("re_section_map_click"),
    RE_SECTION_SPONSORED_AGENT_CLICK("re_section_sponsored_agent_click"),
    RE_SECTION_PIN_CLICK("re_section_pin_click"),
    RE_SECTION_MAP_FILTER_CLICK("re_section_map_filter_click"),
    RE_SECTION_LIST_FILTER_CLICK("re_section_list_filter_click"),
    RE_PROMO_MESSAGE_CLICK("re_promo_message_click"),
    /**
     * The real estate strings are the names lowercased. All eight share the "re_" prefix.
     */
    RE_PROMO_MESSAGE_SUBMIT("re_promo_message_submit"),

    // Ushare
    USHARE_DETAIL_CLICK("detail_ushare_click"),
    /**
     * USHARE_DETAIL_CLICK and USHARE_NEWSFEED_CLICK put "ushare" after the place:
     * "detail_ushare_click" and "newsfeed_ushare_click". The menu constants below use a
     * "ushare_menu_" prefix.
     */
    USHARE_NEWSFEED_CLICK("newsfeed_ushare_click"),
    USHARE_COPY_LINK_CLICK("ushare_menu_copy_link_click"),
    USHARE_PM_CLICK("ushare_menu_private_message_click"),
    USHARE_FACEBOOK_CLICK("ushare_menu_facebook_click"),
    USHARE_TWITTER_CLICK("ushare_menu_twitter_click"),
    /**
     * USHARE_PM_CLICK sends "ushare_menu_private_message_click", writing out in full what its name
     * shortens.
     */
    USHARE_OTHER_CLICK("ushare_menu_other_click"),

    // shares
    SHARE_SELECTION("share_selection"),
    SHARE_SELECTION_FACEBOOK("share_selection_facebook"),
    SHARE_SELECTION_TWITTER("share_selection_twitter"),
    /**
     * The share selection strings are the names lowercased. SHARE_SELECTION's "share_selection" is
     * a prefix of all three others.
     */
    SHARE_SELECTION_OTHER("share_selection_other"),

    // Recommendation Topic Inline Promo
    TOPIC_INLINE_PROMO_CLICK("recs_did_you_know_promo"),

    // Posts
    POST_CLICK("post_click"),

    // FetchNewsFeed
    LOAD_NEWS_FEED("load_news_feed"),
    /**
     * LOAD_NEWS_FEED, FETCH_NEWS_FEED and RECEIVE_NEWS_FEED are three separate strings. Nothing in
     * this enum orders or links them.
     */
    FETCH_NEWS_FEED("fetch_news_feed"),
    RECEIVE_NEWS_FEED("receive_news_feed"),

    // Accessibility
    ACCESSIBILITY_SCREEN_READER("accessibility_screen_reader"),
    ACCESSIBILITY_DYNAMIC_FONT("accessibility_dynamic_font"),
    ACCESSIBILITY_HIGH_CONTRAST("accessibility_high_contrast"),

    // Browse All and Favorites
    BROWSE_ALL_CATEGORIES_CLICK("browse_favorites"),
    /**
     * BROWSE_ALL_CATEGORIES_CLICK sends "browse_favorites", and BROWSE_TOPIC_CLICK sends
     * "browse_favorites_topic_click". The first string is a prefix of the second.
     */
    BROWSE_TOPIC_CLICK("browse_favorites_topic_click"),
    /**
     * BROWSE_TOPIC_L3_CLICK sends "category_page", which carries neither "browse" nor "topic".
     */
    BROWSE_TOPIC_L3_CLICK("category_page"),

    // video playback in feed
    VIDEO_START("video_start"),
    VIDEO_PAUSE("video_pause"),
    VIDEO_FULLSCREEN("video_fullscreen"),
    VIDEO_MUTE("video_mute"),
    VIDEO_UNMUTE("video_unmute"),

    // post media recorder
    POST_MEDIA_RECORDER("post_media_recorder"),
    POST_MEDIA_RECORDER_CANCEL("post_media_recorder_cancel"),
    POST_MEDIA_RECORDER_GALLERY("post_media_recorder_gallery"),
    POST_MEDIA_RECORDER_PREVIEW("post_media_recorder_preview"),
    POST_MEDIA_RECORDER_DONE("post_media_recorder_done"),

    // Settings
    SIGN_OUT("sign_out"),
    /**
     * SIGN_OUT's "sign_out" is a different string from USER_LOGOUT's "user_logout" in the auth
     * block.
     */
    SETTINGS_NEWSFEED_PREFERENCES("settings_newsfeed_preferences"),
    SUBSCRIBE_NEWSTOPIC("subscribe_newstopic"),
    UNSUBSCRIBE_NEWSTOPIC("unsubscribe_newstopic"),

    // Ad engagement event
    GOOGLE_NATIVE_AD_CLICK("third_party_ad_click"),
    GOOGLE_NATIVE_AD_REPORT("third_party_ad_report"),
    /**
     * The three NATIVE_AD constants send "third_party_ad_" strings except the last. That one sends
     * "clickToCall_CTA_pressed", the only string in this enum that mixes upper and lower case.
     */
    GOOGLE_NATIVE_AD_CTC_CTA_CLICK("clickToCall_CTA_pressed"),


    // KindNess Events
    KINDNESS_REPLY_MODAL_LEARN_MORE_CLICK("kr_reply_learnmore_modal_click"),
    KINDNESS_REPLY_MODAL_PUBLISH_CLICK("kr_reply_publish_reply_modal_click"),
    KINDNESS_REPLY_MODAL_EDIT_CLICK("kr_reply_edit_reply_modal_click"),
    KINDNESS_REPLY_EDITED("kr_reply_edited_reply"),

    /**
     * The post strings mirror the reply strings above: "learnmore" stays one word, and the final
     * EDITED constant drops "modal", as in "kr_post_edited_post".
     */
    KINDNESS_POST_MODAL_LEARN_MORE_CLICK("kr_post_learnmore_modal_click"),
    KINDNESS_POST_MODAL_PUBLISH_CLICK("kr_post_publish_post_modal_click"),
    KINDNESS_POST_MODAL_EDIT_CLICK("kr_post_edit_post_modal_click"),
    KINDNESS_POST_EDITED("kr_post_edited_post"),

    // Coronavirus Events
    CORONA_VIRUS_REPLY_MODAL_LEARN_MORE_CLICK("cv_reply_learnmore_modal_click"),
    CORONA_VIRUS_REPLY_MODAL_PUBLISH_CLICK("cv_reply_publish_reply_modal_click"),
    CORONA_VIRUS_REPLY_MODAL_EDIT_CLICK("cv_reply_edit_reply_modal_click"),
    CORONA_VIRUS_REPLY_EDITED("cv_reply_edited_reply"),

    /**
     * These post strings mirror the reply strings above with "cv_post_" in place of "cv_reply_".
     * They are parallel to the "kr_" set in every word after the prefix.
     */
    CORONA_VIRUS_POST_MODAL_LEARN_MORE_CLICK("cv_post_learnmore_modal_click"),
    CORONA_VIRUS_POST_MODAL_PUBLISH_CLICK("cv_post_publish_post_modal_click"),
    CORONA_VIRUS_POST_MODAL_EDIT_CLICK("cv_post_edit_post_modal_click"),
    CORONA_VIRUS_POST_EDITED("cv_post_edited_post"),

    // Moderation Events
    MODERATION_TAG_INTEREST("moderation_tag_interest"),
    MODERATION_EDIT_INTEREST_TAG("moderation_edit_interest_tag"),
    MODERATION_REMOVE_INTEREST_TAG("moderation_remove_interest_tag"),
    /**
     * MODERATION_INTEREST_TAG_REMOVE_SUBMIT and MODERATION_REMOVE_INTEREST_TAG are distinct
     * strings, "moderation_interest_tag_remove_submit" and "moderation_remove_interest_tag".
     */
    MODERATION_INTEREST_TAG_REMOVE_SUBMIT("moderation_interest_tag_remove_submit"),

    // Bill of Rights Badge
    LEARN_MORE("learn_more"),

    // Groups
    CREATE_GROUPS_CLICK("create_groups_click"),
    CREATE_GROUPS_NAME_CLICK("create_name"),
    /**
     * After CREATE_GROUPS_CLICK, the creation steps send very short strings: "create_name",
     * "create_geo", "create_privacy" and "create_submit". CREATE_GROUPS_BOUNDARY_CLICK uses "geo"
     * where its name says BOUNDARY.
     */
    CREATE_GROUPS_BOUNDARY_CLICK("create_geo"),
    CREATE_GROUPS_PRIVACY_CLICK("create_privacy"),
    CREATE_GROUPS_SUBMIT_CLICK("create_submit"),
    GROUPS_SEARCH_BAR_CLICK("groups_section_page_search_bar_click"),
    GROUPS_SEARCH_BAR_SUBMIT_CLICK("groups_section_page_search_submit_click"),
    GROUPS_DETAIL_PAGE_CLICK("groups_section_page_detail_page_click"),
    GROUPS_CREATE_GROUP_CLICK("groups_section_page_create_group_click"),
    /**
     * GROUPS_INVITE_MENU_OPENED sends "groups_detail_invite_button_clicked", which names a button
     * click rather than an opened menu. It is also one of few strings ending in "clicked".
     */
    GROUPS_INVITE_MENU_OPENED("groups_detail_invite_button_clicked"),
    GROUPS_LINK_COPIED("groups_link_copied"),
    GROUPS_NATIVE_SHARE_CLICKED("groups_native_share_click"),

    // newsfeed comments
    MORE_COMMENTS("feed_view_more_comments"),
    /**
     * MORE_COMMENTS and MORE_REPLIES send strings under "feed_view_", the same prefix as
     * FEED_VIEW_MORE and the FEED_VIEW_ constants of the feed block.
     */
    MORE_REPLIES("feed_view_more_replies"),

    // Leads Menu
    LEADS_DASHBOARD_PAGE_CLICK("nav_lead_tools_page_click"),
    /**
     * LEADS_DASHBOARD_PAGE_CLICK sends "nav_lead_tools_page_click".
     * LEADS_WELCOME_MESSAGE_PAGE_CLICK and its ON and OFF siblings drop "welcome" and use
     * "leads_message_".
     */
    LEADS_REPORTED_CONTENT_PAGE_CLICK("leads_reported_content_page_click"),
    LEADS_WELCOME_MESSAGE_PAGE_CLICK("leads_message_page_click"),
    LEADS_WELCOME_MESSAGE_ON("leads_message_on"),
    LEADS_WELCOME_MESSAGE_OFF("leads_message_off"),

    //Digest
    DIGEST_BANNER_CLICK("digest_feed_banner"),
    DIGEST_BANNER_DISMISS("digest_feed_banner_dismiss"),
    /**
     * DIGEST_NOTIFICATION_CENTER_CLICK sends "notification_center" and DIGEST_NAV_CLICK sends
     * "nav_digest". DIGEST_BANNER_CLICK has no "_click" suffix.
     */
    DIGEST_NOTIFICATION_CENTER_CLICK("notification_center"),
    DIGEST_NAV_CLICK("nav_digest"),
    DIGEST_BACK_TO_FEED_CLICK("digest_back_to_feed"),
    DIGEST_FEED_ITEM_EXPAND("digest_feed_item_expand"),
    DIGEST_FEED_ITEM_DETAIL_VIEW("digest_feed_item_detail_view"),
    DIGEST_FEED_ITEM_CLICK("digest_feed_item_click"),
    /**
     * DIGEST_POST_CLICK sends "post_click", the same string as POST_CLICK, so the two are
     * distinguishable only as enum values. DIGEST_COMMENT_CLICK's "comment_click" also has no
     * digest prefix.
     */
    DIGEST_POST_CLICK("post_click"),
    DIGEST_COMMENT_CLICK("comment_click"),

    FEED_SCROLL_TO_TOP("feed_scroll_to_top"),
    /**
     * FEED_SCROLL_TO_TOP_USER_NOT_INCLUDED drops "user" in its string,
     * "feed_scroll_to_top_not_included". All three scroll-to-top strings start with
     * "feed_scroll_to_top", which begins with FEED_SCROLL's "feed_scroll".
     */
    FEED_SCROLL_TO_TOP_USER_NOT_INCLUDED("feed_scroll_to_top_not_included"),
    FEED_SCROLL_TO_TOP_EXITING_APP("feed_scroll_to_top_exiting_app"),

    // Intro Posts
    INTRO_POST_FLOW_BACK_CLICK("intro_post_flow_back_click"),
    INTRO_POST_FLOW_CLOSE("intro_post_flow_close"),
    INTRO_POST_FLOW_SUBMIT("intro_post_flow_submit"),
    INTRO_POST_FLOW_SUBMIT_SUCCESS("intro_post_flow_submit_success"),
    /**
     * AUDIENCE_SELECTION_CLICK sits in the intro post block but sends "audience_selection_click",
     * without the "intro_post_flow_" prefix.
     */
    AUDIENCE_SELECTION_CLICK("audience_selection_click"),
    INTRO_POST_FLOW_SHUFFLE("intro_post_flow_shuffle"),
    INTRO_POST_FLOW_FILE_UPLOAD_BUTTON("intro_post_flow_file_upload_button"),
    INTRO_POST_FLOW_FILE_REMOVE_BUTTON("intro_post_flow_file_remove_button"),

    // share button
    SHARE_BUTTON("share_button"),

    /**
     * BADGE_DISMISS has no section comment. Its string "badge_dismiss" is the name lowercased.
     */
    BADGE_DISMISS("badge_dismiss"),

    FEED_PILL_FEED_REFRESH("feed_pill_feed_refresh"),
    FEED_PILL_EXPIRED("feed_pill_expired"),

    NEIGHBORHOOD_FIRST_LOOK_CONTINUE_PRESSED("neighborhood_first_look_continue_pressed"),
    NEIGHBORHOOD_FIRST_LOOK_MAP_CLICKED("neighborhood_first_look_map_clicked"),

    /**
     * DIGEST_SWIPE_TO_DISMISS sends "swipe_up_to_dismiss", which has no digest prefix and adds
     * "up".
     */
    DIGEST_SWIPE_TO_DISMISS("swipe_up_to_dismiss"),

    // 211 Reminder
    REMINDER_PUBLISH_CLICK("reminder_publish_click"),
    /**
     * REMINDER_EDIT_CLICK and REMINDER_EDITED_CLICK differ by one word: "reminder_edit_click" and
     * "reminder_edited_click".
     */
    REMINDER_EDIT_CLICK("reminder_edit_click"),
    REMINDER_GUIDELINES_CLICK("reminder_guidelines_click"),
    REMINDER_EDITED_CLICK("reminder_edited_click"),

    /**
     * The founding member success and failure strings are the names lowercased under
     * "nux_founding_member_".
     */
    NUX_FOUNDING_MEMBER_SUCCESS("nux_founding_member_success"),
    NUX_FOUNDING_MEMBER_FAILURE("nux_founding_member_failure"),

    INTERSTITIAL_NOT_NOW_CLICK("interstitial_not_now_click"),
    INTERSTITIAL_SYNC_CONTACTS_CLICK("interstitial_sync_contacts_click"),
    CONTACT_SYNC_PRE_ASK_OK_CLICK("contacts_sync_pre_ask_ok_click"),
    CONTACT_SYNC_PRE_ASK_NOT_NOW_CLICK("contacts_sync_pre_ask_not_now_click"),
    /**
     * Strings in this contact sync block vary in prefix. The pre-ask constants use plural
     * "contacts_sync_pre_ask_", CONTINUE uses "contact_on_welrotra_", SKIP and DONE use
     * "contact_invite_", and the permission buttons use "contacts_permission_".
     */
    CONTACT_SYNC_CONTINUE_BUTTON_CLICK("contact_on_welrotra_continue_button_click"),
    CONTACT_SYNC_SKIP_BUTTON_CLICK("contact_invite_skip_button_click"),
    CONTACT_SYNC_DONE_BUTTON_CLICK("contact_invite_done_button_click"),
    CONTACT_PERMISSION_OK_BUTTON_CLICK("contacts_permission_ok_click"),
    CONTACT_PERMISSION_CANCEL_BUTTON_CLICK("contacts_permission_cancel_click"),
    CONTACT_SYNC_REMOVE_CONTACTS_OK_BUTTON_CLICK("contact_sync_remove_contacts_ok_button_click"),
    CONTACT_SYNC_REMOVE_CONTACTS_CANCEL_BUTTON_CLICK("contact_sync_remove_contacts_cancel_button_click"),
    CONTACT_SYNC_INVITE_BUTTON_CLICK("contact_sync_invite_button_click"),
    /**
     * CONTACT_SYNC_APP_PACKAGE_NAME is named after a value rather than a click, but it supplies
     * only the fixed string "contact_sync_app_package_name".
     */
    CONTACT_SYNC_APP_PACKAGE_NAME("contact_sync_app_package_name"),

    PHONE_CONFIRMATION_VERIFY_SKIP_CLICK("phone_confirmation_verify_skip_click"),
    PHONE_CONFIRMATION_SUBMIT_CHALLENGE_ATTEMPT("phone_confirmation_submit_challenge_attempt"),
    PHONE_CONFIRMATION_SUBMIT_CHALLENGE_SUCCESS("phone_confirmation_submit_challenge_success"),
    PHONE_CONFIRMATION_SUBMIT_CHALLENGE_ERROR("phone_confirmation_submit_challenge_error"),
    PHONE_CONFIRMATION_SUBMIT_CHALLENGE_FAILURE("phone_confirmation_submit_challenge_failure"),

    PHONE_CONFIRMATION_ASK_PHONE_NUMBER_VALIDATION_SUCCESS("phone_confirmation_ask_phone_number_validation_success"),
    /**
     * PHONE_NUMBER_VALIDATION_REFORMAT_SUCCESS has a short name but a long string. It keeps the
     * full "phone_confirmation_ask_phone_number_validation_" prefix of its neighbours and adds
     * "reformat_success".
     */
    PHONE_NUMBER_VALIDATION_REFORMAT_SUCCESS("phone_confirmation_ask_phone_number_validation_reformat_success"),
    PHONE_CONFIRMATION_ASK_PHONE_NUMBER_VALIDATION_ERROR("phone_confirmation_ask_phone_number_validation_error"),
    PHONE_CONFIRMATION_PHONE_NUMBER_CONFIRMED("phone_confirmation_phone_number_confirmed"),
    PHONE_CONFIRMATION_FETCH_CHALLENGE_ATTEMPT("phone_confirmation_fetch_challenge_attempt"),
    PHONE_CONFIRMATION_FETCH_CHALLENGE_SUCCESS("phone_confirmation_fetch_challenge_success"),
    PHONE_CONFIRMATION_FETCH_CHALLENGE_FAILURE("phone_confirmation_fetch_challenge_failure"),

    /**
     * The three read SMS consent strings are the names lowercased: attempt, granted and rejected.
     */
    READ_SMS_CONSENT_ATTEMPT("read_sms_consent_attempt"),
    READ_SMS_CONSENT_GRANTED("read_sms_consent_granted"),
    READ_SMS_CONSENT_REJECTED("read_sms_consent_rejected"),

    GEO_TAG_ADD_MAP("geo_tag_add_map_clicks"),
    GEO_TAG_OPEN_EXTERNAL_MAP("geo_tag_open_external_map"),
    GEO_TAG_COPY_ADDRESS("geo_tag_copy_address"),
    /**
     * GEO_TAG_ADD_MAP sends "geo_tag_add_map_clicks" in the plural. The two FIRST_MODEL constants
     * use "modal" in their strings, as in "geo_tag_location_prompt_first_modal_allow_click".
     */
    GEO_TAG_FIRST_MODEL_ALLOW("geo_tag_location_prompt_first_modal_allow_click"),
    GEO_TAG_FIRST_MODEL_DENY("geo_tag_location_prompt_first_modal_deny_click"),

    UNVERIFIED_FEED_BOTTOMSHEET_VERIFY_CLICK("unverified_feed_bottomsheet_verify_click"),

    // welcomer
    WELCOMER_MENU_ITEM_CLICK("nav_welcome_team_page_click"),
    /**
     * WELCOMER_MENU_ITEM_CLICK sends "nav_welcome_team_page_click".
     * WELCOME_MESSAGE_TO_PRIVATE_MESSAGE_SENT's string is its name lowercased.
     */
    WELCOME_MESSAGE_TO_PRIVATE_MESSAGE_SENT("welcome_message_to_private_message_sent"),

    // Neighborhoods
    NEIGHBORHOOD_MAP_CLICK("neighborhood_map_click"),
    /**
     * NEIGHBORHOOD_FOLLOW_CLICK, _UNFOLLOW_CLICK and _CONFIRM_UNFOLLOW_CLICK send "follow_click",
     * "unfollow_click" and "confirm_unfollow_click", with no "neighborhood_" prefix.
     */
    NEIGHBORHOOD_FOLLOW_CLICK("follow_click"),
    NEIGHBORHOOD_UNFOLLOW_CLICK("unfollow_click"),
    NEIGHBORHOOD_CONFIRM_UNFOLLOW_CLICK("confirm_unfollow_click"),
    NEIGHBORHOOD_SHARE("neighborhood_share"),
    NEIGHBORHOOD_SETTINGS_EXPLORE_CTA("neighborhood_settings_explore_cta_click"),

    // Auth Service
    USER_LOGIN_FACEBOOK_API_ATTEMPT("auth_facebook_login_api_attempt"),
    USER_LOGIN_FACEBOOK_API_SUCCESS("auth_facebook_login_api_success"),
    USER_LOGIN_FACEBOOK_API_FAILURE("auth_facebook_login_api_failure"),
    /**
     * The no-connection constant of this first auth group sends
     * "auth_facebook_login_api_no_connection", without the "_failure" word that the google,
     * password and phone groups put before "no_connection". Derive no string by pattern; copy the
     * literal.
     */
    USER_LOGIN_FACEBOOK_API_FAILURE_NO_CONNECTION("auth_facebook_login_api_no_connection"),
    USER_LOGIN_FACEBOOK_API_FAILURE_OTHER("auth_facebook_login_api_failure_other"),
    USER_LOGIN_FACEBOOK_COMPLETE("auth_facebook_login_complete"),

    USER_LOGIN_GOOGLE_API_ATTEMPT("auth_google_login_api_attempt"),
    USER_LOGIN_GOOGLE_API_SUCCESS("auth_google_login_api_success"),
    USER_LOGIN_GOOGLE_API_FAILURE("auth_google_login_api_failure"),
    USER_LOGIN_GOOGLE_API_FAILURE_NO_CONNECTION("auth_google_login_api_failure_no_connection"),
    USER_LOGIN_GOOGLE_API_FAILURE_OTHER("auth_google_login_api_failure_other"),
    USER_LOGIN_GOOGLE_COMPLETE("auth_google_login_complete"),

    USER_LOGIN_PASSWORD_API_ATTEMPT("auth_password_login_api_attempt"),
    USER_LOGIN_PASSWORD_API_SUCCESS("auth_password_login_api_success"),
    USER_LOGIN_PASSWORD_API_FAILURE("auth_password_login_api_failure"),
    USER_LOGIN_PASSWORD_API_FAILURE_NO_CONNECTION("auth_password_login_api_failure_no_connection"),
    USER_LOGIN_PASSWORD_API_FAILURE_OTHER("auth_password_login_api_failure_other"),
    USER_LOGIN_PASSWORD_COMPLETE("auth_password_login_complete"),

    USER_LOGIN_PHONE_API_ATTEMPT("auth_phone_login_api_attempt"),
    USER_LOGIN_PHONE_API_SUCCESS("auth_phone_login_api_success"),
    USER_LOGIN_PHONE_API_FAILURE("auth_phone_login_api_failure"),
    USER_LOGIN_PHONE_API_FAILURE_NO_CONNECTION("auth_phone_login_api_failure_no_connection"),
    USER_LOGIN_PHONE_API_FAILURE_OTHER("auth_phone_login_api_failure_other"),
    USER_LOGIN_PHONE_COMPLETE("auth_phone_login_complete"),

    /**
     * The auth code group sends strings under "auth_2fa_login_api_". It has five constants, not
     * six: there is no _COMPLETE member, unlike the four login groups above.
     */
    USER_LOGIN_AUTH_CODE_API_ATTEMPT("auth_2fa_login_api_attempt"),
    USER_LOGIN_AUTH_CODE_API_SUCCESS("auth_2fa_login_api_success"),
    USER_LOGIN_AUTH_CODE_API_FAILURE("auth_2fa_login_api_failure"),
    USER_LOGIN_AUTH_CODE_API_FAILURE_NO_CONNECTION("auth_2fa_login_api_failure_no_connection"),
    USER_LOGIN_AUTH_CODE_API_FAILURE_OTHER("auth_2fa_login_api_failure_other"),

    /**
     * The auto login group also stops at five constants, ATTEMPT through FAILURE_OTHER, and has no
     * _COMPLETE member.
     */
    USER_AUTO_LOGIN_API_ATTEMPT("auth_auto_login_api_attempt"),
    USER_AUTO_LOGIN_API_SUCCESS("auth_auto_login_api_success"),
    USER_AUTO_LOGIN_API_FAILURE("auth_auto_login_api_failure"),
    USER_AUTO_LOGIN_API_FAILURE_NO_CONNECTION("auth_auto_login_api_failure_no_connection"),
    USER_AUTO_LOGIN_API_FAILURE_OTHER("auth_auto_login_api_failure_other"),

    /**
     * The current user API group sends strings under "auth_current_user_api_" with the same five
     * outcomes as auto login. GET_CURRENT_USER below is a separate, shorter string,
     * "get_current_user".
     */
    GET_CURRENT_USER_API_ATTEMPT("auth_current_user_api_attempt"),
    GET_CURRENT_USER_API_SUCCESS("auth_current_user_api_success"),
    GET_CURRENT_USER_API_FAILURE("auth_current_user_api_failure"),
    GET_CURRENT_USER_API_FAILURE_NO_CONNECTION("auth_current_user_api_failure_no_connection"),
    GET_CURRENT_USER_API_FAILURE_OTHER("auth_current_user_api_failure_other"),

    /**
     * These lifecycle strings are plain names without the "auth_" prefix. USER_LOGIN's
     * "user_login" is a separate string from every "auth_*_login_*" string above.
     */
    USER_LOGIN("user_login"),
    USER_LOGOUT("user_logout"),
    GET_CURRENT_USER("get_current_user"),
    AUTH_CODE("auth_code"),
    TOKEN_REFRESH("token_refresh"),
    CREATE_ACCOUNT("create_account"),
    RESET_PASSWORD("reset_password"),
    AUTH_UPDATED("auth_updated"),

    CURRENT_USER_CACHE("current_user_cache"),
    /**
     * The semicolon ends the list of constants. Add new entries before it, because anything
     * declared after it is parsed as a class member, not as an enum constant.
     */
    TOKEN_CACHE_ERROR("token_cache_error");
}
