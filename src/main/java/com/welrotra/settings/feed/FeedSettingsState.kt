/*
 * Immutable MvRx state for the feed settings screen, holding the ordering data, topic preference
 * rows, display toggles and the status of the latest request.
 */
package com.welrotra.settings.feed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.feedordering.FeedSettingsData

/**
 * showBroaderPosts and showPopularPosts are nullable yet default to false, and request starts as
 * Uninitialized.
 */
data class FeedSettingsState(
  val feedOrderingData: FeedSettingsData? = null,
  val showToastMessage: String? = null,
  val ngcPreferencesList: List<NgcPreferencesListItem> = listOf(),
  val showModerationActions: Boolean = false,
  val videoPreferences: VideoPreferences = VideoPreferences(),
  val showBroaderPosts: Boolean? = false,
  val showPopularPosts: Boolean? = false,
  val request: Async<Any> = Uninitialized
):
MvRxState
