/*
 * Defines the user-action analytics events for the classifieds screens as an enum. Each constant
 * binds one fixed event-name string, and that string implements the eventName required by
 * TrackingAction. Code that records an action is handed a constant and reads only its eventName,
 * so the string is what gets reported. Renaming a constant therefore leaves the reported event
 * unchanged, while editing a string changes the event that analytics receives.
 */
package com.welrotra.classifieds.analytics

import com.welrotra.analytic.TrackingAction

/**
 * The constructor property doubles as the interface override, so each constant must supply its
 * string in parentheses.
 */
enum class ClassifiedTrackingAction(override val eventName: String) : TrackingAction {
    // saved listings

    LISTING_SAVE_CLICK("listings_saved_item_click"),

    // App-wide Listings Action
    LISTING_SELLING("listings_selling_click"),
    /**
     * Selling and sold are the tab-style choices on the listings screen, reported beside the
     * refresh and load-next actions below.
     */
    LISTING_SOLD("listings_sold_click"),
    LISTING_REFRESH("listings_refresh"),

    LISTING_LOAD_NEXT("listings_load_next_listing"),

    LISTING_EXPIRED("listings_expired_click"),

    /**
     * Creating a post is reported under the "createpost" wording, not under the constant's "start
     * selling" wording.
     */
    LISTING_START_SELLING("listings_createpost_click"),

    LISTING_MESSAGES("listings_messages_click"),

    LISTING_ITEM_DETAIL("listings_itemdetail_click"),

    LISTING_MARK_SOLD("listings_marksold_click"),

    LISTING_MORE_MENU("listings_moremenu_click"),

    LISTING_MENU_SHARE("listings_moremenu_share_click"),

    LISTING_MENU_EDIT("listings_moremenu_edit_click"),

    LISTING_MENU_DELETE("listings_moremenu_delete_click"),

    LISTING_RENEW("listings_renew_click"),

    LISTING_MARK_AVAILABLE("listings_markavailable_click"),

    /**
     * The ITEM_DETAIL group repeats several listing actions (mark sold, renew, menu share and
     * edit) under an "itemdetail_" prefix, so the same action is told apart by the screen it
     * happened on.
     */
    ITEM_DETAIL_TIP_DISCOUNT("itemdetail_sellingtip_discount_click"),

    ITEM_DETAIL_TIP_RENEW("itemdetail_sellingtip_renew_click"),

    ITEM_DETAIL_TIP_DISMISS("itemdetail_sellingtip_dismiss_click"),

    ITEM_DETAIL_SOLD("itemdetail_marksold_click"),

    ITEM_DETAIL_AVAILABLE("itemdetail_markavailable_click"),

    ITEM_DETAIL_DISCOUNT("itemdetail_discount_click"),

    ITEM_DETAIL_RENEW("itemdetail_renew_click"),

    ITEM_DETAIL_MENU("itemdetail_moremenu_click"),

    ITEM_DETAIL_MENU_MESSAGE("itemdetail_moremenu_message_click"),

    ITEM_DETAIL_MENU_SHARE("itemdetail_moremenu_share_click"),

    ITEM_DETAIL_MENU_SAVE("itemdetail_moremenu_save_click"),

    ITEM_DETAIL_MENU_EDIT("itemdetail_moremenu_edit_click"),

    /**
     * This is the only ITEM_DETAIL string here without a "_click" suffix.
     */
    ITEM_DETAIL_PROFILE("itemdetail_profile"),

    ITEM_DETAIL_MENU_REMOVE("itemdetail_moremenu_remove_click"),

    ITEM_DETAIL_MENU_REPORT("itemdetail_moremenu_report_click"),

    ITEM_DETAIL_MENU_DELETE("itemdetail_moremenu_delete_click"),

    ITEM_DETAIL_PHOTO_CLICK("itemdetail_photo_click"),

    ITEM_DETAIL_RETRY_CLICK("itemdetail_retry_click"),

