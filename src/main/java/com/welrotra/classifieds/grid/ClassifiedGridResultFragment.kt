/*
 * Shows classified search results in a two-column grid, driven by a view model shared with the
 * parent fragment, and turns filter, sort, click and visibility callbacks from the grid into
 * view-model calls and analytics events. onViewCreated sets up Glide, the scroll-to-top
 * subscription and the grid layout. invalidate then rebuilds every Epoxy model from the current
 * state each time it runs: spacers and the filter bar first, then an error row, an empty-result
 * row or the grid itself. Range, sort and ad-moderation choices open a bottom sheet whose view
 * model emits the picked option, and the fragment observes that to change filters or open a link.
 * Click and visibility handlers look up the item or ad by id in the current list of values and do
 * nothing when it is missing.
 */
package com.welrotra.classifieds.grid

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.classifieds.R
import com.welrotra.classifieds.classifiedDetails.mainClassified.ClassifiedErrorEpoxyModel
import com.welrotra.classifieds.classifiedDetails.mainClassified.ClassifiedErrorEpoxyModel_
import com.welrotra.classifieds.databinding.FragmentClassifiedGridResultBinding
import com.welrotra.classifieds.fragment.TrackerFragment
import com.welrotra.classifieds.grid.analytics.ClassifiedGridView
import com.welrotra.classifieds.impressionTracking.ClassifiedAdClickListener
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTracker
import com.welrotra.classifieds.impressionTracking.ClassifiedAdTrackingParams
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedEpoxyController
import com.welrotra.classifieds.mainFeed.ClassifiedMainFeedViewModel
import com.welrotra.classifieds.mainFeed.analytics.FilterClassifiedClick
import com.welrotra.classifieds.mainFeed.analytics.GridClassifiedView
import com.welrotra.classifieds.mainFeed.analytics.ShareClassifiedClick
import com.welrotra.classifieds.mainFeed.filter.ClassifiedFilterDistanceViewModel
import com.welrotra.classifieds.mainFeed.filter.ClassifiedFilterEpoxyModel
import com.welrotra.classifieds.mainFeed.filter.ClassifiedFilterEpoxyModel_
import com.welrotra.classifieds.mainFeed.filter.ClassifiedSortOrderViewModel
import com.welrotra.classifieds.mainFeed.grid.AdsModerationOptionViewModel
import com.welrotra.classifieds.mainFeed.grid.classifiedGrid
import com.welrotra.classifieds.mainFeed.noResult.ClassifiedSearchNoResultEpoxyModel
import com.welrotra.classifieds.mainFeed.noResult.ClassifiedSearchNoResultEpoxyModel_
import com.welrotra.classifieds.model.ClassifiedModelItem
import com.welrotra.classifieds.model.findAd
import com.welrotra.classifieds.repository.FilterRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.view.image.GlideApp
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.share.ShareContent
import com.welrotra.share.ShareUtils
import com.welrotra.view.recyclerView.GridOffsetDecoration
import com.welrotra.web.Browser
import com.uber.autodispose.autoDispose
import javax.inject.Inject

/**
 * Acts as the feed listener for the filter row, the error row and every grid cell, so all of their
 * user actions come back into this fragment.
 */
