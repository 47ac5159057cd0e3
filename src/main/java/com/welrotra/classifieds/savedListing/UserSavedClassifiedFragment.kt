/*
 * Shows the user's saved classifieds in a two-column Epoxy grid whose content comes from a MvRx
 * view model. The view model loads pages through getSavedClassified: refresh true on resume,
 * pull-to-refresh and retry, and refresh false when more items are requested. On each state
 * change, invalidate passes the state and Glide requests to the controller and switches between
 * the list, empty and error views. Clicks open the item screen, and share builds content from the
 * matching loaded item.
 */
package com.welrotra.classifieds.savedListing

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.ClassifiedSavedListingLayoutBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.savedListing.analytics.GridClassifiedShare
import com.welrotra.classifieds.savedListing.analytics.UserSavedClassifiedClick
import com.welrotra.classifieds.savedListing.analytics.UserSavedClassifiedView
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.view.recyclerView.GridOffsetDecoration

/**
 * The layout manager, the controller's span lookup and the offset decoration all use this value,
 * which keeps them aligned.
 */
const val SPAN_COUNT = 2

class UserSavedClassifiedFragment :
  TrackerFragment(R.layout.classified_saved_listing_layout),
  UserSavedClassifiedListener {

  /**
   * This must be assigned from outside before onViewCreated runs, because reading an unset
   * lateinit property throws.
   */
  lateinit var userSavedClassifiedEpoxyController: UserSavedClassifiedEpoxyController

  lateinit var classifiedNavigator: ClassifiedsNavigator

  lateinit var apiConfigurationManager: ApiConfigurationManager

  /**
   * These Glide requests are tied to this fragment, created in onCreate, and passed with every
   * state to the controller.
   */
  private lateinit var glideApp: GlideRequests

  private val viewModel: UserSavedClassifiedViewModel by fragmentViewModel()
  private val binding: ClassifiedSavedListingLayoutBinding by viewBinding(
    ClassifiedSavedListingLayoutBinding::bind
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    glideApp = GlideApp.with(this)
    setupTracking(UserSavedClassifiedView())
  }

  override fun onResume() {
    super.onResume()
    // Reloads from the first page on every resume, so the list is fetched again after returning
    // from an item screen.
    refreshSavedClassified()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.savedClassifiedEpoxyRecycler.addItemDecoration(
      GridOffsetDecoration(
        requireContext(),
        SPAN_COUNT,
        R.dimen.nd_space_16
      )
    )
    setupToolbar()
    setUpView()
  }

  /**
   * Every visibility flag is derived again from the request status and the loaded values, so no
   * flag depends on an earlier call.
   */
  override fun invalidate() {
    withState(viewModel) { state ->
      userSavedClassifiedEpoxyController.setData(state, glideApp)
      // The pull-to-refresh spinner is cleared once a request completes.
      if (state.savedClassified.request !is Incomplete) {
        binding.savedClassifiedRefreshLayout.isRefreshing = false
      }
      // Example: a Success with no values shows only the empty view. A Fail after pages are loaded
      // keeps the list and hides the error view, because both of those flags need an empty list.
      binding.emptySavedItemview.root.isVisible =
        state.savedClassified.request is Success && state.savedClassified.values.isNullOrEmpty()
      binding.savedClassifiedRefreshLayout.isVisible =
        state.savedClassified.request is Incomplete ||
          state.savedClassified.values.isNullOrEmpty().not()
      binding.errorSavedItemview.root.isVisible =
        state.savedClassified.request is Fail && state.savedClassified.values.isNullOrEmpty()
    }
  }

  override fun loadMoreListing() {
    // Asks for the next page instead of restarting the list.
    viewModel.getSavedClassified(refresh = false)
  }

  override fun onClassifiedVisible(
    classifiedId: String,
    position: Int,
    fromSellerItems: Boolean
  ) {
    // No-op.
  }

  override fun onClassifiedClick(
    classifiedId: String,
    fromSellerItems: Boolean
  ) {
    // The click is tracked before the item screen opens, tagged with a fixed source string.
    classifiedAnalytics.trackClick(UserSavedClassifiedClick(classifiedId))
    startActivity(
      classifiedNavigator.getIntentForItemView(requireContext(), classifiedId, "save", null)
    )
  }

  override fun onClassifiedShareClick(
    classifiedId: String,
    fromSellerItems: Boolean
  ) {
    withState(viewModel) { state ->
      val classifiedItem = state.savedClassified.values.firstOrNull {
        it.id.toString() == classifiedId
      }
      if (classifiedItem != null) {
        val shareContext = ShareContent(
          requireContext(),
          classifiedItem,
          apiConfigurationManager.apiConfiguration
            .webEndpoint
            .makeUri("")
            .toString()
        )
        ShareUtils.shareViaIntent(requireContext(), shareContext)
        classifiedAnalytics.trackClick(GridClassifiedShare(classifiedId))
      }
    }
  }

  private fun setupToolbar() {
    // Takes over the hosting activity's action bar, and the up arrow passes through to the
    // activity's back handling.
    baseWelrotraActivity.run {
      setSupportActionBar(binding.screenLayout.toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      binding.screenLayout.toolbar.setNavigationOnClickListener {
        requireActivity().onBackPressed()
      }
    }
  }

  private fun setUpView() {
    binding.savedClassifiedEpoxyRecycler.setController(userSavedClassifiedEpoxyController)
    // Set span count and lookup for recycler view
    val layoutManager = GridLayoutManager(context, SPAN_COUNT)
    // Each model's span size is computed against this count, so it has to match the layout
    // manager's count.
    userSavedClassifiedEpoxyController.spanCount = SPAN_COUNT
    layoutManager.spanSizeLookup = userSavedClassifiedEpoxyController.spanSizeLookup
    binding.savedClassifiedEpoxyRecycler.layoutManager = layoutManager
    binding.savedClassifiedRefreshLayout.setOnRefreshListener {
      refreshSavedClassified()
    }
    binding.errorSavedItemview.tryAgainButton.setOnClickListener {
      // Retry restarts from the first page, the same as pull-to-refresh.
      viewModel.getSavedClassified(refresh = true)
    }
  }

  private fun refreshSavedClassified() {
    viewModel.getSavedClassified(refresh = true)
  }
}
