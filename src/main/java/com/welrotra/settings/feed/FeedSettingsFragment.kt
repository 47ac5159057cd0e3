/*
 * Shows the feed settings screen: a radio group of feed orderings, a topic preference list, a
 * moderation-actions switch, broader-area and popular-post toggles and a video autoplay switch.
 * onViewCreated binds the views, attaches listeners that forward each user change to
 * FeedSettingsViewModel, and asks the view model to fetch current values. Each new state then
 * reaches invalidate, which rebuilds the radio buttons to match the available orderings and pushes
 * stored values back into the switches. The config and launch-control stores decide which sections
 * are visible, and the setup methods must run before invalidate reads the lateinit switches and
 * controller.
 */
package com.welrotra.settings.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.switches.Switch
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.settings.R
import com.welrotra.settings.databinding.FeedSettingsBinding
import com.welrotra.store.ContentStore
import javax.inject.Inject

/** Allows users to customize their feed settings */
class FeedSettingsFragment : LoggedInRootFragment(R.layout.feed_settings), MvRxView {

  /**
   * These are lateinit, so reading any of them before injection throws
   * UninitializedPropertyAccessException; the setup methods and showCommunityReviewerSection read
   * them from onViewCreated onward.
   */
  @Inject internal lateinit var contentStore: ContentStore
  @Inject lateinit var launchControlStore: LaunchControlStore
  @Inject internal lateinit var appConfigurationStore: AppConfigurationStore

  /**
   * Scoped to this fragment; its FeedSettingsState is what invalidate renders.
   */
  private val viewModel: FeedSettingsViewModel by fragmentViewModel()

  private val binding: FeedSettingsBinding by viewBinding(bindingFactory = FeedSettingsBinding::bind)