    /**
     * The SFG strings keep an uppercase "SFG_" prefix, and several of them use a double underscore
     * between screen and control, e.g. "SFG_choose_a_cause__cause_add".
     */
    SFG_INTRO_LEARN_MORE("SFG_learn_more_click"),

    SFG_INTRO_MAYBE_LATER("SFG_maybe_later_click"),

    SFG_INTRO_EXIT("SFG_intro__exit"),

    SFG_DESCRIPTION_EXIT("SFG_intro_how_to_sell_for_good_exit"),

    SFG_DESCRIPTION_CHOOSE_CAUSE("SFG_intro__choose_a_cause_click"),

    SFG_CHOOSE_CHARITY_CATEGORY("SFG_choose_a_cause__category_select_click"),

    SFG_CHOOSE_CHARITY("SFG_choose_a_cause__cause_select_click"),

    SFG_CHOOSE_CAUSE_ADD_CLICK("SFG_choose_a_cause__cause_add"),

    SFG_CHOOSE_CAUSE_INFO_CLICK("SFG_choose_a_cause__more_info"),

    SFG_CHOOSE_CHARITY_SEARCH_BAR_CLICK("SFG_choose_a_cause_search_bar_click"),

    SFG_CHOOSE_CHARITY_SEARCH_BAR_CLEAR_TEXT_CLICK("SFG_choose_a_cause_search_bar_text_remove"),

    SFG_CHOOSE_CHARITY_SEARCH_CANCEL("SFG_choose_a_cause_search_cancel"),

    SFG_CHOOSE_CHARITY_SEARCH("SFG_choose_a_cause_search"),

    SFG_CHOOSE_CHARITY_BACK_CLICK("SFG_choose_a_cause_back"),

    SFG_CLOSE_CHARITY_DETAILS("SFG_confirm_cause_back"),

    SFG_CLICK_INTRO("SFG_intro_icon_click"),

    SFG_CLEAR_CHARITY("SFG_cause_remove_click"),

    SFG_DONATE_SALE("SFG_donate_sale_proceeds_click"),

    /**
     * Both partial-donation constants carry SFG strings even though their names use a
     * PARTIAL_DONATION prefix.
     */
    PARTIAL_DONATION_CHOOSE_CAUSE("SFG_choose_a_cause__explore_cause_click"),

    PARTIAL_DONATION_OPTION("SFG_partial_donation__click"),

    SFG_CONNECT_PAYPAL("SFG_connect_paypal_click"),

    SFG_PAYPAL_SUCCESS("SFG_connect_paypal_account_successful "),

    SFG_CONFIRM_GOT_IT("SFG_post_confirmation__got_it_click"),

    SFG_CONFIRM_SHARE("SFG_post_confirmation__share_listing_click"),

    SFG_CONFIRM_PREVIEW("SFG_post_confirmation__listing_click"),

    /**
     *marking an item as sold where you have the choice of picking one or two
     * marking the item as sold to someone else
     */
    MARK_BUYER_CLOSE("classified_choose_buyer__exit"),
    /**
     * These two strings lack the "classified_choose_buyer" prefix used by MARK_BUYER_CLOSE, even
     * though they belong to the same choice.
     */
    SELECT_BUYER("buyer_select_click"),
    SOLD_TO_SOMEONE_ELSE("sold_to_someone_else_click"),

    /**
     * choose where the item was sold
     */
    CLOSE_CHOOSE_SOLD_LOCATION("classified_sold_location__exit"),
    /**
     * This pairs with CLOSE_CHOOSE_SOLD_LOCATION, which records leaving the location choice
     * instead of picking one.
     */
    SELECT_SOLD_LOCATION("classified_sold_location__click"),

    /**
     * finalizing the donation
     */
    DONATE_NOW("SFG_finalize_donation__donate_now"),
    /**
     * The finalize-donation strings share the "SFG_finalize_donation" stem with the
     * FINALIZE_DONATION views in ClassifiedTrackingView.
     */
    TOGGLE_DONATE_SHARE_INFO("SFG_finalize_donation__share_info_toggle"),
    SFG_TIPPING_MORE("SFG_finalize_donation__support_more"),
    SFG_TIPPING_PERCENT_SELECTED("SFG_finalize_donation__support_tip_amt_select"),
    SFG_CONNECT_PAYPAL_DONATION_SCREEN("SFG_finalize_donation_connect_paypal_account"),

