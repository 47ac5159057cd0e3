/*
 * Builds the Epoxy model list for the classifieds feed from the screen state and a Glide request
 * holder. Models are added top to bottom: an optional limited-access banner and the search bar
 * come first. Then autocomplete, an error screen or a fullscreen loader can each end the build
 * early. Otherwise the list goes on with categories, filters, and then either a no-result message
 * or a spacer followed by the grid. Every model gets a span size of 2, which is a full row in the
 * two-column grid the fragment sets up. One listener object, which implements all the listener
 * interfaces, serves every model.
 */
package com.welrotra.classifieds.mainFeed

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.classifieds.classifiedDetails.mainClassified.ClassifiedErrorEpoxyModel
import com.welrotra.classifieds.classifiedDetails.mainClassified.ClassifiedErrorEpoxyModel_
import com.welrotra.classifieds.classifiedDetails.mainClassified.ClassifiedErrorStateListener
import com.welrotra.classifieds.mainFeed.autocomplete.AutocompleteSectionEpoxyModel
import com.welrotra.classifieds.mainFeed.autocomplete.AutocompleteSectionEpoxyModel_
import com.welrotra.classifieds.mainFeed.autocomplete.ClassifiedPredictedKeywordEpoxyModel
import com.welrotra.classifieds.mainFeed.categories.CategorySectionEpoxyModel
import com.welrotra.classifieds.mainFeed.categories.CategorySectionEpoxyModel_
import com.welrotra.classifieds.mainFeed.categories.CategorySectionListener
import com.welrotra.classifieds.mainFeed.filter.ClassifiedFilterEpoxyModel
import com.welrotra.classifieds.mainFeed.filter.ClassifiedFilterEpoxyModel_
import com.welrotra.classifieds.mainFeed.filter.ClassifiedFilterListener
import com.welrotra.classifieds.mainFeed.grid.classifiedGrid
import com.welrotra.classifieds.mainFeed.grid.ClassifiedGridListener
import com.welrotra.classifieds.mainFeed.grid.ClassifiedListener
import com.welrotra.classifieds.mainFeed.grid.EbayAdListener
import com.welrotra.classifieds.mainFeed.grid.NamplusAdListener
import com.welrotra.classifieds.mainFeed.loading.ClassifiedFullscreenLoadingEpoxyModel
import com.welrotra.classifieds.mainFeed.loading.ClassifiedFullscreenLoadingEpoxyModel_
import com.welrotra.classifieds.mainFeed.noResult.ClassifiedSearchNoResultEpoxyModel
import com.welrotra.classifieds.mainFeed.noResult.ClassifiedSearchNoResultEpoxyModel_
import com.welrotra.classifieds.mainFeed.search.ClassifiedSearchEpoxyModel
import com.welrotra.classifieds.mainFeed.search.ClassifiedSearchEpoxyModel_
import com.welrotra.classifieds.mainFeed.search.ClassifiedSearchListener
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.view.epoxy.LimitedAccessEpoxyModel
import com.welrotra.view.epoxy.LimitedAccessEpoxyModel_
import com.welrotra.view.epoxy.LimitedAccessHandler

