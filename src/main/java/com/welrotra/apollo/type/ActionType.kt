package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * Action types to react to each interaction
 */
enum class ActionType(override val rawValue: String) : EnumValue {
    /**
     * A link
     */
    LINK("LINK"),
    /**
     * A button that can be clicked to take users to moderation summary page to review moderation events for the content
     */
    SHOW_MODERATION_SUMMARY_ACTION_V1("SHOW_MODERATION_SUMMARY_ACTION_V1"),
    /**
     * A button that can be clicked to show a sheet with weighted moderation summary
     */
    SHOW_MODERATION_EVENTS_SUMMARY_ACTION_V1("SHOW_MODERATION_EVENTS_SUMMARY_ACTION_V1"),
    /**
     * A button that can be clicked to show moderation choice page
     */
    SHOW_MODERATION_CHOICE_PAGE_V1("SHOW_MODERATION_CHOICE_PAGE_V1"),
    /**
     * A button that can be clicked to remove browsy card
     */
    HIDE_PROMO("HIDE_PROMO"),
    /**
     * A button that can be clicked to hide the first feed carousel
     */
    HIDE_FIRST_FEED_CAROUSEL("HIDE_FIRST_FEED_CAROUSEL"),
    /**
     * A button that can be clicked to clear all previous choices on the moderation choice page
     */
    CLEAR_MODERATION_CHOICE_PAGE_V1("CLEAR_MODERATION_CHOICE_PAGE_V1"),
    /**
     * A button for adding an optional note for the moderation choices on the moderation choice page
     */
    ADD_NOTES_TO_MODERATION_CHOICE_V1("ADD_NOTES_TO_MODERATION_CHOICE_V1"),
    /**
     * A button to close the second stage of two stage moderation dialog flow.
     */
    CANCEL_MODERATION_DIALOG_V1("CANCEL_MODERATION_DIALOG_V1"),
    /**
     * A button that can be clicked to dismiss all audience nux
     */
    ALL_AUDIENCE_NUX_DISMISS("ALL_AUDIENCE_NUX_DISMISS"),
    /**
     * A button that can be clicked to get to next all audience nux page
     */
    ALL_AUDIENCE_NUX_NEXT("ALL_AUDIENCE_NUX_NEXT"),
    /**
     * A button that can be clicked to show vote moderation events summary V2
     */
    SHOW_VOTE_MODERATION_EVENTS_SUMMARY_V2("SHOW_VOTE_MODERATION_EVENTS_SUMMARY_V2"),
    /**
     * A button that can be clicked to show report moderation events summary V2
     */
    SHOW_REPORT_MODERATION_EVENTS_SUMMARY_V2("SHOW_REPORT_MODERATION_EVENTS_SUMMARY_V2"),
    /**
     * A button to submit the moderation choice
     */
    SUBMIT_MODERATION_CHOICE_PAGE_V2("SUBMIT_MODERATION_CHOICE_PAGE_V2"),
    /**
     * A button that can be clicked to clear all previous choices on the moderation choice page V2
     */
    CLEAR_MODERATION_CHOICE_PAGE_V2("CLEAR_MODERATION_CHOICE_PAGE_V2"),
    /**
     * A button for adding an optional note for the moderation choices on the moderation choice page V2
     */
    ADD_NOTES_TO_MODERATION_CHOICE_PAGE_V2("ADD_NOTES_TO_MODERATION_CHOICE_PAGE_V2"),
    /**
     * A button to show the post audience map for public post
     */
    SHOW_POST_AUDIENCE_MAP("SHOW_POST_AUDIENCE_MAP"),
    /**
     * Button handling nux dismiss action
     */
    NUX_DISMISS("NUX_DISMISS"),
    /**
     * A button that users click to recommend a business page.
     */
    RECOMMEND_BUSINESS_PAGE_ACTION_V1("RECOMMEND_BUSINESS_PAGE_ACTION_V1"),
    /**
     * A button that can be clicked to show a sheet to invite a neighbor to the app
     */
    INVITE("INVITE"),
    /**
     * A button that can be clicked to start user group post composer to create a post under the corresponding group
     */
    SHOW_USER_GROUP_DETAIL_POST_COMPOSER_ACTION("SHOW_USER_GROUP_DETAIL_POST_COMPOSER_ACTION"),
    /**
     * Action that can be clicked to show detailed page showing all classified categories
     */
    SEE_ALL_CLASSIFIED_CATEGORIES("SEE_ALL_CLASSIFIED_CATEGORIES"),
    /**
     * Action that can be clicked to share from group pages
     */
    SHARE_GROUP_ACTION("SHARE_GROUP_ACTION"),
    /**
     * Action that can be clicked from group pages to join/accept join request or leave a group
     */
    CHANGE_GROUP_MEMBERSHIP_ACTION("CHANGE_GROUP_MEMBERSHIP_ACTION"),
    /**
     * Action that can be clicked to upload a cover photo
     */
    UPLOAD_COVER_PHOTO_ACTION("UPLOAD_COVER_PHOTO_ACTION"),
    /**
     * Action that can be clicked to start the verification flow
     */
    SEND_USER_TO_VERIFICATION_FLOW_ACTION("SEND_USER_TO_VERIFICATION_FLOW_ACTION"),
    /**
     * An action that shares classifieds
     */
    SHARE_CLASSIFIED_ACTION("SHARE_CLASSIFIED_ACTION"),
    /**
     * An action to dismiss welcome message intro
     */
    WELCOME_MESSAGE_INTRO_DISMISS_ACTION("WELCOME_MESSAGE_INTRO_DISMISS_ACTION"),
    /**
     * An action to autofill welcome message
     */
    WELCOME_MESSAGE_AUTOFILL_ACTION("WELCOME_MESSAGE_AUTOFILL_ACTION"),
    /**
     * An action to save welcome message editing
     */
    WELCOME_MESSAGE_SAVE_ACTION("WELCOME_MESSAGE_SAVE_ACTION"),
    /**
     * An action to cancel welcome message editing
     */
    WELCOME_MESSAGE_CANCEL_ACTION("WELCOME_MESSAGE_CANCEL_ACTION"),
    /**
     * An action to render suggestion for welcome message
     */
    WELCOME_MESSAGE_SUGGESTION_ACTION("WELCOME_MESSAGE_SUGGESTION_ACTION"),
    /**
     * An action to hide Nudge carousel
     */
    HIDE_NUDGE_CAROUSEL_ACTION("HIDE_NUDGE_CAROUSEL_ACTION"),
    /**
     * Action that can be clicked to open the verification flow in a Bottom sheet
     */
    OPEN_BOTTOM_SHEET_VERIFICATION_FLOW_ACTION("OPEN_BOTTOM_SHEET_VERIFICATION_FLOW_ACTION"),
    /**
     * Action that can be clicked to show categories for a user group
     */
    SHOW_USER_GROUP_CATEGORIES_ACTION("SHOW_USER_GROUP_CATEGORIES_ACTION"),
    /**
     * An action that shares group to feed
     */
    SHARE_GROUP_TO_FEED_ACTION("SHARE_GROUP_TO_FEED_ACTION"),
    /**
     * An action that handles click to call
     */
    CLICK_TO_CALL_ACTION("CLICK_TO_CALL_ACTION"),
    /**
     * An action for content creation
     */
    CONTENT_CREATION_ACTION("CONTENT_CREATION_ACTION"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * valueOf throws IllegalArgumentException for a name outside this list, while safeValueOf
     * always returns a constant, so parsing an unlisted raw value never fails.
     */
    companion object {
        /**
         * Safely returns an enum value from its raw value
         */
        fun safeValueOf(rawValue: String): ActionType {
            // values() returns a fresh copy of the array on each call, and the scan is linear.
            // Each lookup costs one array allocation plus up to 39 string comparisons, one per
            // constant.
            for (e in values()) {
                // Comparison is exact and case-sensitive, so "link" does not match LINK. Raw
                // values equal the constant names and are distinct, so the first hit is the only
                // hit. The string "UNKNOWN__" itself matches here and yields UNKNOWN__.
                if (e.rawValue == rawValue) return e
            }
            // Reached for every unlisted value, including the empty string. Callers therefore get
            // UNKNOWN__ instead of an exception and must handle it as a possible result.
            return UNKNOWN__
        }
    }
}