    /**
     * Section Feed
     */
    CLASSIFIED_MAIN_SEARCH("classified_main_search"),
    /**
     * The share and filter events for the section feed use an "fsf" token, not "classified".
     */
    CLASSIFIED_SECTION_SHARE("section_fsf_social_share_click"),
    CLASSIFIED_SECTION_FILTER("fsf_section_apply_filter"),

    /**
     * Grid tracking
     */
    // related listings in grid
    CLASSIFIED_DETAILS_GRID_SHARE("itemdetail_related_listings_share_click"),
    /**
     * Related-listing grid events and the seller-listing pair below differ only by "related"
     * versus "seller" in the string.
     */
    CLASSIFIED_DETAILS_GRID_CLICK("itemdetail_related_listings_click"),

    // seller's listings in grid
    CLASSIFIED_DETAILS_GRID_SHARE_SELLER("itemdetail_seller_listings_share_click"),
    CLASSIFIED_DETAILS_GRID_CLICK_SELLER("itemdetail_seller_listings_click"),

    /**
     * The saved-listings grid has only a share event here; there is no matching click constant.
     */
    SAVED_CLASSIFIED_GRID_SHARE("saved_listings_share_click"),

    // discover causes on non-sfg post confirmation
    SFG_PROMPT_FREE_ITEM_DISCOVER_CAUSES("SFG_prompt_convert_free_item__discover_causes"),
    /**
     * This pairs with the discover-causes prompt above as the two answers to the same prompt.
     */
    SFG_PROMPT_FREE_ITEM_NOT_INTERESTED("SFG_prompt_convert_free_item__not_interested"),

    /**
     * social share cta tracking after SFG post confirmation
     */

    SFG_SOCIAL_SHARE_EMAIL_CLICK("SFG_social_share__email_click"),
    /**
     * Each share channel has a direct click and a "sheet" click, e.g.
     * "SFG_social_share__email_click" versus "SFG_social_share__sheet__email_click".
     */
    SFG_SOCIAL_SHARE_EMAIL_SHEET_CLICK("SFG_social_share__sheet__email_click"),
    SFG_SOCIAL_SHARE_COPY_LINK("SFG_social_share_copy_link"),
    SFG_SOCIAL_SHARE_EMAIL_CANCEL_CLICK("SFG_social_share__email__cancel"),
    SFG_SOCIAL_SHARE_EMAIL_SEND("SFG_social_share__email__send"),

    /**
     * The Facebook flow records the click, the sheet click, the cancel and the post confirmation
     * as separate events.
     */
    SFG_SOCIAL_SHARE_FB_CLICK("SFG_social_share__facebook_click"),
    SFG_SOCIAL_SHARE_FB_SHEET_CLICK("SFG_social_share__sheet__facebook_click"),
    SFG_SOCIAL_SHARE_FB_CANCEL_CLICK("SFG_social_share__facebook_post__cancel"),
    SFG_SOCIAL_SHARE_FB_CONFIRMATION("SFG_social_share__facebook_post_confirmation"),

    /**
     * The skip click and the sheet's "not now" are distinct events, one per entry point.
     */
    SFG_SOCIAL_SHARE_SKIP_CLICK("SFG_social_share__skip_click"),
    SFG_SOCIAL_SHARE_SKIP_SHEET_CLICK("SFG_social_share__sheet__not_now"),

    SFG_SOCIAL_SHARE_MORE_OPT_CLICK("SFG_social_share__more_click"),

    SFG_SOCIAL_SHARE_MORE_OPT_SHEET_CLICK("SFG_social_share__sheet__more_click"),
    SFG_SOCIAL_SHARE_MORE_OPT_CANCEL("SFG_social_share__sheet__more_cancel"),
    SFG_SOCIAL_SHARE_MORE_OPT_SEND("SFG_social_share__sheet__more_send"),

