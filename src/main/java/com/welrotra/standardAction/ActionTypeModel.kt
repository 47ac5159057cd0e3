package com.welrotra.standardAction

/**
 * The various types of actions a user can take
 */
enum class ActionTypeModel {
    /**
     * Unknown action type.
     */
    UNKNOWN,

    /**
     * Will link to the value in the metadata.
     */
    LINK,

    /**
     * Dismisses the promoted post.
     */
    HIDE_PROMO,

    /**
     * Hides the first feed carousel.
     */
    HIDE_FIRST_FEED_CAROUSEL,

    /**
     * Dismisses the all-audience NUX.
     */
    ALL_AUDIENCE_NUX_DISMISS,

    /**
     * Moves on from the all-audience NUX.
     */
    ALL_AUDIENCE_NUX_NEXT,

    /**
     * Dismisses a NUX.
     */
    NUX_DISMISS,

    /**
     * Shows a summary of current vote-to-moderate events
     */
    SHOW_VOTE_MODERATION_EVENTS_SUMMARY,

    /**
     * Shows a summary of current report-to-moderate events
     */
    SHOW_REPORT_MODERATION_EVENTS_SUMMARY,

    /**
     * Shows the flow to allow a user to take moderation action on a piece of content
     */
    SUBMIT_MODERATION_CHOICE_PAGE,

    /**
     * Displays a modal for adding notes to a moderation action
     */
    ADD_NOTES_TO_MODERATION_CHOICE,

    /**
     * Clears the moderation action for the user.
     */
    CLEAR_MODERATION_CHOICE_PAGE,

    /**
     * Click to call action.
     */
    CLICK_TO_CALL_ACTION,

    /**
     * Opens the invite flow.
     */
    INVITE,

    /**
     * Recommend business page action v1.
     */
    RECOMMEND_BUSINESS_PAGE_ACTION_V1,

    /**
     * Open business address verification flow
     */
    SEND_USER_TO_VERIFICATION_FLOW_ACTION,

    /**
     * Open business address verification flow in bottom sheet flow
     */
    OPEN_BOTTOM_SHEET_VERIFICATION_FLOW_ACTION,

    /**
     * Autofill welcome message with string.
     */
    WELCOME_MESSAGE_AUTOFILL_ACTION,

    /**
     * Dismiss welcome message intro.
     */
    WELCOME_MESSAGE_INTRO_DISMISS_ACTION,

    /**
     * Save welcome message.
     */
    WELCOME_MESSAGE_SAVE_ACTION,

    /**
     * Cancel welcome message.
     */
    WELCOME_MESSAGE_CANCEL_ACTION,

    /**
     * Suggest welcome message.
     */
    WELCOME_MESSAGE_SUGGESTION_ACTION,

    /**
     * Share classified action
     */
    SHARE_CLASSIFIED_ACTION,

    /**
     * See all classified categories menu action
     */
    SEE_ALL_CLASSIFIED_CATEGORIES,

    /**
     * Change a group membership via a button
     */
    @Suppress("EnumNaming")
    CHANGE_GROUP_MEMBERSHIP_ACTION,
}
