/*
 * Holds the moderation tool's screen state: the current feed request, the position within the
 * feed, the page cursors, the banner and the tracking data.
 */
package com.welrotra.moderation.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.ToolBanner

/**
 * Defaults describe a screen before its first fetch: index 0, no page cursors and no end page.
 */
data class ModerationToolState(
    val request: Async<Feed> = Uninitialized,
    val feedItemIndex: Int = 0,
    val feedItemId: String? = null,
    val totalCount: Int = 0,
    val prevPage: String? = null,
    val nextPage: String? = null,
    val hasMoreContent: Boolean = false,
    val showEndPage: Boolean = false,
    val pinnedContentId: String? = null,
    val toolBanner: ToolBanner? = null,
    val trackingMetadata: String? = null
) : MvRxState