class ClassifiedGridResultFragment :
  TrackerFragment(R.layout.fragment_classified_grid_result),
  ClassifiedMainFeedEpoxyController.ClassifiedFeedListener {

  /**
   * Scoped to the parent fragment, so this screen reads and changes the same feed state and
   * filters that the parent's view model holds.
   */
  private val viewModel: ClassifiedMainFeedViewModel by parentFragmentViewModel()
  private val binding: FragmentClassifiedGridResultBinding by viewBinding(FragmentClassifiedGridResultBinding::bind)

  @Inject
  lateinit var classifiedsNavigator: ClassifiedsNavigator

  @Inject
  lateinit var classifiedGridListener: ClassifiedGridListener

  /**
   * Assigned in onViewCreated and handed to every grid build in invalidate; GlideApp.with(this)
   * ties its requests to this fragment's lifecycle.
   */
  private lateinit var glideRequest: GlideRequests

  @Inject
  lateinit var classifiedAdTracker: ClassifiedAdTracker

  @Inject
  lateinit var classifiedAdClickListener: ClassifiedAdClickListener

  @Inject
  lateinit var appConfigurationStore: AppConfigurationStore

  @Inject
  lateinit var apiConfigurationManager: ApiConfigurationManager

  @Inject
  lateinit var browser: Browser

  /**
   * Read once in onCreate and used only as a field of the grid view analytics event.
   */
  private var source: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing arguments bundle or a missing "source" key both fall back to an empty string.
    source = arguments?.getString("source")
      ?: ""
  }

  private fun subscribeScroll() {
    // autoDispose(this) ends the subscription with the fragment's lifecycle. The empty error
    // handler keeps a stream error from reaching RxJava's global handler, so the stream just
    // stops. The layout manager is read with ?. so an emission before it is set does nothing.
    classifiedGridListener.scrollTopObservable().autoDispose(this)
      .subscribe(
        { binding.listingEpoxyRecyclerview.layoutManager?.scrollToPosition(0) },
        {}
      )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    glideRequest = GlideApp.with(this)
    subscribeScroll()
    setUpRecyclerView()
  }

  override fun onResume() {
    // withState runs its block at once with the current state, so super.onResume still runs before
    // tracking. A view event is logged on every resume, including a return from an item screen.
    withState(viewModel) { state ->
      super.onResume()
      classifiedAnalytics.trackView(
        analyticsEvent = ClassifiedGridView(
          source = source,
          audienceTypeId = state.classifiedFilter.searchRange.id,
          isFreeSelected = state.classifiedFilter.isFreeSelected,
          isSellForGoodSelected = state.classifiedFilter.isSellForGoodSelected,
          isDiscountedSelected = state.classifiedFilter.isDiscountSelected,
          searchKeyword = state.classifiedFilter.searchKeyword,
          selectedCategoryId = state.classifiedFilter.selectedCategoryId
        )
      )
    }
  }

  /**
   * Returns early when the fragment is detached, because the grid builder below needs a Context.
   */
  override fun invalidate() = withState(viewModel) { state ->
    if (context == null) return@withState

    binding.listingEpoxyRecyclerview.withModels {
      // Header and status rows take both grid columns
      SpaceEpoxyModel_()
        .id("classifieds toolbar padding")
        .vertical(R.dimen.nd_space_6)
        .spanSizeOverride { _, _, _ ->
          2
        }
        .addTo(this)
      // The search term is hidden here. Each toggle, range or sort tap in this bar calls back into
      // the matching override below.
      ClassifiedFilterEpoxyModel_()
        .id(ClassifiedFilterEpoxyModel::class.java.simpleName)
        .showSellForGoodFilter(state.isSellForGoodAvailable)
        .classifiedFilter(state.classifiedFilter)
        .showSearchTerm(false)
        .spanSizeOverride { _, _, _ ->
          2
        }
        .listener(this@ClassifiedGridResultFragment)
        .addTo(this)
      SpaceEpoxyModel_()
        .id("classifieds grid padding")
        .vertical(R.dimen.nd_space_12)
        .spanSizeOverride { _, _, _ ->
          2
        }
        .addTo(this)
      // Cases are checked in order. A failed request with no items shows the error row, and a
      // successful one with no items shows the no-result row. Everything else shows the grid,
      // including 12 loaded items plus a failed next-page fetch, where hasErrorButton is true.
      when {
        state.classifieds.request is Fail && state.classifieds.values.isEmpty() -> {
          ClassifiedErrorEpoxyModel_()
            .id(ClassifiedErrorEpoxyModel::class.java.simpleName)
            .spanSizeOverride { _, _, _ ->
              2
            }
            .listener(this@ClassifiedGridResultFragment)
            .addTo(this)
        }
        state.classifieds.request is Success && state.classifieds.values.isEmpty() -> {
          ClassifiedSearchNoResultEpoxyModel_()
            .id(ClassifiedSearchNoResultEpoxyModel::class.java.simpleName)
            .spanSizeOverride { _, _, _ ->
              2
            }
            .addTo(this)
        }
        else -> {
          classifiedGrid {
            // The centre spinner appears only while refreshing with nothing loaded yet, for
            // example on the first load.
            val showCenterSpinner = state.classifieds.refreshing && state.classifieds.values.isEmpty()
            val hasErrorButton = state.classifieds.request is Fail
            val hasNoMoreResult = state.classifieds.hasNoMoreResult()

            context?.let {
              // showLoading reads as (!hasErrorButton && !hasNoMoreResult) || showCenterSpinner,
              // because && binds tighter than ||. With 20 items, a successful request and more
              // results left, the loading cell shows. Once hasNoMoreResult is true it hides unless
              // the centre spinner is on.
              buildClassifiedGridModels(
                context = it,
                classifiedOrAdList = state.classifieds.values,
                ebayAdListener = this@ClassifiedGridResultFragment,
                adEpoxyListener = this@ClassifiedGridResultFragment,
                namplusAdListener = this@ClassifiedGridResultFragment,
                classifiedListener = this@ClassifiedGridResultFragment,
                glide = glideRequest,
                showLoading = !hasErrorButton && !hasNoMoreResult || showCenterSpinner,
                classifiedGridListener = this@ClassifiedGridResultFragment,
                isFreeShippingEbayEnabled = appConfigurationStore.isEbayFreeShippingEnabled,
                showShareIcon = appConfigurationStore.showFsfSectionShare
              )
            }
          }
        }
      }
    }
  }

  /**
   * Only the two clear actions change state on this screen; the category, search, saved-item,
   * your-item and keyword callbacks do nothing here.
   */
  override fun onCategoryClick(id: Long) {}
  override fun onCategoryClear() = viewModel.clearCategoryFilter()
  override fun onMoreCategoriesClick() {}
  override fun onSearch(keyword: String) {}
  override fun onSearchKeywordClear() = viewModel.clearSearchKeyword()
  override fun onSavedItemClick() {}
  override fun onYourItemClick() {}
  override fun onPredictedKeywordClicked(keyword: String) {}
  override fun onSearchTextChanged(s: String) {}
  /**
   * Logs a click with only the sell-for-good flag set, then passes the new selection to the view
   * model; the resulting state change triggers invalidate.
   */
  override fun onSellForGoodToogle(isSelected: Boolean) {
    classifiedAnalytics.trackClick(
      analyticsEvent = FilterClassifiedClick(
        isSFG = true
      )
    )
    viewModel.filterSellForGoodClassifieds(isSelected)
  }

  /**
   * Same pattern as the sell-for-good toggle, with the free flag set in the event.
   */
  override fun onFreeToggle(freeSelected: Boolean) {
    classifiedAnalytics.trackClick(
      analyticsEvent = FilterClassifiedClick(
        isFree = true
      )
    )
    viewModel.filterFreeClassifieds(freeSelected)
  }

  /**
   * Same pattern again, with the discounted flag set in the event.
   */
  override fun onDiscountToggle(discountSelected: Boolean) {
    classifiedAnalytics.trackClick(
      analyticsEvent = FilterClassifiedClick(
        isDiscounted = true
      )
    )
    viewModel.filterDiscountedClassifieds(discountSelected)
  }

  override fun onFilterRangeClick(initOption: BottomSheetViewModel.Result) {
    // This local shadows the fragment's viewModel property, which is why the observer below
    // reaches the feed view model through this.viewModel.
    val viewModel = ClassifiedFilterDistanceViewModel(initOption)
    val modalConfig = BaseBottomSheetConfig(ClassifiedFilterDistanceViewModel::class.java).apply {
      vm = viewModel
    }
    BaseBottomSheet.newInstance(modalConfig)
      .show(requireActivity().supportFragmentManager, "ClassifiedGridResultFragment")
    // The observer is bound to this fragment's view lifecycle, and each click registers one on a
    // new sheet view model.
    viewModel.emittedEvents.observe(viewLifecycleOwner) { event ->
      when (event.result) {
        is ClassifiedFilterDistanceViewModel.Neighborhood -> {
          classifiedAnalytics.trackClick(
            analyticsEvent = FilterClassifiedClick(
              audience = ApiConstants.APIAudienceType.NEIGHBORHOOD
            )
          )
          // Each sheet result maps to one audience type, and that same value is sent both to
          // analytics and to the filter.
          this.viewModel.filterSearchRange(ApiConstants.APIAudienceType.NEIGHBORHOOD)
        }
        is ClassifiedFilterDistanceViewModel.NearbyNeighborhoods -> {
          classifiedAnalytics.trackClick(
            analyticsEvent = FilterClassifiedClick(
              audience = ApiConstants.APIAudienceType.NEARBY
            )
          )
          this.viewModel.filterSearchRange(ApiConstants.APIAudienceType.NEARBY)
        }
        is ClassifiedFilterDistanceViewModel.BroaderLocalArea -> {
          classifiedAnalytics.trackClick(
            analyticsEvent = FilterClassifiedClick(
              audience = ApiConstants.APIAudienceType.LOCAL_AREA
            )
          )
          this.viewModel.filterSearchRange(ApiConstants.APIAudienceType.LOCAL_AREA)
        }
        else -> {
        }
      }
    }
  }

  /**
   * Unlike the range sheet, this sheet's view model has its own name, so viewModel below is the
   * fragment's feed view model. Results other than the three sort options fall through the when
   * and are ignored.
   */
  override fun onSortClick(initOption: BottomSheetViewModel.Result) {
    val sortBySheetViewModel = ClassifiedSortOrderViewModel(initOption)
    val sortModalConfig = BaseBottomSheetConfig(ClassifiedSortOrderViewModel::class.java).apply {
      vm = sortBySheetViewModel
    }
    BaseBottomSheet.newInstance(sortModalConfig)
      .show(requireActivity().supportFragmentManager, "ClassifiedGridResultFragment")
    sortBySheetViewModel.emittedEvents.observe(viewLifecycleOwner) { event ->
      when (event.result) {
        is ClassifiedSortOrderViewModel.Relevance -> {
          classifiedAnalytics.trackClick(
            analyticsEvent = FilterClassifiedClick(
              sortOrder = FilterRepository.SortOrder.DEFAULT
            )
          )
          // Relevance maps to SortOrder.DEFAULT, newest first to TIME and closest first to
          // DISTANCE, and each choice is logged before it is applied.
          viewModel.changeSortOrder(FilterRepository.SortOrder.DEFAULT)
        }
        is ClassifiedSortOrderViewModel.NewestFirst -> {
          classifiedAnalytics.trackClick(
            analyticsEvent = FilterClassifiedClick(
              sortOrder = FilterRepository.SortOrder.TIME
            )
          )
          viewModel.changeSortOrder(FilterRepository.SortOrder.TIME)
        }
        is ClassifiedSortOrderViewModel.ClosestFirst -> {
          classifiedAnalytics.trackClick(
            analyticsEvent = FilterClassifiedClick(
              sortOrder = FilterRepository.SortOrder.DISTANCE
            )
          )
          viewModel.changeSortOrder(FilterRepository.SortOrder.DISTANCE)
        }
      }
    }
  }

  /**
   * Finds the first ClassifiedModelItem whose id matches and opens its item screen with the
   * "grid_view" tag. Nothing happens if no item matches or its classified is null.
   */
  override fun onClassifiedClick(
    classifiedId: String,
    fromSellerItems: Boolean
  ): Unit = withState(viewModel) { state ->
    val classifiedModel = state.classifieds
      .values.map { it.value }
      .filterIsInstance<ClassifiedModelItem>()
      .firstOrNull { it.id() == classifiedId }

    classifiedModel?.classified?.let {
      requireActivity().startActivity(
        classifiedsNavigator.getIntentForItemView(
          requireContext(),
          classifiedId,
          "grid_view"
        )
      )
    }
  }

  /**
   * The position from the grid is passed straight into the view event. Ads and unknown ids return
   * without logging.
   */
  override fun onClassifiedVisible(
    classifiedId: String,
    position: Int,
    fromSellerItems: Boolean
  ) {
    withState(viewModel) { state ->
      val classifiedItem = state.classifieds
        .values.map { it.value }
        .filterIsInstance<ClassifiedModelItem>()
        .firstOrNull { it.id() == classifiedId } ?: return@withState
      classifiedAnalytics.trackView(GridClassifiedView(classifiedItem.classified.id, position))
    }
  }

  /**
   * Looks up the item the same way as onClassifiedClick and builds its share content with the web
   * endpoint's base URI, made from an empty path.
   */
  override fun onClassifiedShareClick(classifiedId: String, fromSellerItems: Boolean) {
    withState(viewModel) { state ->
      val classifiedModel = state.classifieds
        .values.map { it.value }
        .filterIsInstance<ClassifiedModelItem>()
        .firstOrNull { it.id() == classifiedId }

      val shareContent = classifiedModel?.classified.takeIf { it != null }?.let { model ->
        val webUrl = apiConfigurationManager.apiConfiguration.webEndpoint.makeUri("").toString()
        ShareContent(requireContext(), model, webUrl)
          .also { shareContent ->
            ShareUtils.shareViaIntent(requireContext(), shareContent)
          }
      }
      // The share click is logged only when a share intent was actually started, that is, when a
      // matching classified was found.
      if (shareContent != null) {
        classifiedAnalytics.trackClick(
          ShareClassifiedClick(classifiedId)
        )
      }
    }
  }

  /**
   * findAd searches the current values by tracking id; an ad that has since left the list is
   * ignored.
   */
  override fun onAdClick(trackingId: String) {
    withState(viewModel) { state ->
      val ad = state.classifieds.values.map { it.value }.findAd(trackingId) ?: return@withState
      classifiedAdClickListener.onAdClick(ad)
    }
  }

  /**
   * Opens the moderation sheet for the tapped ad. Only the about-sponsored-posts option is
   * handled, and it opens a help article through the external browser.
   */
  override fun onAdModerationClick(trackingId: String) {
    val viewModel = AdsModerationOptionViewModel()
    val modalConfig = BaseBottomSheetConfig(AdsModerationOptionViewModel::class.java).apply {
      vm = viewModel
    }
    BaseBottomSheet.newInstance(modalConfig)
      .show(requireActivity().supportFragmentManager, "ClassifiedGridResultFragment")

    viewModel.emittedEvents.observe(viewLifecycleOwner) { event ->
      when (event.result) {
        is AdsModerationOptionViewModel.AboutSponsoredPost -> {
          browser.openExternalLink("https://help.example/s/article/About-Sponsored-Posts")
        }
      }
    }
  }

  /**
   * Forwards the visibility metrics, the grid position and the current category filter to the ad
   * tracker. It is skipped when the ad is no longer in the list.
   */
  override fun onAdVisibilityChanged(
    trackingId: String,
    position: Int,
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int
  ) {
    withState(viewModel) { state ->
      val ad = state.classifieds.values.map { it.value }.findAd(trackingId) ?: return@withState
      classifiedAdTracker.onItemVisibilityChanged(
        classifiedAd = ad,
        params = ClassifiedAdTrackingParams(
          position = position,
          categoryFilterId = state.classifiedFilter.selectedCategoryId
        ),
        percentVisibleHeight = percentVisibleHeight,
        percentVisibleWidth = percentVisibleWidth,
        heightVisible = visibleHeight,
        widthVisible = visibleWidth
      )
    }
  }

  /**
   * Both retry and reaching the last item request classifieds again; the view model decides which
   * page is fetched.
   */
  override fun onRetryClick() = viewModel.getClassifieds()
  override fun onLastItemVisible() = viewModel.getClassifieds()

  private fun setUpRecyclerView() {
    val classifiedResultRecyclerView = binding.listingEpoxyRecyclerview

    // Attaching the visibility tracker lets Epoxy report how much of each cell is on screen, which
    // drives the visibility callbacks above.
    EpoxyVisibilityTracker().attach(classifiedResultRecyclerView)

    // The span count of 2 matches the spanSizeOverride of 2 on the full-width rows in invalidate,
    // so a change to one needs the same change to the other.
    classifiedResultRecyclerView.layoutManager = GridLayoutManager(classifiedResultRecyclerView.context, 2)

    // Spacing uses the same two-column count as the layout manager.
    classifiedResultRecyclerView.addItemDecoration(
      GridOffsetDecoration(requireContext(), 2, R.dimen.nd_space_16, true, true)
    )
  }
}
