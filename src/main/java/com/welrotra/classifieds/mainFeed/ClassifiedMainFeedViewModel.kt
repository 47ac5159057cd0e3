/*
 * Runs the classifieds feed screen as an MvRx view model. It keeps the active filters both in
 * state and in FilterRepository, pages classifieds, merges each page into the list with duplicate
 * ids removed, loads ad content for ad entries and hides ads that turn out invalid. Each filter
 * change follows the same order: update state for the UI, write the repository, then call
 * getClassifieds(true). A successful page triggers getClassifiedAds, whose results patch the list
 * through updateClassifiedAd or hideClassifiedAd. The disposables for keyword prediction, feed and
 * ad loads are kept in state so a new call can cancel the previous one.
 */
package com.welrotra.classifieds.mainFeed

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.ads.dagger.AdsComponent
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.model.AdEvent
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.dagger.ClassifiedsComponent
import com.welrotra.classifieds.grid.ClassifiedGridFragment
import com.welrotra.classifieds.impressionTracking.ClassifiedAdSession
import com.welrotra.classifieds.model.AsyncAd
import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.classifieds.model.Classified
import com.welrotra.classifieds.model.ClassifiedAd
import com.welrotra.classifieds.model.ClassifiedOrAd
import com.welrotra.classifieds.model.GamOrFlurryAd
import com.welrotra.classifieds.model.NamplusAd
import com.welrotra.classifieds.models.ClassifiedFilter
import com.welrotra.classifieds.repository.FilterRepository
import com.welrotra.classifieds.view.Hideable
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.network.ApiConstants
import com.welrotra.network.pagination.PaginatedResult
import com.welrotra.network.pagination.toPaginatedState
import com.welrotra.store.ContentStore
import com.welrotra.thirdparty.ThirdPartyPromoStoryState
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.Observable

/**
 * Used both as the request size and by toPaginatedState to decide whether more pages exist, so the
 * two must stay equal.
 */
private const val PAGE_SIZE = 20

