/*
 * Drives the feed settings screen as a Mavericks view model. The init block logs a settings view
 * event and subscribes to four repository streams, folding feed ordering, topic preferences,
 * moderation-action visibility and video preferences into FeedSettingsState. Each public method
 * starts one repository request with execute, which writes that request's Async status into the
 * shared request field. Four updaters check that field first and return while it is Loading. The
 * broader-post and popular-post toggles are stored upstream as inverted hide flags.
 */
package com.welrotra.settings.feed

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.NgcSubscriptionState
import com.welrotra.apollo.type.NgcTopicType
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.feedordering.FeedOrdering
import com.welrotra.settings.dagger.SettingsComponent

class FeedSettingsViewModel(
  initialState: FeedSettingsState,
  private val settingsRepository: SettingsRepository,
  private val currentUserRepository: GQLCurrentUserRepository,
  private val tracking: Tracking,
) : MvRxViewModel<FeedSettingsState>(initialState) {

  companion object : MvRxViewModelFactory<FeedSettingsViewModel, FeedSettingsState> {
    private const val SCOPE_SETTINGS: String = "settings"
    private const val SCOPE_SETTINGS_NEWSFEED_PREFERENCES: String = "settings_newsfeed_preferences"

    /**
     * Takes its dependencies from the GQL repos and settings injectors, while Mavericks supplies
     * the initial or restored state.
     */
    override fun create(
      viewModelContext: ViewModelContext,
      state: FeedSettingsState,
    ): FeedSettingsViewModel {
      val repos = GQLReposComponent.injector()
      val settings = SettingsComponent.injector()

      return FeedSettingsViewModel(
        initialState = state,
        settingsRepository = settings.settingsRepository(),
        currentUserRepository = repos.gqlCurrentUserRepository(),
        tracking = settings.tracking(),
      )
    }
  }

  init {
    tracking.trackView(
      item = StaticTrackingView.SETTINGS,
      properties = mutableMapOf("scope" to SCOPE_SETTINGS),
    )

    // The show flags are negations of the hide flags, so hidePopularPosts true gives
    // showPopularPosts false.
    currentUserRepository.fetchFeedOrdering().subscribeState {
      copy(
        feedOrderingData = it,
        showBroaderPosts = !it.hideDistributedContent,
        showPopularPosts = !it.hidePopularPosts,
      )
    }

    settingsRepository.emitPreferences().subscribeState {
      copy(ngcPreferencesList = it)
    }

    settingsRepository.emitShowModerationActions()
      .subscribeState { copy(showModerationActions = it) }

    settingsRepository.emitVideoPreferencesState()
      .subscribeState { copy(videoPreferences = VideoPreferences(it)) }
  }

  fun setFeedOrderingConfig(ordering: FeedOrdering) {
    // The new ordering is applied to the existing feedOrderingData only if that data is non-null.
    // it() yields the request's value, or null when the Async holds none.
    currentUserRepository.setFeedOrdering(ordering).execute {
      // The second state field takes the optional string returned by the request.
      copy(feedOrderingData?.copy(currentOrdering = ordering), it()?.value, request = it)
    }
  }

  /**
   * The request status goes into the shared request field, so while it is Loading the guarded
   * updaters do nothing.
   */
  fun fetchNgcPreferencesList() = withState {
    settingsRepository.fetchNgcTopicPreferences().execute { copy(request = it) }
  }

  fun updateNgcTopicPreference(
    topicType: NgcTopicType,
    subscriptionState: NgcSubscriptionState,
  ) = withState { state ->
    // If the request is already in progress, then return without submitting another request.
    if (state.request is Loading) return@withState

    // topic_id is the enum ordinal plus one, so the first NgcTopicType constant is sent as 1.
    mutableMapOf<String, Any?>(
      "scope" to SCOPE_SETTINGS_NEWSFEED_PREFERENCES,
      "topic_id" to topicType.ordinal + 1,
    ).apply {
      // Only SUBSCRIBED and UNSUBSCRIBED log a click. Any other state skips tracking but still
      // reaches the update request below.
      when (subscriptionState) {
        NgcSubscriptionState.SUBSCRIBED -> tracking.trackClick(
          action = StaticTrackingAction.SUBSCRIBE_NEWSTOPIC,
          properties = this,
        )
        NgcSubscriptionState.UNSUBSCRIBED -> tracking.trackClick(
          action = StaticTrackingAction.UNSUBSCRIBE_NEWSTOPIC,
          properties = this,
        )
        else -> return@apply
      }
    }

    settingsRepository.updateNgcTopicPreference(topicType, subscriptionState).execute { copy(request = it) }
  }

  /**
   * This method has no Loading guard, so it can start while another request runs, and the latest
   * emission replaces request.
   */
  fun fetchShowModerationOptions() {
    settingsRepository.fetchShowModerationActions().execute { copy(request = it) }
  }

  fun updateShowModerationOptions(show: Boolean) {
    settingsRepository.updateShowModerationActions(show).execute { copy(request = it) }
  }

  fun fetchVideoAutoplayPreferences() = withState {
    settingsRepository.fetchVideoAutoplayPreferences().execute { copy(request = it) }
  }

  fun updateVideoAutoplayPreferences(option: String) = withState { state ->
    // If the request is already in progress, then return without submitting another request.
    if (state.request is Loading) return@withState
    settingsRepository.updateVideoAutoplayPreferences(option).execute { copy(request = it) }
  }

  fun updateShowBroaderPosts(show: Boolean) = withState { state ->
    // If the request is already in progress, then return without submitting another request.
    if (state.request is Loading) return@withState

    // The repository stores a hide flag, so show is negated. showBroaderPosts is set on every
    // emission, including Loading, so the toggle reflects the new value before the request
    // finishes.
    currentUserRepository.setHideDistributedContent(!show).execute {
      copy(showBroaderPosts = show, request = it)
    }
  }

  fun updateShowPopularPosts(show: Boolean) = withState { state ->
    // If the request is already in progress, then return without submitting another request.
    if (state.request is Loading) return@withState

    // As with broader posts, show is inverted for the hide flag and written into state on every
    // emission, whatever the result.
    currentUserRepository.setHidePopularPost(!show).execute {
      copy(showPopularPosts = show, request = it)
    }
  }
}
