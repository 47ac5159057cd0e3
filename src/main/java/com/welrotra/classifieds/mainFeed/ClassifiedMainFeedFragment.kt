/*
 * Shows the classifieds feed screen and acts as the single listener for every model the Epoxy
 * controller builds. onCreate reads the required source argument for tracking. onViewCreated wires
 * a two-column grid to the controller, then asks the view model to load user status, filters,
 * categories, the first page of classifieds and other settings. Each state change reaches
 * invalidate, which sets the refresh spinner, the FAB and the bottom navigation, and then passes
 * the state to the controller. User actions from the models are tracked and forwarded to the view
 * model, or they open other screens and bottom sheets whose results flow back into the view model.
 */
package com.welrotra.classifieds.mainFeed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.activity.ClassifiedCategoryFilterActivity
import com.welrotra.classifieds.analytics.ClassifiedTrackingView
import com.welrotra.classifieds.databinding.FragmentClassifiedMainFeedBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.impressionTracking.ClassifiedAdClickListener
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTracker
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTrackingParams
import com.welrotra.classifieds.mainFeed.analytics.ClassifiedMainFeedView
import com.welrotra.classifieds.mainFeed.analytics.FilterClassifiedClick
import com.welrotra.classifieds.mainFeed.analytics.GridClassifiedView
import com.welrotra.classifieds.mainFeed.analytics.SearchClassifiedClick
import com.welrotra.classifieds.mainFeed.analytics.ShareClassifiedClick
import com.welrotra.classifieds.mainFeed.autocomplete.ClassifiedPredictedKeywordEpoxyModel
import com.welrotra.classifieds.mainFeed.filter.ClassifiedFilterDistanceViewModel
import com.welrotra.classifieds.mainFeed.filter.ClassifiedSortOrderViewModel
import com.welrotra.classifieds.mainFeed.grid.AdsModerationOptionViewModel
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.ClassifiedModelItem
import com.welrotra.classifieds.model.findAd
import com.welrotra.classifieds.repository.FilterRepository
import com.welrotra.classifieds.safety.ClassifiedSafetyPresenter
import com.welrotra.classifieds.savedListing.UserSavedClassifiedActivity
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.view.BottomNavigationPresenter
import com.welrotra.view.epoxy.LimitedAccessHandler
import com.welrotra.view.recyclerView.GridOffsetDecoration
import com.welrotra.web.Browser
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

private const val CATEGORY_REQUEST_CODE = 1
private const val SOURCE = "source"
private const val TAG = "ClassifiedMainFeedFragment"

