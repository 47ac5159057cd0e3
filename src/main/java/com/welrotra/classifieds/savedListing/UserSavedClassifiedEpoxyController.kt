/*
 * Turns the saved-listing state into grid models: one card per saved listing, then loading
 * placeholders if needed, then a bottom spacer. buildModels hands both typed inputs to
 * renderSavedClassifieds. The last card's visibility callback asks the listener for the next page.
 * Placeholders are added when the request has not failed and hasNoMoreResult() is false, or during
 * a refresh with no listings shown.
 */
package com.welrotra.classifieds.savedListing

import android.content.Context
import android.text.SpannableStringBuilder
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.Fail
import com.welrotra.blocks.spacing.SpaceEpoxyModel
import com.welrotra.blocks.spacing.SpaceEpoxyModel_
import com.welrotra.classifieds.R
import com.welrotra.classifieds.mainFeed.grid.ClassifiedEpoxyModel
import com.welrotra.classifieds.mainFeed.grid.ClassifiedEpoxyModel_
import com.welrotra.classifieds.mainFeed.grid.LoadingClassifiedEpoxyModel_
import com.welrotra.classifieds.util.getDiscountedByPrice
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.view.image.GlideRequests

/**
 * Its two typed inputs are the saved-listing state and the Glide requests that load each card's
 * photo. The listener handles card events as well as paging.
 */
class UserSavedClassifiedEpoxyController(
  private val context: Context,
  internal val listener: UserSavedClassifiedListener,
  private val appConfigurationStore: AppConfigurationStore,
) : Typed2EpoxyController<UserSavedClassifiedState, GlideRequests>() {

  override fun buildModels(state: UserSavedClassifiedState, glide: GlideRequests) {
    renderSavedClassifieds(state, glide)
  }

  private fun renderSavedClassifieds(
    state: UserSavedClassifiedState,
    glide: GlideRequests,
  ) {
    val savedClassified = state.savedClassified
    savedClassified.values.forEachIndexed { index, listing ->
      ClassifiedEpoxyModel_()
        .id(listing.id.toString())
        .classifiedId(listing.id.toString())
        .showShareIcon(appConfigurationStore.showFsfSectionShare)
        .glideRequests(glide)
        .photoUrl(ClassifiedEpoxyModel.photoUrl(listing))
        .showGradient(listing.photos.isNotEmpty())
        .title(SpannableStringBuilder(listing.title))
        .priceDistance(ClassifiedEpoxyModel.priceDistance(listing, context))
        .titleColor(ClassifiedEpoxyModel.titleTextColor(listing))
        .titleContentDescription(ClassifiedEpoxyModel.titleContentDescription(listing, context))
        .photoPadding(ClassifiedEpoxyModel.photoPadding(listing, context))
        .discountAmount(listing.getDiscountedByPrice(context))
        .showSellForGoodBadge(listing.charity != null)
        .showDiscount(listing.getDiscountedByPrice(context).isNotEmpty())
        .apply {
          // Listings without photos get a fixed 500 by 500 override size instead of one taken from
          // an image.
          if (listing.photos.isEmpty()) {
            this
              .overrideWidth(500)
              .overrideHeight(500)
          }
        }
        .onVisibilityStateChanged { _, _, visibilityState ->
          val isLastItem = index == savedClassified.values.size - 1

          // Request the next page once the last listing is no longer invisible
          if (isLastItem && visibilityState != VisibilityState.INVISIBLE) {
            // This runs on every visibility change of the last card other than INVISIBLE, so it
            // can be called more than once for the same page.
            listener.loadMoreListing()
          }
        }
        .listener(listener)
        .addTo(this)
    }

    val refreshingEmptyScreen = savedClassified.refreshing && savedClassified.values.isEmpty()
    val hasFail = savedClassified.request is Fail
    val hasNext = savedClassified.hasNoMoreResult()
    // For example, a failed request with 3 cards shows no placeholders. A refresh with 0 cards
    // shows them even after failure.
    if (!(hasFail || hasNext) || refreshingEmptyScreen) {
      renderLoadingClassified(savedListSize = state.savedClassified.values.size)
    }

    // The spacer spans 2 columns, so it sits on its own row below the cards and placeholders.
    SpaceEpoxyModel_()
      .id(SpaceEpoxyModel::class.java.simpleName)
      .vertical(R.dimen.nd_space_16)
      .spanSizeOverride { _, _, _ ->
        2
      }
      .addTo(this)
  }

  private fun renderLoadingClassified(savedListSize: Int) {
    // This keeps the number of cards plus placeholders even: 5 listings get 1 placeholder and 4
    // listings get 2.
    repeat(if (savedListSize % 2 != 0) 1 else 2) { index ->
      LoadingClassifiedEpoxyModel_()
        .id(index)
        .addTo(this)
    }
  }
}