    /**
     * FSF Free Item Sharing
     */
    FSF_PROMPT_FREE_ITEM_DISCOVER_CAUSES("prompt_convert_free_item__discover_causes"),
    /**
     * The FSF strings mirror the SFG sharing set without the "SFG_" prefix, e.g.
     * "social_share__email_click" against "SFG_social_share__email_click", so the prefix is what
     * tells the two flows apart.
     */
    FSF_PROMPT_FREE_ITEM_NOT_INTERESTED("prompt_convert_free_item__not_interested"),

    FSF_SOCIAL_SHARE_EMAIL_CLICK("social_share__email_click"),
    FSF_SOCIAL_SHARE_EMAIL_SHEET_CLICK("social_share__sheet__email_click"),
    FSF_SOCIAL_SHARE_EMAIL_CANCEL_CLICK("social_share__email__cancel"),
    FSF_SOCIAL_SHARE_EMAIL_SEND("social_share__email__send"),

    FSF_SOCIAL_SHARE_FB_CLICK("social_share__facebook_click"),
    /**
     * Copy-link sits among the Facebook events here, but its string has no "facebook" token.
     */
    FSF_SOCIAL_SHARE_COPY_LINK("social_share_copy_link"),
    FSF_SOCIAL_SHARE_FB_SHEET_CLICK("social_share__sheet__facebook_click"),
    FSF_SOCIAL_SHARE_FB_CANCEL_CLICK("social_share__facebook_post__cancel"),
    FSF_SOCIAL_SHARE_FB_CONFIRMATION("social_share__facebook_post_confirmation"),

    FSF_SOCIAL_SHARE_SKIP_CLICK("social_share__skip_click"),
    FSF_SOCIAL_SHARE_SKIP_SHEET_CLICK("social_share__sheet__not_now"),

    FSF_SOCIAL_SHARE_MORE_OPT_CLICK("social_share__more_click"),

    FSF_SOCIAL_SHARE_MORE_OPT_SHEET_CLICK("social_share__sheet__more_click"),
    FSF_SOCIAL_SHARE_MORE_OPT_CANCEL("social_share__sheet__more_cancel"),
    FSF_SOCIAL_SHARE_MORE_OPT_SEND("social_share__sheet__more_send"),

    /**
     * Social Sharing
     */
    ITEM_DETAIL_SOCIAL_SHARE_FB_CLICK("itemdetail_social_share__facebook_click"),
    /**
     * Item-detail sharing uses four channels with a single "itemdetail_social_share__" prefix, and
     * none of them has a sheet variant.
     */
    ITEM_DETAIL_SOCIAL_SHARE_COPY_CLICK("itemdetail_social_share__copy_link"),
    ITEM_DETAIL_SOCIAL_SHARE_EMAIL_CLICK("itemdetail_social_share__email_click"),
    ITEM_DETAIL_SOCIAL_SHARE_MORE_CLICK("itemdetail_social_share__more_click"),

    /**
     * Section View Filter Tracking
     */
    CLASSIFIED_SECTION_FOR_SALE_TAB_CLICK("section_view_filter__for_sale"),
    /**
     * The three tab strings share the "section_view_filter__" prefix and end in the tab name.
     */
    CLASSIFIED_SECTION_FREE_TAB_CLICK("section_view_filter__free"),
    CLASSIFIED_SECTION_CATEGORIES_TAB_CLICK("section_view_filter__categories"),

    /**
     * Classified Search
     */
    CLASSIFIED_SEARCH_KEYWORD("classified_search_view__search"),
    /**
     * The last constant ends with a semicolon, which an enum whose body holds nothing more does
     * not require.
     */
    CLASSIFIED_SEARCH_RECENT_KEYWORD("classified_search_view__recent_search"),
    CLASSIFIED_SEARCH_CATEGORY("classified_search_view__category_search");

}