class ClassifiedMainFeedEpoxyController(
  private val context: Context,
  private val listener: ClassifiedFeedListener,
  private val limitedAccessHandler: LimitedAccessHandler,
  private val appConfigurationStore: AppConfigurationStore
) : Typed2EpoxyController<ClassifiedMainFeedState, GlideRequests>() {

  override fun buildModels(state: ClassifiedMainFeedState, glideRequests: GlideRequests) {

    // The banner sits above the search bar and does not stop the build, so the rest of the feed
    // still renders below it.
    if (state.hasLimitedAccess) {
      LimitedAccessEpoxyModel_()
          .id(LimitedAccessEpoxyModel::class.java.simpleName)
          .handler(limitedAccessHandler)
          .spanSizeOverride { _, _, _ -> 2 }
          .addTo(this)
    }

    // The search bar is added before any early return, so it stays on screen during autocomplete,
    // error and loading states.
    ClassifiedSearchEpoxyModel_()
      .id(ClassifiedSearchEpoxyModel::class.java.simpleName)
      .listener(listener)
      .spanSizeOverride { _, _, _ -> 2 }
      .addTo(this)

    // autocomplete
    if (state.autocompleteViewVisible) {
      // If no predicted keywords are available yet, an empty list is passed, so the section can
      // render before a prediction arrives.
      AutocompleteSectionEpoxyModel_()
        .id(AutocompleteSectionEpoxyModel::class.java.simpleName)
        .predictedKeywords(state.predictedKeywords() ?: emptyList())
        .spanSizeOverride { _, _, _ -> 2 }
        .listener(listener)
        .addTo(this)
      // Returning here hides categories, filters and the grid while the user is typing a search.
      return
    } else if (state.classifieds.request is Fail && state.classifieds.values.isEmpty()) {
      ClassifiedErrorEpoxyModel_()
        .id(ClassifiedErrorEpoxyModel::class.java.simpleName)
        .spanSizeOverride { _, _, _ -> 2 }
        .listener(listener)
        .addTo(this)
      return
    } else if (state.classifieds.request is Loading && state.classifieds.values.isEmpty()) {
      ClassifiedFullscreenLoadingEpoxyModel_()
        .id(ClassifiedFullscreenLoadingEpoxyModel::class.java.simpleName)
        .spanSizeOverride { _, _, _ -> 2 }
        .addTo(this)
      return
    }

    // categories
    if (state.displayedCategories is Success) {
      CategorySectionEpoxyModel_()
          .id(CategorySectionEpoxyModel::class.java.simpleName)
          .categories(state.displayedCategories())
          .spanSizeOverride { _, _, _ -> 2 }
          .listener(listener)
          .addTo(this)
    }

    // filters
    ClassifiedFilterEpoxyModel_()
        .id(ClassifiedFilterEpoxyModel::class.java.simpleName)
        .showSellForGoodFilter(state.isSellForGoodAvailable)
        .classifiedFilter(state.classifiedFilter)
        .spanSizeOverride { _, _, _ -> 2 }
        .listener(listener)
        .addTo(this)

    // search result
    if (state.classifieds.request is Success && state.classifieds.values.isEmpty()) {
      // This message comes after the filters, so the user can still change filters when a search
      // returns nothing.
      ClassifiedSearchNoResultEpoxyModel_()
          .id(ClassifiedSearchNoResultEpoxyModel::class.java.simpleName)
          .spanSizeOverride { _, _, _ -> 2 }
          .addTo(this)
      return
    }

    SpaceEpoxyModel_()
        .id("classifieds grid padding")
        .vertical(com.welrotra.classifieds.R.dimen.nd_space_10)
        .spanSizeOverride { _, _, _ -> 2 }
        .addTo(this)

    // freshLoading is true only for a refresh that has no items yet.
    val freshLoading = state.classifieds.refreshing && state.classifieds.values.isEmpty()
    val fail = state.classifieds.request is Fail
    val completed = state.classifieds.hasNoMoreResult()
    // The boolean passed after glideRequests groups as (!fail && !completed) || freshLoading. With
    // fail false and completed false it is true. After a Fail it is true only if freshLoading
    // holds. When there are no more results and no fail, it is false unless freshLoading.
    classifiedGrid(this) {
      // The same listener is passed for several listener parameters, because it implements every
      // interface the grid needs.
      buildClassifiedGridModels(
        context,
        state.classifieds.values,
        listener,
        listener,
        listener,
        listener,
        glideRequests,
        fail.not() && completed.not() || freshLoading,
        listener,
        appConfigurationStore.isEbayFreeShippingEnabled,
        appConfigurationStore.showFsfSectionShare
      )
    }
  }

  /**
   * Gathers every listener interface used by the feed models into one type, so a single object,
   * the fragment, can be handed to the controller.
   */
  interface ClassifiedFeedListener : CategorySectionListener, ClassifiedFilterListener,
      ClassifiedListener, EbayAdListener, ClassifiedErrorStateListener,
      ClassifiedPredictedKeywordEpoxyModel.ClassifiedPredictedKeywordListener,
      ClassifiedSearchListener, ClassifiedGridListener, NamplusAdListener
}
