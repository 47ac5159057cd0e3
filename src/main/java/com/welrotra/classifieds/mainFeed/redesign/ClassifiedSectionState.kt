/*
 * Holds the classified section's MvRx screen state: two paginated feeds, the access level and the
 * selected tab, plus flags for the intros, the coach mark and the feedback prompt.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.mvrx.MvRxState
import com.welrotra.feedmodel.ClassifiedFeed
import com.welrotra.network.pagination.PaginatedState

/**
 * Both seen flags default to true, so the intros stay hidden until the stored values are read.
 */
internal data class ClassifiedSectionState(
  val feedRequest: PaginatedState<ClassifiedFeed> = PaginatedState(),
  val freeFeedRequest: PaginatedState<ClassifiedFeed> = PaginatedState(),
  val hasLimitedAccess: Boolean = false,
  val hasSeenIntro: Boolean = true,
  val selectedTab: SectionTabs = SectionTabs.FOR_SALE,
  val seenCoachMark: Boolean = true,
  val unreadChatCount: Int? = null,
  val showFeedbackForm: Boolean = false,
  val showListingIntro: Boolean = false
) : MvRxState