class ClassifiedMainFeedViewModel(
  private val classifiedRepository: ClassifiedRepository,
  private val filterRepository: FilterRepository,
  private val adsUseCase: AdsUseCases,
  private val classifiedAdSession: ClassifiedAdSession,
  private val appConfigurationStore: AppConfigurationStore,
  private val contentStore: ContentStore,
  initialState: ClassifiedMainFeedState
) : MvRxViewModel<ClassifiedMainFeedState>(initialState) {

  /**
   * Clears the ad session so it does not outlive the screen.
   */
  override fun onCleared() {
    super.onCleared()
    classifiedAdSession.clearSession()
  }

  /**
   * Reads the flag once at call time. A later configuration change shows only if this is called
   * again.
   */
  fun getSellForGoodStatus() {
    setState {
      copy(isSellForGoodAvailable = appConfigurationStore.isFSFSellForGoodEnabled)
    }
  }

  fun getShareConfig() {
    setState {
      copy(showShareIcon = appConfigurationStore.showFsfSectionShare)
    }
  }

  fun getAutocompleteStatus() {
    setState {
      val status: AutocompleteStatus =
        if (appConfigurationStore.isFSFAutocompleteEnabled) {
          AutocompleteStatus.ENABLED
        } else {
          AutocompleteStatus.DISABLED
        }
      // The show flag always mirrors ENABLED, so both fields change together.
      copy(autocompleteStatus = status, shouldShowAutocompleteStatus = status == AutocompleteStatus.ENABLED)
    }
  }

  fun getUserStatus() {
    setState {
      // With no current session, the user is treated as having limited access.
      copy(hasLimitedAccess = contentStore.currentUserSession?.isLimitedAccess ?: true)
    }
  }

  /**
   * Cancels any prediction still in flight so only the latest query can write predictedKeywords.
   * For example, typing "bi" then "bik" disposes the "bi" request before starting "bik".
   */
  fun predictKeywords(query: String) {
    withState { state ->
      if (state.predictedKeywordsDisposable?.isDisposed == false) {
        state.predictedKeywordsDisposable.dispose()
      }
      val disposable =
        classifiedRepository.predictKeywords(query).execute { copy(predictedKeywords = it) }
      setState {
        copy(predictedKeywordsDisposable = disposable)
      }
    }
  }

  fun showAutocompleteView() {
    setState { copy(autocompleteViewVisible = true) }
  }

  fun hideAutocompleteView() {
    setState { copy(autocompleteViewVisible = false) }
  }

  /**
   * Copies the filters saved in [FilterRepository] into the state's [ClassifiedFilter].
   */
  fun getExistingFilters() {
    setState {
      val searchTerm = filterRepository.searchPhrase
      val topicName = filterRepository.topicName
      val topicId = filterRepository.topicId
      val sellForGood = filterRepository.isSellForGood
      val free = filterRepository.isFree
      val discounted = filterRepository.discountedItemsOnly
      val audienceType = filterRepository.audienceType
      val sortOrder = filterRepository.sortOrder
      // ClassifiedFilter takes these values by position, with topicId before topicName, so
      // argument order matters.
      copy(
        classifiedFilter = ClassifiedFilter(
          searchTerm, topicId, topicName, sellForGood, free, discounted, audienceType, sortOrder
        )
      )
    }
  }

  /**
   * With refresh = false, loads the page after the last one loaded and appends it. With refresh =
   * true, loads the first page and replaces the list.
   */
  fun getClassifieds(refresh: Boolean = false) {
    withState { state ->
      // There are no more results or there is already a call is loading.
      if (!refresh && (state.classifieds.hasNoMoreResult() || state.classifieds.request is Loading)) {
        return@withState
      }

      if (state.classifiedsDisposable?.isDisposed == false) {
        state.classifiedsDisposable?.dispose()
      }

      val classifiedsDisposable = classifiedRepository
          .getClassifieds(
            pageSize = PAGE_SIZE,
            nextPageId = state.classifieds.nextPageId.takeUnless { refresh }
          )
          .map { paginatedResult ->
            val result = paginatedResult.value.map { Hideable(it) }
            val pageInfo = paginatedResult.pageInfo
            PaginatedResult(result, pageInfo)
          }.execute { classifieds ->
        // Load the ads of the received page; invalid ones get hidden
        if (classifieds is Success) {
          classifieds.invoke()?.let { result ->
            if (refresh) {
              classifiedAdSession.clearSession()
              classifiedAdDisposable?.run {
                if (!this.isDisposed) this.dispose()
              }
            }

            // Only the ad items of the received page are passed on, not the whole accumulated
            // list.
            getClassifiedAds(result.value.map { hideable -> hideable.value }.filterIsInstance<ClassifiedAd>())
          }
        }

        // toPaginatedState merges this page with the existing list, so duplicates across pages are
        // removed below. For example, ids a,b then b,c give a,b,c, keeping the first occurrence.
        // Items with a null id also collide, so only the first one stays.
        val paginatesState = classifieds.toPaginatedState(PAGE_SIZE, refresh, this.classifieds)
        // Remove items with duplicated ids.
        val uniqueItems = HashSet<String?>()
        val uniqueResults = mutableListOf<Hideable<ClassifiedOrAd>>()
        paginatesState.values.forEach {
          if (uniqueItems.add(it.value.id())) {
            uniqueResults.add(it)
          }
        }
        this.copy(classifieds = paginatesState.copy(values = uniqueResults))
      }

      // Stored so the next call can dispose this request.
      setState {
        copy(classifiedsDisposable = classifiedsDisposable)
      }
    }
  }

  /**
   * Observes [AdEvent.LaunchWebView] events emitted by the
   * [AdsUseCases.adEventStream].
   */
  fun observeAdClickEvent(): Observable<AdEvent.LaunchWebView> =
    adsUseCase.getAdEventStream()
      .ofType(AdEvent.LaunchWebView::class.java)

  /**
   * Observes [AdEvent.TargetingDataError] events emitted by the
   * [AdsUseCases.adEventStream] and hides the ad placed in the affected slot.
   */
  fun observeAdEvent() {
    // Non-success emissions leave state untouched. Only the first AsyncAd whose intended slot
    // matches is hidden.
    adsUseCase.getAdEventStream()
      .ofType(AdEvent.TargetingDataError::class.java)
      .execute {
        if (it !is Success) return@execute this
        val intendedSlot = it()?.exception?.intendedSlot
        val classifieds = this.classifieds.values.map { hideable ->
          hideable.value
        }.filterIsInstance<AsyncAd>()
        val matchedAd: AsyncAd? = classifieds
          .find {
            it.targetingInfo.intendedSlot == intendedSlot
          }
        matchedAd?.let { asyncAd ->
          hideClassifiedAd(this, asyncAd)
        } ?: this
      }
  }

  fun getDisplayedCategories() {
    withState { state ->
      if (state.displayedCategories !is Loading && state.displayedCategories.invoke() == null) {
        classifiedRepository
          .getDisplayedClassifiedTopics()
          .execute {
            copy(displayedCategories = it)
          }
      }
    }
  }

  /**
   * Sets the search phrase filter and refreshes the feed.
   */
  fun searchClassifieds(
    keyword: String
  ) {
    // Update filter UI immediately.
    setState {
      copy(classifiedFilter = classifiedFilter.copy(searchKeyword = keyword))
    }
    // The repository is written before the reload so the request built by getClassifieds sees the
    // new term.
    filterRepository.addSearchTerm(keyword)
    getClassifieds(true)
  }

  fun clearSearchKeyword() {
    // Update filter UI immediately.
    setState {
      copy(classifiedFilter = classifiedFilter.copy(searchKeyword = null))
    }
    filterRepository.removeSearchTerm()
    getClassifieds(true)
  }

  fun changeSortOrder(sortOrder: FilterRepository.SortOrder) {
    // Unlike filterSearchRange, this reloads even when the chosen order equals the current one.
    withState {
      setState {
        // Like the other filters, a sort change updates state and the repository, then reloads
        // the feed.
        copy(classifiedFilter = classifiedFilter.copy(sortType = sortOrder))
      }
      filterRepository.addSortOrder(sortOrder)
      getClassifieds(true)
    }
  }

  fun filterSearchRange(searchRange: ApiConstants.APIAudienceType) {
    withState { state ->
      if (state.classifiedFilter.searchRange == searchRange) return@withState
      setState {
        copy(classifiedFilter = classifiedFilter.copy(searchRange = searchRange))
      }

      filterRepository.addAudienceTypeFilter(searchRange)
      getClassifieds(true)
    }
  }

  /**
   * Toggles the sell-for-good filter.
   * If [isSelected] = true only sell-for-good items are retrieved.
   */
  fun filterSellForGoodClassifieds(isSelected: Boolean) {
    // Update filter UI immediately.
    setState {
      copy(classifiedFilter = classifiedFilter.copy(isSellForGoodSelected = isSelected))
    }
    filterRepository.toggleSellForGoodListing(isSelected)
    getClassifieds(true)
  }

  /**
   * Toggles the free items filter.
   * If [isFree] = true only free items are retrieved.
   */
  fun filterFreeClassifieds(isFree: Boolean) {
    // Update filter UI immediately.
    setState {
      copy(classifiedFilter = classifiedFilter.copy(isFreeSelected = isFree))
    }
    filterRepository.toggleFreeFilter(isFree)
    getClassifieds(true)
  }

  /**
   * Toggles the discounted items filter.
   * If [isDiscounted] = true only discounted items are retrieved.
   */
  fun filterDiscountedClassifieds(isDiscounted: Boolean) {
    // Update filter UI immediately.
    setState {
      copy(classifiedFilter = classifiedFilter.copy(isDiscountSelected = isDiscounted))
    }
    filterRepository.toggleDiscountedItemsOnlyFilter(isDiscounted)
    getClassifieds(true)
  }

  /**
   * A given topic wins over an id. An id alone is resolved against the loaded displayed
   * categories, so nothing happens if they are not loaded or contain no such id.
   */
  fun filterCategory(
    categoryId: Long? = null,
    category: BasicTopic? = null,
  ) {
    when {
      categoryId == null && category == null -> {
        // cannot make filter selection if both categoryId and topic are not present
        return
      }
      category != null -> {
        filterCategory(category)
      }
      categoryId != null -> {
        // else find topic by categoryId
        withState { state ->
          val topic = state.displayedCategories()?.find { category -> category.id == categoryId }
          topic
            ?.let {
              filterCategory(it)
            }
        }
      }
    }
  }

  fun clearCategoryFilter() {
    // Update filter UI immediately.
    setState {
      copy(
        classifiedFilter = classifiedFilter.copy(selectedCategoryName = null, selectedCategoryId = null)
      )
    }
    filterRepository.removeTopicFilter()

    getClassifieds(true)
  }

  /**
   * Fills in ad content for the page's AsyncAd items. Each result is matched to a feed item
   * through id(). An INVALID result hides that item; any other state replaces its value.
   */
  private fun getClassifiedAds(classifiedAdList: List<ClassifiedAd>) {
    val disposable = adsUseCase
        .updateFsfAds(
          classifiedAdList
            .filterIsInstance<AsyncAd>()
            .map { it.copy(adContext = it.adContext.deepCopy()) }
            .map { it.toClassified() }
        ).execute {
      // A failure is only logged, and the list keeps the unpatched ads.
      if (it is Fail) logger.e(it.error)
      if (it !is Success) return@execute this
      val classified = it.invoke()
      when (classified.adContext.state) {
        ThirdPartyPromoStoryState.INVALID -> {
          hideClassifiedAd(this, classified.toClassifiedAd())
        }
        else -> {
          updateClassifiedAd(this, classified.toClassifiedAd())
        }
      }
    }
    // Replaces the stored disposable without disposing the previous one. Only a refresh disposes
    // it, so ad loads for earlier pages keep running while paging forward.
    this.setState {
      copy(classifiedAdDisposable = disposable)
    }
  }

  /**
   * Swaps in the loaded ad while keeping the item's visibility flag.
   */
  private fun updateClassifiedAd(
    state: ClassifiedMainFeedState,
    classifiedAd: ClassifiedAd
  ) = state.copy(
    classifieds = state.classifieds.copy(
      values = state.classifieds.values.map { hideable ->
        if (hideable.value.id() == classifiedAd.id()) {
          hideable.copy(value = classifiedAd)
        } else {
          hideable
        }
      }
    )
  )

  /**
   * Update the ad visibility of the given classified ad.
   */
  private fun hideClassifiedAd(
    state: ClassifiedMainFeedState,
    classifiedAd: ClassifiedAd
  ) = state.copy(
    classifieds = state.classifieds.copy(
      values = state.classifieds.values.map { hideable ->
        if (hideable.value.id() == classifiedAd.id()) {
          // Hidden rather than removed, so list positions and pagination stay the same.
          hideable.copy(isVisible = false)
        } else {
          hideable
        }
      }
    )
  )

  /**
   * Writes name and id to the repository before updating state, then reloads the first page.
   */
  private fun filterCategory(category: BasicTopic) {
    filterRepository.addTopicFilterName(category.name)
    filterRepository.addTopicFilter(category.id)
    setState {
      copy(
        classifiedFilter = classifiedFilter.copy(
          selectedCategoryName = category.name,
          selectedCategoryId = category.id
        )
      )
    }
    getClassifieds(true)
  }

  /**
   * Mutates this ad's own adContext through apply. When namplusAd is null, nativeAd is set to
   * null, overwriting any ad already there.
   */
  private fun AsyncAd.toClassified() = Classified().also {
    it.classifiedsTargetingInfo = this.targetingInfo
    it.adContext = this.adContext.apply {
      this.nativeAd = this@toClassified.namplusAd?.let { namplusAd ->
        Ad(
          type = Ad.AdType.NAMPLUS,
          adCanvasImageSingle = namplusAd.canvasImage,
          adTitle = namplusAd.title,
          sponsorName = namplusAd.advertiser,
          fsfPrice = namplusAd.price,
          fsfOldPrice = namplusAd.oldPrice,
          adCTA = namplusAd.callToAction,
          profilePhoto = namplusAd.advertiserLogo,
          clickThroughUrl = namplusAd.clickthroughUrl,
          bid = namplusAd.bid
        )
      }
    }
  }

  private fun NamplusAd.toClassified(): Classified {
    return Classified().also {
      it.classifiedsTargetingInfo = this@toClassified.targetingInfo
      // Builds a new AdContext instead of mutating an existing one.
      it.adContext = AdContext(
        nativeAd = Ad(
          type = Ad.AdType.NAMPLUS,
          adCanvasImageSingle = this@toClassified.canvasImage,
          adTitle = this@toClassified.title,
          sponsorName = this@toClassified.advertiser,
          fsfPrice = this@toClassified.price,
          fsfOldPrice = this@toClassified.oldPrice,
          adCTA = this@toClassified.callToAction,
          profilePhoto = this@toClassified.advertiserLogo,
          clickThroughUrl = this@toClassified.clickthroughUrl,
          bid = this@toClassified.bid
        )
      )
    }
  }

  private fun Classified.toClassifiedAd(): ClassifiedAd {
    // The context is copied again so the feed item does not share its nativeAd with the object
    // returned by the ads use case.
    return GamOrFlurryAd(classifiedsTargetingInfo, this.adContext.deepCopy())
  }

  // mini deep copy
  private fun AdContext.deepCopy() = this.copy(nativeAd = this.nativeAd?.copy())

  /**
   * Returns null for a non-fragment context or any other fragment, so only these two fragments can
   * obtain this view model.
   */
  companion object : MvRxViewModelFactory<ClassifiedMainFeedViewModel, ClassifiedMainFeedState> {

    override fun create(
      viewModelContext: ViewModelContext,
      state: ClassifiedMainFeedState
    ): ClassifiedMainFeedViewModel? {
      if (viewModelContext !is FragmentViewModelContext) return null

      return when (val fragment = viewModelContext.fragment) {
        is ClassifiedMainFeedFragment, is ClassifiedGridFragment -> {
          val classifiedRepository = ClassifiedsComponent.injector().classifiedRepository()
          ClassifiedMainFeedViewModel(
            classifiedRepository = classifiedRepository,
            filterRepository = classifiedRepository.filterRepository,
            adsUseCase = AdsComponent.injector().adsUseCases(),
            classifiedAdSession = ClassifiedsComponent.injector().classifiedAdSession(),
            appConfigurationStore = CoreInjectorProvider.injector().appConfigStore(),
            contentStore = CoreInjectorProvider.injector().contentStore(),
            initialState = state
          )
        }
        else -> null
      }
    }
  }
}
