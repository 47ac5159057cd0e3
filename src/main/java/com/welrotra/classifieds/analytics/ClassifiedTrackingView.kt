/*
 * Lists the screen-view analytics events for the classifieds screens, with each constant supplying
 * the eventName string that TrackingView requires. Several names share a stem with an action in
 * ClassifiedTrackingAction, e.g. "SFG_choose_a_cause".
 */
package com.welrotra.classifieds.analytics

import com.welrotra.analytic.TrackingView

enum class ClassifiedTrackingView(override val eventName: String) : TrackingView {
    /**
     * Unlike the screen views that follow, this string reports a banner inside the main feed.
     */
    CLASSIFIED_FEED_SFG_BANNER("FSF_main__SFG_banner"),

    LISTING_SAVE_VIEW("listings_saved_view"),

    LISTING_SECTION("listings_section"),

    SFG_INTRO("SFG_intro"),

    SFG_DESCRIPTION("SFG_intro_how_to_sell_for_good"),

    SFG_CHOOSE_CHARITY("SFG_choose_a_cause"),

    SFG_CHARITY_DETAILS("SFG_confirm_cause"),

    SFG_CHARITY_TOP_PICK("SFG_choose_a_cause_top_pick"),

    SFG_CHARITY_NO_MATCH("SFG_choose_a_cause_search_no_matches"),

    PAYPAL_CONNECTED("SFG_paypal_connected_yes"),

    SFG_CLASSIFIED_POST_CONFIRMATION("SFG_classified_post_confirmation"),

    SFG_SOCIAL_SHARE_SHEET("SFG_social_share__sheet"),
    /**
     * The SFG and FSF sheets differ only by the "SFG_" prefix, matching the split used for the
     * sharing actions.
     */
    FSF_SOCIAL_SHARE_SHEET("social_share__sheet"),

    FINALIZE_DONATION_CONFIRMATION("SFG_finalize_donation__social_share"),

    FINALIZE_DONATION_TIPPING("SFG_finalize_donation__support"),

    FINALIZE_DONATION_TIPPING_SHEET("SFG_finalize_donation__support_tip_amt"),

    /**
     * marking an item as sold where you have the choice of picking one or two
     * marking the item as sold to someone else
     */
    CHOOSE_BUYER("classified_choose_buyer"),
    /**
     * This view's string is nested under "classified_choose_buyer", although the location action
     * strings use "classified_sold_location".
     */
    CHOOSE_SOLD_LOCATION("classified_choose_buyer__sold_location"),

    /**
     * final donation screen
     */

    FINALIZE_DONATION("SFG_finalize_donation"),

    PROMPT_SFG_FREE_ITEM("SFG_prompt_convert_free_item"),

    PARTIAL_DONATION_VIEW("SFG_partial_donation__view"),

    CLASSIFIED_GRID_VIEW("grid_view"),

    CLASSIFIED_SEARCH_VIEW("classified_search_view")
}