  /**
   * Assigned in the setup methods called from onViewCreated; invalidate reads controller,
   * showModerationActionsSwitch and videoAutoplaySwitch, so a state render before that setup would
   * throw.
   */
  private lateinit var ngcPreferencesRecyclerView: EpoxyRecyclerView
  private lateinit var controller: NgcTopicPreferenceController
  private lateinit var communityReviewSection: LinearLayout
  private lateinit var showModerationActionsSwitch: Switch
  private lateinit var videoSection: LinearLayout
  private lateinit var videoAutoplaySwitch: Switch

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // UniqueOnly keeps a failed request from being reported again when the subscription is
    // re-attached, so the error toast appears once per failure.
    viewModel.asyncSubscribe(
        FeedSettingsState::request,
        UniqueOnly("onCreate"),
        onFail = {
          Toast(requireContext(), resources.getString(R.string.generic_error_message), null, Toast.ToastType.ERROR)
              .show()
        },
    )
  }

  private fun fetchNgcPreferencesList() {
    viewModel.fetchNgcPreferencesList()
  }

  /**
   * The header, description and list all follow the same config flag, so the topic section is
   * shown or hidden as a whole.
   */
  private fun setupNgcPreferences() {
    ngcPreferencesRecyclerView = binding.epoxyRecyclerView
    ngcPreferencesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    controller = NgcTopicPreferenceController()
    ngcPreferencesRecyclerView.setController(controller)

    fetchNgcPreferencesList()

    val ngcPostsHeader = binding.postsFromWelrotraHeader
    val ngcPostsDescription = binding.postsFromWelrotraDescription
    ngcPostsHeader.isVisible = appConfigurationStore.isNgcTopicPreferencesEnabled
    ngcPostsDescription.isVisible = appConfigurationStore.isNgcTopicPreferencesEnabled
    ngcPreferencesRecyclerView.isVisible = appConfigurationStore.isNgcTopicPreferencesEnabled
  }

  /**
   * Views and listeners are set up before the fetches, so results arriving through invalidate find
   * every switch and the controller already assigned.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.actionBarToolbar.setNavigationOnClickListener {
      lifecycleActivity?.onBackPressed()
    }

    setupNgcPreferences()
    setUpCommunityReviewSection(view)
    setUpVideoSection(view)
    setUpFeedSettings()

    fetchNgcPreferencesList()
    fetchShowModerationActions()
    fetchVideoAutoplayPreferences()

    // Null or empty messages are skipped, so clearing showToastMessage in state produces no toast.
    viewModel.selectSubscribe(FeedSettingsState::showToastMessage, uniqueOnly("feed_settings_fragment_selected_ordering")) { orderingTitle ->
      if (orderingTitle.isNullOrEmpty()) return@selectSubscribe

      Toast(requireContext(), orderingTitle).show()
    }
  }

  override fun invalidate() = withState(viewModel) { state ->
    val container: RadioGroup = binding.container

    // While the request is loading, the previous radio buttons and switch values are left on
    // screen unchanged.
    if (state.request is Loading) return@withState

    // A missing ordering list counts as zero, which empties the radio group. For example, with 5
    // children and 3 orderings the last two are removed; with 2 children and 3 orderings one is
    // inflated.
    val availableOrderingsCount = state.feedOrderingData?.availableOrderings?.size ?: 0

    // first delete any extra radio button children
    while (container.childCount > availableOrderingsCount) {
      container.removeViewAt(container.childCount - 1)
    }

    // add any missing radio button children
    while (container.childCount < availableOrderingsCount) {
      container.addView(
          LayoutInflater.from(context).inflate(
              R.layout.feed_settings_radio_button, container, false
          ) as RadioButton
      )
    }

    // Throws IllegalStateException if the reconciliation above ever leaves a different child
    // count.
    check(availableOrderingsCount == container.childCount) {
      "Expected $availableOrderingsCount radio button children, found ${container.childCount}"
    }

    state.feedOrderingData?.let { feedOrderingData ->

      feedOrderingData.availableOrderings?.forEachIndexed { index, feedOrdering ->
        val childView = container.getChildAt(index) as RadioButton

        childView.tag = index
        childView.text = feedOrdering.title
        // A button is checked when its ordering mode equals the current one, so a current mode
        // matching no listed ordering leaves none checked.
        childView.isChecked = feedOrderingData.currentOrdering.orderingMode == feedOrdering.orderingMode
        // Each render replaces the listener, so a tap always sends the ordering now shown at that
        // index.
        childView.setOnClickListener {
          viewModel.setFeedOrderingConfig(feedOrdering)
        }
      }
    }

    with(controller) {
      setData(viewModel, state.ngcPreferencesList)
    }

    with(showModerationActionsSwitch) {
      setCheckedSilent(state.showModerationActions)
    }

    // These toggles are nullable in state; while null the switch keeps whatever value it already
    // shows.
    state.showBroaderPosts?.let { isChecked ->
      binding.hideDistributedContent.setCheckedSilent(isChecked)
    }

    state.showPopularPosts?.let { isChecked ->
      binding.showPopularPosts.setCheckedSilent(isChecked)
    }

    // Only the first selected preference is used; if none is selected, or its name is neither
    // ENABLED nor DISABLED, the switch is left as it is.
    val enabled = state.videoPreferences.availableAutoplayPreferences.filter {
      it.selected
    }
    if (enabled.isNotEmpty()) {
      when (enabled[0].name) {
        ENABLED -> {
          videoAutoplaySwitch.setCheckedSilent(true)
        }
        DISABLED -> {
          videoAutoplaySwitch.setCheckedSilent(false)
        }
      }
    }
  }

  private fun setUpVideoSection(view: View) {
    videoSection = view.findViewById(R.id.video_section)
    videoAutoplaySwitch = view.findViewById(R.id.video_autoplay_switch)
    // The checked state is turned into the ENABLED or DISABLED string that the view model stores
    // as the chosen autoplay preference.
    videoAutoplaySwitch.setOnCheckedChangeListener { _, isChecked ->
      val enabled = if (isChecked) ENABLED else DISABLED
      updateVideoAutoplayPreferences(enabled)
    }
    videoSection.isVisible = appConfigurationStore.isVideoAutoplayFeedSettingsEnabled
  }

  private fun setUpFeedSettings() {
    binding.distributedContentSection.isVisible = launchControlStore.isBroaderLocalAreaToggleEnabled()

    binding.hideDistributedContent.setOnCheckedChangeListener { _, isChecked ->
      viewModel.updateShowBroaderPosts(isChecked)
    }

    binding.popularPostToggleContainer.isVisible = launchControlStore.isPopularPostToggleEnabled()
    binding.showPopularPosts.setOnCheckedChangeListener { _, isChecked ->
      viewModel.updateShowPopularPosts(isChecked)
    }
  }

  private fun setUpCommunityReviewSection(view: View) {
    communityReviewSection = view.findViewById(R.id.community_review_section)
    showModerationActionsSwitch = view.findViewById(R.id.show_moderation_actions_switch)

    showModerationActionsSwitch.setOnCheckedChangeListener { _, isChecked ->
      updateShowModerationActions(isChecked)
    }
    // Computed once at setup, so a later change in the session or config does not show or hide the
    // section until the view is recreated.
    communityReviewSection.isVisible = showCommunityReviewerSection
  }

  private fun fetchShowModerationActions() {
    viewModel.fetchShowModerationOptions()
  }

  private fun updateShowModerationActions(show: Boolean) {
    viewModel.updateShowModerationOptions(show)
  }

  private fun fetchVideoAutoplayPreferences() {
    viewModel.fetchVideoAutoplayPreferences()
  }

  private fun updateVideoAutoplayPreferences(option: String) {
    viewModel.updateVideoAutoplayPreferences(option)
  }

  /**
   * A null session yields false; otherwise the user must be a community reviewer or lead and the
   * in-feed moderation config flag must be on.
   */
  private val showCommunityReviewerSection: Boolean
    get() {
      with(contentStore.currentUserSession) {
        return this?.let {
          (isCommunityReviewer || isLead) && appConfigurationStore.isInFeedModerationPreferencesEnabled
        } ?: false
      }
    }

  companion object {
    /**
     * These names are compared with the autoplay preference names in invalidate and sent when the
     * switch changes, so both sides must use the same strings.
     */
    const val ENABLED = "enabled"
    const val DISABLED = "disabled"
  }
}
