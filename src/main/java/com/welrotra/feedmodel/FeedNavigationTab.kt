package com.welrotra.feedmodel

import com.welrotra.network.ApiConstants.TopLevelContentType

/**
 * The kind of feed a home navigation tab opens.
 */
enum class FeedNavigationTabType(val feedType: TopLevelContentType) {
    PERSONALIZED_FEED(TopLevelContentType.MAIN),
    POPULAR_POSTS(TopLevelContentType.POPULAR),
}

/**
 * A tab above the home feed. Its id is the server's client id; extraDataPayload is sent with the
 * tab's tracking events.
 */
sealed class FeedNavigationTab {
    abstract val clientId: String
    abstract val analyticsPayload: Map<String, Any>?
    abstract val label: String
    abstract val trackingEventName: TrackingEventName
    abstract val tabType: FeedNavigationTabType

    val id: String get() = clientId
    val extraDataPayload: Map<String, Any>? get() = analyticsPayload
    val trackingEvent: TrackingEventName? get() = trackingEventName

    /**
     * The event names tracked when the tab is reached by a swipe and when it is tapped.
     */
    data class TrackingEventName(val swipe: String?, val engagement: String?) {
        val swipeAction: String? get() = swipe
        val clickAction: String? get() = engagement
    }

    data class PersonalizedFeedTab(
        override val clientId: String,
        override val analyticsPayload: Map<String, Any>?,
        override val label: String,
        override val trackingEventName: TrackingEventName,
        val orderingMode: String?,
    ) : FeedNavigationTab() {
        override val tabType get() = FeedNavigationTabType.PERSONALIZED_FEED
    }

    data class PopularPostsFeedTab(
        override val clientId: String,
        override val analyticsPayload: Map<String, Any>?,
        override val label: String,
        override val trackingEventName: TrackingEventName,
        val topic: PopularPostTopic?,
    ) : FeedNavigationTab() {
        override val tabType get() = FeedNavigationTabType.POPULAR_POSTS
    }
}
