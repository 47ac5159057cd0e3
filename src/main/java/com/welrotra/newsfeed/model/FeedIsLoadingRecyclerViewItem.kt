/*
 * Models the feed's loading placeholders as a closed set of three singletons, each pairing its own
 * item type with whether the shimmer wave plays.
 */
package com.welrotra.newsfeed.model

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.view.holder.ITypedRecyclerViewItem

/**
 * Represents the shimmers loading the feed.
 * [showWave] represents the shimmer's wave animation.
 */
sealed class FeedIsLoadingRecyclerViewItem : ITypedRecyclerViewItem {
    abstract val showWave: Boolean

    /**
     * This is the only variant with the wave on; the other two show static shimmers.
     */
    object Wave : FeedIsLoadingRecyclerViewItem() {
        override val showWave: Boolean = true
        override fun getItemType(): Int =
            NewsFeedRecyclerViewItemType.FEED_IS_LOADING.value
    }

    /**
     * Reports the same GAM_IS_LOADING type as the standalone GamIsLoadingRecyclerViewItem object.
     */
    object Ad : FeedIsLoadingRecyclerViewItem() {
        override val showWave: Boolean = false
        override fun getItemType(): Int =
            NewsFeedRecyclerViewItemType.GAM_IS_LOADING.value
    }

    object NextPage : FeedIsLoadingRecyclerViewItem() {
        override val showWave: Boolean = false
        override fun getItemType(): Int =
            NewsFeedRecyclerViewItemType.NEXT_PAGE_IS_LOADING.value
    }
}
