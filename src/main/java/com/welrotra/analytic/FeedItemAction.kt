/*
 * Holds the names of actions on feed items. These include sharing, messaging, reactions and their
 * undo, expanding, hiding and muting the author, and promo clicks and dismissals. They also
 * include comment steps, poll votes, photo clicks, loading more comments or replies, rollup
 * interactions and a generic click.
 */
package com.welrotra.analytic

object FeedItemAction {
    const val SHARE_CLICK = "share_click"
    const val MESSAGE_CLICK = "message_click"
    const val MESSAGE_SUBMIT = "message_submit"
    const val REACTION = "reaction"
    const val UNDO_REACTION = "undo_reaction"
    const val EXPAND = "expand"
    const val HIDE = "hide"
    const val MUTE_AUTHOR = "mute_author"

    const val PROMO_CLICK = "promo_click"
    const val PROMO_DISMISS = "promo_dismiss"
    const val SCREENSHOT_SHARE_CLICK = "screenshot_share_click"

    const val COMMENT_FOCUS = "comment_focus"
    const val COMMENT_CLICK = "comment_click"
    const val COMMENT_SUBMIT = "comment_submit"
    const val POLL_VOTE = "poll_vote"
    const val PHOTO_CLICK = "photo_click"
    const val LOAD_MORE_COMMENTS = "load_more_comments"
    const val LOAD_MORE_REPLIES = "load_more_replies"

    const val ROLLUP_CTA = "rollup_cta"
    const val ROLLUP_SCROLL = "rollup_scroll"
    const val ROLLUP_BYLINE = "rollup_byline"
    const val ROLLUP_EXPAND_CLICK = "rollup_expand_click"

    /**
     * A generic click name, kept apart from the more specific click names above.
     */
    const val CLICK = "click"
}
