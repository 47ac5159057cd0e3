package com.welrotra.feedmodel

/**
 * Inserting or reordering constants shifts the ordinals of later ones; an exhaustive when over
 * this enum must add each new constant.
 */
enum class FeedEventType {
    // feed top-level events
    EMPTY_FEED,
    FEED_DELIVERY_ERROR,
    PINNED_STORY_UNAVAILABLE,
    CREATIVE_ID_NOT_FOUND,
    NOT_SOCIAL_ADS,
    ACTION_ERROR,

    // reply box events
    REPLY_INTENT,

    // navigation
    LAUNCH_DETAIL,
    SHARE_INTENT,

    // request for permission
    REQUEST_PERMISSION,

    // postings
    SHOW_MODERATION,
    POST_MARKED_AS_READ,

    // user group detail page
    OPEN_USER_GROUP_DETAIL_PAGE_TOOLS_MENU,
    OPEN_USER_GROUP_DETAIL_PAGE_INVITE_MENU,
    OPEN_USER_GROUP_DETAIL_PAGE_SHARE_SHEET,
    OPEN_USER_GROUP_DETAIL_PAGE_REQUESTS_SCREEN,
    OPEN_USER_GROUP_DETAIL_PAGE_UPDATE_COVER_PHOTO,
    OPEN_BOTTOM_SHEET_RECOMMENDATION,
    USER_GROUP_DETAIL_PAGE_BACK_PRESSED,
    USER_GROUP_DETAIL_PAGE_VIEW,

    // feed share nux
    SHOW_SHARE_NUX,

    // Remove post via mutation
    REMOVE_POST_MUTATION_MESSAGE,
}
