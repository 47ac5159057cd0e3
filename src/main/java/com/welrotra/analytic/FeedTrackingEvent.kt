/*
 * Lists the feed analytics event kinds, each paired with a fixed lower-case event name string.
 */
package com.welrotra.analytic

enum class FeedTrackingEvent(val eventName: String) {
    CLIENT_FEED_REQUEST("client_feed_request"),
    FEED_RESPONSE("feed_response"),
    FEED_ITEM_OPPORTUNITY("feed_item_opportunity"),
    FEED_ITEM_IMPRESSION("feed_item_impression"),
    FEED_ITEM_DWELL("dwell"),
    FEED_ITEM_ACTION("feed_item_action")
}