class ClassifiedMainFeedFragment :
  TrackerFragment(R.layout.fragment_classified_main_feed),
  ClassifiedMainFeedEpoxyController.ClassifiedFeedListener,
  LimitedAccessHandler,
  ClassifiedPredictedKeywordEpoxyModel.ClassifiedPredictedKeywordListener {

  @Inject lateinit var appConfigurationStore: AppConfigurationStore
  /** Epoxy controller for the main feed. */
  @Inject lateinit var mainFeedEpoxyController: ClassifiedMainFeedEpoxyController
  /** Classifieds navigator providing view intents. */
  @Inject lateinit var classifiedsNavigator: ClassifiedsNavigator
  /** Presenter for managing visibility of safety information. */
  @Inject lateinit var classifiedSafetyPresenter: ClassifiedSafetyPresenter
  /**
   * Used only when the host activity is a BaseWelrotraActivity (see setupBottomNavigation).
   */
  @Inject lateinit var navigationPresenterFactory: BottomNavigationPresenter.Factory
  /** Logs impressions for ads. */
  @Inject lateinit var classifiedAdTracker: ClassifiedAdTracker
  @Inject lateinit var tracking: Tracking
  @Inject lateinit var classifiedAdClickListener: ClassifiedAdClickListener
  @Inject lateinit var verificationBottomsheet: VerificationBottomsheet
  /**
   * Supplies the web endpoint that is used as the base link when a classified is shared.
   */
  @Inject lateinit var apiConfigurationManager: ApiConfigurationManager
  @Inject lateinit var browser: Browser

  /**
   * This stays null when the host is not a BaseWelrotraActivity. Badge subscription in onResume is
   * then skipped.
   */
  private var navigationPresenter: BottomNavigationPresenter? = null

  /**
   * Scoped to this fragment. Its state changes drive invalidate.
   */
  private val viewModel: ClassifiedMainFeedViewModel by fragmentViewModel()

  /**
   * Set in onViewCreated and passed to the controller on every setData call in invalidate.
   */
  private lateinit var glideRequest: GlideRequests

  private val binding by viewBinding(FragmentClassifiedMainFeedBinding::bind)

  /**
   * Keeps the sell-for-good banner view event to once per fragment instance, even though
   * invalidate runs on every state change.
   */
  private var isSFGBannerTracked = false

  /**
   * Opens an ad's click-through URL with an ACTION_VIEW intent. Events without a URL are ignored,
   * and stream errors are only logged.
   */
  private fun observeAdClickEvents() {
    viewModel.observeAdClickEvent()
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(this)
      .subscribe({
        val clickThroughUrl = it.clickThroughUrl
        if (clickThroughUrl != null) {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickThroughUrl))
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          // When the fragment is detached, context is null and nothing is started.
          context?.startActivity(intent)
        }
      }, {
        logger.e(it)
      })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The argument is set by newInstance. A missing source throws here, before any tracking is set
    // up.
    val source = requireNotNull(arguments?.getString(SOURCE))
    val classifiedMainFeedView = ClassifiedMainFeedView(source)
    setupTracking(classifiedMainFeedView)

    // These run once per fragment creation, not each time the view is recreated.
    viewModel.getAutocompleteStatus()
    classifiedSafetyPresenter.showSafetyModalIfNeeded()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    glideRequest = GlideApp.with(this)

    // The same span count is given to the layout manager, the controller and the item decoration.
    // The controller's span override of 2 relies on this to make a model fill a whole row.
    val layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
    // Epoxy handles spans
    mainFeedEpoxyController.setSpanCount(GRID_SPAN_COUNT)
    // The lookup comes from the controller, so each model's spanSizeOverride decides its width in
    // the grid.
    layoutManager.spanSizeLookup = mainFeedEpoxyController.spanSizeLookup
    // Enables Epoxy's per-model visibility callbacks for this list.
    EpoxyVisibilityTracker().attach(binding.epoxyRecyclerView)
    binding.epoxyRecyclerView.layoutManager = layoutManager
    binding.epoxyRecyclerView.setController(mainFeedEpoxyController)

    binding.epoxyRecyclerView.addItemDecoration(
      GridOffsetDecoration(
        requireContext(),
        GRID_SPAN_COUNT,
        R.dimen.nd_space_16,
        includeHorizontalPadding = true,
        shouldSelectivelyApplyDecoration = true,
      )
    )

    setupBottomNavigation()
    setupPullToRefresh()
    setupFloatingActionButton()

    // These loads run every time the view is created. getClassifieds asks for a refresh so that
    // the first page is fetched again.
    viewModel.getUserStatus()
    viewModel.observeAdEvent()
    viewModel.getExistingFilters()
    viewModel.getDisplayedCategories()
    viewModel.getClassifieds(refresh = true)
    viewModel.getSellForGoodStatus()
    viewModel.getShareConfig()
    observeAdClickEvents()
  }

  override fun onResume() {
    super.onResume()
    // Nothing is subscribed when no presenter was created.
    navigationPresenter?.subscribeToNavBadgeStream(this)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    // Scroll back to the top of the feed.
    binding.epoxyRecyclerView.layoutManager?.scrollToPosition(0)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // This matches the request started in onMoreCategoriesClick. A cancelled result or a missing
    // category extra leaves the filter unchanged.
    if (requestCode == REQUEST_CATEGORY && resultCode == RESULT_OK) {
      val category = data?.getParcelableExtra<BasicTopic?>(CATEGORY)
      category?.let {
        // A picked topic is passed with a null id, while onCategoryClick passes an id with a null
        // topic.
        viewModel.filterCategory(null, category)
      }
    }
  }

  override fun invalidate() = withState(viewModel) { state ->
    binding.swipeRefreshLayout.isRefreshing =
      state.classifieds.values.isNotEmpty() &&
        state.classifieds.request is Loading &&
        state.classifieds.refreshing

    // The FAB is hidden while the user types a search or while access is limited.
    if (state.autocompleteViewVisible || state.hasLimitedAccess){
      binding.fab.hide()
    } else {
      binding.fab.show()
    }

    if (!isSFGBannerTracked && state.isSellForGoodAvailable) {
      classifiedAnalytics.trackView(ClassifiedTrackingView.CLASSIFIED_FEED_SFG_BANNER)
      isSFGBannerTracked = true
    }

    if (state.autocompleteViewVisible) {
      binding.bottomNavContainer.isVisible = false
    } else {
      binding.bottomNavContainer.isVisible = true
    }

    // The controller is updated last, after the views outside the list have been adjusted for the
    // same state.
    mainFeedEpoxyController.setData(state, glideRequest)
  }

  override fun onLastItemVisible() {
    // Called without refresh, unlike the initial load and pull-to-refresh.
    viewModel.getClassifieds()
  }

  override fun onYourItemClick() {
    requireActivity().startActivity(
      classifiedsNavigator.getIntentForUserListing(
        requireContext(),
        "classified_feed"
      )
    )
  }

  override fun onSavedItemClick() {
    requireActivity().startActivity(
      Intent(requireContext(), UserSavedClassifiedActivity::class.java)
    )
  }

  override fun onMoreCategoriesClick() {
    val intent = Intent(requireContext(), ClassifiedCategoryFilterActivity::class.java)
    // The chosen category comes back through onActivityResult.
    startActivityForResult(intent, REQUEST_CATEGORY)
  }

  override fun onCategoryClick(id: Long) {
    // The click is tracked before the filter is applied.
    classifiedAnalytics.trackClick(FilterClassifiedClick(categoryId = id))
    viewModel.filterCategory(id, null)
  }

  override fun onCategoryClear() = viewModel.clearCategoryFilter()

  override fun onSearchKeywordClear() {
    viewModel.clearSearchKeyword()
  }

  override fun onSellForGoodToogle(isSelected: Boolean) {
    // The event records which filter was touched, not whether it was switched on or off. The same
    // holds for the free and discount toggles.
    classifiedAnalytics.trackClick(FilterClassifiedClick(isSFG = true))
    viewModel.filterSellForGoodClassifieds(isSelected)
  }

  override fun onFreeToggle(freeSelected: Boolean) {
    classifiedAnalytics.trackClick(FilterClassifiedClick(isFree = true))
    viewModel.filterFreeClassifieds(freeSelected)
  }

  override fun onDiscountToggle(discountSelected: Boolean) {
    classifiedAnalytics.trackClick(FilterClassifiedClick(isDiscounted = true))
    viewModel.filterDiscountedClassifieds(discountSelected)
  }

  /**
   * Each call builds a new bottom-sheet view model and hands it to the sheet through its config.
   * The chosen range arrives through emittedEvents.
   */
  override fun onFilterRangeClick(initOption: BottomSheetViewModel.Result) {
    val vm = ClassifiedFilterDistanceViewModel(initOption)
    BaseBottomSheet.newInstance(
      BaseBottomSheetConfig(
        ClassifiedFilterDistanceViewModel::class.java
      ).apply {
        this.vm = vm
      }
    ).show(requireActivity().supportFragmentManager, "ClassifiedMainFeedFragment")
    // The observer is bound to this fragment's view lifecycle. Each open builds a new vm with its
    // own observer.
    vm.emittedEvents.observe(viewLifecycleOwner) {
      // Each option maps to an audience type, which is tracked and then applied as the search
      // range. Any other result does nothing.
      when (it.result) {
        is ClassifiedFilterDistanceViewModel.Neighborhood -> {
          val audienceType = ApiConstants.APIAudienceType.NEIGHBORHOOD
          classifiedAnalytics.trackClick(FilterClassifiedClick(audience = audienceType))
          viewModel.filterSearchRange(audienceType)
        }
        is ClassifiedFilterDistanceViewModel.NearbyNeighborhoods -> {
          val audienceType = ApiConstants.APIAudienceType.NEARBY
          classifiedAnalytics.trackClick(FilterClassifiedClick(audience = audienceType))
          viewModel.filterSearchRange(audienceType)
        }
        is ClassifiedFilterDistanceViewModel.BroaderLocalArea -> {
          val audienceType = ApiConstants.APIAudienceType.LOCAL_AREA
          classifiedAnalytics.trackClick(FilterClassifiedClick(audience = audienceType))
          viewModel.filterSearchRange(audienceType)
        }
      }
    }
  }

  /**
   * This works like onFilterRangeClick. The sheet's choice maps to a FilterRepository sort order,
   * which is tracked and then applied.
   */
  override fun onSortClick(initOption: BottomSheetViewModel.Result) {
    val vm = ClassifiedSortOrderViewModel(initOption)
    BaseBottomSheet.newInstance(
      BaseBottomSheetConfig(
        ClassifiedSortOrderViewModel::class.java
      ).apply {
        this.vm = vm
      }
    ).show(requireActivity().supportFragmentManager, "ClassifiedMainFeedFragment")
    vm.emittedEvents.observe(viewLifecycleOwner) {
      when (it.result) {
        is ClassifiedSortOrderViewModel.Relevance -> {
          val sortOrder = FilterRepository.SortOrder.DEFAULT
          classifiedAnalytics.trackClick(FilterClassifiedClick(sortOrder = sortOrder))
          viewModel.changeSortOrder(sortOrder)
        }
        is ClassifiedSortOrderViewModel.NewestFirst -> {
          val sortOrder = FilterRepository.SortOrder.TIME
          classifiedAnalytics.trackClick(FilterClassifiedClick(sortOrder = sortOrder))
          viewModel.changeSortOrder(sortOrder)
        }
        is ClassifiedSortOrderViewModel.ClosestFirst -> {
          val sortOrder = FilterRepository.SortOrder.DISTANCE
          classifiedAnalytics.trackClick(FilterClassifiedClick(sortOrder = sortOrder))
          viewModel.changeSortOrder(sortOrder)
        }
      }
    }
  }

  /**
   * The item is looked up in the current state by its id, and its detail screen is opened with the
   * "section" source.
   */
  override fun onClassifiedClick(classifiedId: String, fromSellerItems: Boolean) =
    withState(viewModel) {
      // Ads are dropped, and an id with no match does nothing.
      val modelItems = it.classifieds.values.map { hideable -> hideable.value }
        .filterIsInstance<ClassifiedModelItem>()
      val modelItem = modelItems.firstOrNull { item -> item.id() == classifiedId }
      val classified = modelItem?.classified

      if (classified != null) {
        requireActivity().startActivity(
          classifiedsNavigator.getIntentForItemView(
            requireContext(),
            classifiedId,
            "section"
          )
        )
      }
    }

  /**
   * The view event uses the id from the model and the grid position reported by the caller. Ids
   * not found in state are not tracked.
   */
  override fun onClassifiedVisible(classifiedId: String, position: Int, fromSellerItems: Boolean) {
    withState(viewModel) {
      val modelItems = it.classifieds.values.map { hideable -> hideable.value }
        .filterIsInstance<ClassifiedModelItem>()
      val modelItem = modelItems.firstOrNull { item -> item.id() == classifiedId }

      if (modelItem != null) {
        classifiedAnalytics.trackView(GridClassifiedView(modelItem.classified.id, position))
      }
    }
  }

  override fun onClassifiedShareClick(classifiedId: String, fromSellerItems: Boolean) =
    withState(viewModel) {
      val modelItems = it.classifieds.values.map { hideable -> hideable.value }
        .filterIsInstance<ClassifiedModelItem>()
      val modelItem = modelItems.firstOrNull { item -> item.id() == classifiedId }
      val classified: ClassifiedModel? = modelItem?.classified

      if (classified != null) {
        // The web endpoint's base URI, built from an empty path, is passed with the classified to
        // build the shared content.
        val shareContext = ShareContent(
          requireContext(),
          classified,
          apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("").toString()
        )
        ShareUtils.shareViaIntent(requireContext(), shareContext)
        // The share is tracked only when the classified was found and the share intent was
        // started.
        classifiedAnalytics.trackClick(ShareClassifiedClick(classifiedId))
      }
    }

  override fun onAdVisibilityChanged(
    trackingId: String,
    position: Int,
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
  ) {
    // Unlike the classified callbacks, findAd searches every item rather than only classified
    // items. When no ad matches trackingId, nothing is reported.
    withState(viewModel) {
      val modelItems = it.classifieds.values.map { hideable -> hideable.value }
      val ad = modelItems.findAd(trackingId) ?: return@withState

      classifiedAdTracker.onItemVisibilityChanged(
        classifiedAd = ad,
        params = ClassifiedAdTrackingParams(
          position = position,
          categoryFilterId = it.classifiedFilter.selectedCategoryId
        ),
        percentVisibleHeight = percentVisibleHeight,
        percentVisibleWidth = percentVisibleWidth,
        heightVisible = visibleHeight,
        widthVisible = visibleWidth
      )
    }
  }

  override fun onAdClick(trackingId: String) {
    withState(viewModel) {
      val modelItems = it.classifieds.values.map { hideable -> hideable.value }
      val ad = modelItems.findAd(trackingId)

      // The click is ignored if the ad is no longer in the current state.
      ad?.also { ad ->
        classifiedAdClickListener.onAdClick(ad, requireContext(), requireActivity())
      }
    }
  }

  /**
   * Opens the moderation options sheet. Only the AboutSponsoredPost result is handled, and it
   * opens an external help page.
   */
  override fun onAdModerationClick(trackingId: String) {
    val vm = AdsModerationOptionViewModel()
    BaseBottomSheet.newInstance(
      BaseBottomSheetConfig(
        AdsModerationOptionViewModel::class.java
      ).apply {
        this.vm = vm
      }
    ).show(requireActivity().supportFragmentManager, "ClassifiedMainFeedFragment")
    vm.emittedEvents.observe(viewLifecycleOwner) {
      when (it.result) {
        is AdsModerationOptionViewModel.AboutSponsoredPost -> {
          browser.openExternalLink("https://help.marketplace.example/s/article/About-Sponsored-Posts")
        }
      }
    }
  }

  /**
   * Retry reloads categories and classifieds without the refresh flag.
   */
  override fun onRetryClick() {
    viewModel.getDisplayedCategories()
    viewModel.getClassifieds()
  }

  override fun onLimitedAccessBannerClick() {
    browser.openHelpLink("read-only-mode")
  }

  override fun onPredictedKeywordClicked(keyword: String) {
    // A chosen prediction goes through onSearch, so it is searched and tracked the same way as a
    // typed keyword.
    onSearch(keyword)
  }

  override fun onSearchTextChanged(s: String) {
    // Each text change asks the view model for keyword predictions. Their visibility is then
    // driven through state.
    viewModel.predictKeywords(s)
  }

  override fun onSearch(keyword: String) {
    viewModel.searchClassifieds(keyword)
    classifiedAnalytics.trackClick(SearchClassifiedClick(keyword))
  }

  private fun setupBottomNavigation() {
    val activity = lifecycleActivity
    // When the host is any other activity, the presenter stays null and no bottom navigation is
    // set up.
    if (activity is BaseWelrotraActivity) {
      navigationPresenter = navigationPresenterFactory.create(
        activity,
        BottomNavigationPresenter.NavigationTab.FOR_SALE
      )
      navigationPresenter?.showLayout()
    }
  }

  private fun setupPullToRefresh() {
    // Pull-to-refresh reloads categories and the first page. invalidate turns the spinner on and
    // off from the resulting state.
    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.getDisplayedCategories()
      viewModel.getClassifieds(refresh = true)
    }
  }

  private fun setupFloatingActionButton() {
    binding.fab.setOnClickListener {
      // The post flow runs only inside the verification callback. Tracking is sent first, and then
      // the create-classified screen opens.
      verificationBottomsheet.verificationCheck(
        requireContext() as FragmentActivity,
        VerificationBottomsheetSource.FFS_POST) {
        tracking.trackClick(
          StaticTrackingAction.POST_CREATE_CLASSIFIED_CLICK,
          mapOf("context" to "section_post_flow_classified")
        )
        requireActivity().startActivity(
          classifiedsNavigator.getIntentForCreateClassified(requireContext(), false, null)
        )
      }
    }
  }

  companion object {
    /**
     * This is the request code sent by onMoreCategoriesClick and checked in onActivityResult.
     */
    private const val REQUEST_CATEGORY = 1
    /**
     * Two columns. Full-width models use a span size of 2 to match.
     */
    private const val GRID_SPAN_COUNT = 2
    private const val SOURCE = "source"
    /**
     * The extra key under which the category picker returns the chosen topic.
     */
    private const val CATEGORY = "checked_category"

    /**
     * Create new instance of [ClassifiedMainFeedFragment].
     *
     * @param source source of entrance to main feed
     * @return new fragment instance for this navigation case
     */
    fun newInstance(source: String) = ClassifiedMainFeedFragment().apply {
      // onCreate reads this source back and requires it.
      arguments = bundleOf(SOURCE to source)
    }
  }
}
