/*
 * Builds the Epoxy model list for a classified's detail page from a ClassifiedDetailsState and a
 * GlideRequests handle. buildModels adds sections in a fixed order: the main listing, then the
 * share row, then, for viewers who are not the author, the seller's other listings and nearby
 * related listings. Each section checks the MvRx Async request states (Loading, Success, Fail) to
 * choose between loading, content and error models. The main listing model's visibility callback
 * writes isMainClassifiedVisible and passes some visibility changes on to the listener.
 */
package com.welrotra.classifieds.classifiedDetails

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.welrotra.blocks.spacing.SpaceEpoxyModel
import com.welrotra.blocks.spacing.space
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.classifieds.R
import com.welrotra.classifieds.classifiedDetails.charity.CharityDetailsEpoxyModel
import com.welrotra.classifieds.classifiedDetails.charity.charityDetails
import com.welrotra.classifieds.classifiedDetails.mainClassified.ClassifiedErrorEpoxyModel
import com.welrotra.classifieds.classifiedDetails.mainClassified.MainClassifiedEpoxyModel
import com.welrotra.classifieds.classifiedDetails.mainClassified.classifiedError
import com.welrotra.classifieds.classifiedDetails.mainClassified.classifiedLoading
import com.welrotra.classifieds.classifiedDetails.mainClassified.mainClassified
import com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel.MainClassifiedCarouselEpoxyModel
import com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel.mainClassifiedCarousel
import com.welrotra.classifieds.classifiedDetails.mainClassified.photoCarousel.topicImagePlaceholder
import com.welrotra.classifieds.classifiedDetails.relatedClassifieds.classifiedDetailsHeader
import com.welrotra.classifieds.ext.getStatus
import com.welrotra.classifieds.ext.getTips
import com.welrotra.classifieds.mainFeed.grid.classifiedGrid
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareOption
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.SocialShareOptionBottomSheetEpoxyModel
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.SocialShareOptionClickListener
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy.socialShareOptionBottomSheet
import com.welrotra.classifieds.util.gqlError
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.network.graphql.GQLErrorCode
import com.welrotra.styledText.StandardIcon
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.util.ClassifiedUtil
import java.util.Locale

/**
 * Epoxy controller responsible for rendering the ClassifiedDetails page
 */
class ClassifiedDetailsEpoxyController(
  private val context: Context,
  private val listener: ClassifiedDetailsListener,
  private val shareListener: SocialShareOptionClickListener,
  private val appConfigurationStore: AppConfigurationStore,
  private val verificationBottomsheet: VerificationBottomsheet,
) : Typed2EpoxyController<ClassifiedDetailsState, GlideRequests>() {
  /**
   * Starts true and is rewritten by the main listing model's visibility callback, where any state
   * other than INVISIBLE counts as visible.
   */
  private var isMainClassifiedVisible = true

  /**
   * Built once per controller and handed to the share bottom sheet in list order. The leading
   * numbers are not ascending (1, 4, 2, 3), so the on-screen order follows the list, not those
   * numbers.
   */
  private val socialShareOptions = listOf(
    SocialShareOption(
      1,
      R.drawable.ic_facebook,
      R.string.social_share_option_fb,
      R.color.fb_darker_blue
    ),
    SocialShareOption(
      4,
      StandardIcon.BLOCKS_LINK_BLACK.getDrawableRes(),
      R.string.copy_link,
      R.color.social_share_bg
    ),
    SocialShareOption(
      2,
      R.drawable.ic_option_email_share,
      R.string.email,
      R.color.social_share_bg
    ),
    SocialShareOption(
      3,
      R.drawable.ic_more_horiz_black_24dp,
      R.string.more,
      R.color.social_share_bg
    )
  )

  // Show main classified
  private fun renderMainClassified(
    state: ClassifiedDetailsState,
    glideRequests: GlideRequests
  ) {
    // The loading model reuses the carousel's class-name id. The top slot therefore keeps the same
    // id whether it shows loading, the carousel or the topic placeholder.
    if (state.classifiedRequest is Loading) {
      classifiedLoading {
        id(MainClassifiedCarouselEpoxyModel::class.java.simpleName)
      }
    } else {
      val classified = state.classified
      // This when has no else branch. If the request succeeded but classified is null, or the
      // request is not Loading, Success or Fail, this section adds no models.
      when {
        state.classifiedRequest is Success && classified != null -> {
          // Show photo carousel
          when {
            classified.photos.isNotEmpty() -> {
              mainClassifiedCarousel {
                id(MainClassifiedCarouselEpoxyModel::class.java.simpleName)
                photoUrls(classified.photos.map { it.url })
                listener(listener)
              }
            }
            else -> {
              // A listing with no photos shows its topic image instead. A missing topic or image
              // URL falls back to an empty string.
              topicImagePlaceholder {
                id(MainClassifiedCarouselEpoxyModel::class.java.simpleName)
                photoUrl(classified.topic?.imageUrl ?: "")
              }
            }
          }
          // Show main classified details
          mainClassified {
            id(classified.id)
            title(classified.title)
            glideRequests(glideRequests)
            verificationBottomsheet(verificationBottomsheet)
            description(classified.description)
            price(MainClassifiedEpoxyModel.getPrice(context, classified))
            // The menu is hidden only when all three hold: the viewer is the author, the listing
            // has a charity, and its status is SOLD.
            hideMenu(state.isAuthor && classified.charity != null && classified.status == ClassifiedStatus.SOLD)
            status(classified.getStatus(context, state.isAuthor, state.classifiedIsNearingStale, state.classifiedDaysUntilStale))
            showSellForGoodIcon(classified.charity != null)
            donationPercentage(classified.donationPercentage)
            originalPrice(
              MainClassifiedEpoxyModel.getOriginalPrice(
                context,
                classified.originalPrice,
                classified.currency
              )
            )
            timestampWithInterests(classified.contentTimestampText)
            showAuthorProfile(!state.isAuthor)
            classifiedTips(classified.getTips(state.suggestedAction?.actionType))
            listener(listener)
            authorPhotoUrl(classified.author.avatarUrl)
            authorName(classified.author.name)
            // The neighborhood and distance are joined with a bullet. For example, "Northside" and
            // "2 mi" give "Northside • 2 mi". An empty distance gives just "Northside", and if
            // both are empty the text is empty.
            val neighborhood = classified.author.from?.name ?: ""
            val distance = ClassifiedUtil.getDistance(
              classified.distance,
              Locale.getDefault(),
              context
            )
            neighborhood(
              "$neighborhood${if (distance.isEmpty()) "" else " • $distance"}"
            )
            distance(classified.distance)
            // INVISIBLE clears the flag and every other state sets it. The listener is told only
            // about states that are neither INVISIBLE nor VISIBLE, such as Epoxy's focus and
            // impression states.
            onVisibilityStateChanged { _, _, visibilityState ->
              isMainClassifiedVisible = visibilityState != VisibilityState.INVISIBLE
              if (visibilityState != VisibilityState.INVISIBLE && visibilityState != VisibilityState.VISIBLE) {
                listener.onMainClassifiedVisibilityChanged(visibilityState)
              }
            }
          }
          classified.charity?.let { charity ->
            charityDetails {
              id(CharityDetailsEpoxyModel::class.java.simpleName)
              charity(charity)
              authorName(classified.author.userGivenName)
              listener(listener)
              // The charity block overrides its span size to 2, so it fills two grid columns
              // instead of one cell.
              spanSizeOverride { _, _, _ -> 2 }
            }
          }
        }
        state.classifiedRequest is Fail -> {
          // Show space above the error view
          space {
            id(SpaceEpoxyModel::class.java.simpleName)
            vertical(R.dimen.nd_space_104)
          }

          // Show error view
          classifiedError {
            id(ClassifiedErrorEpoxyModel::class.java.simpleName)
            // Only the deleted-listing error code sets a custom message. Any other failure leaves
            // the error model's default text.
            if (state.classifiedRequest.gqlError() == GQLErrorCode.CLASSIFIED_DELETED) {
              errorResId(R.string.classified_listing_deleted)
            }
            listener(listener)
          }
        }
      }
    }
  }

  private fun renderRelatedClassifieds(
    state: ClassifiedDetailsState,
    glideRequests: GlideRequests
  ) {
    // The header is shown with a spinner while the main listing is absent, or while the first page
    // of related listings is loading with nothing loaded yet. The early return means no padding or
    // grid is added in that case.
    if (state.classified == null ||
      (state.relatedClassifieds.values.isEmpty() && state.relatedClassifieds.request is Loading)
    ) {
      classifiedDetailsHeader {
        id(R.string.more_listings_near_you)
        showLoading(true)
        title(R.string.more_listings_near_you)
      }
      return
    }

    // If there are no related values and no first-page load is running, the header is skipped, but
    // the padding and grid below are still added.
    if (state.relatedClassifieds.values.isNotEmpty()) {
      classifiedDetailsHeader {
        id(R.string.more_listings_near_you)
        showLoading(false)
        title(R.string.more_listings_near_you)
      }
    }

    space {
      id("related classifieds padding")
      vertical(R.dimen.nd_space_8)
      spanSizeOverride { _, _, _ -> 2 }
    }

    // The ninth argument to buildClassifiedGridModels is true when more pages may follow (the
    // request has not failed and is not on the last page). It is also true during a refresh with
    // no values yet. For example, a failed request with values already present gives false.
    val showLoading = state.relatedClassifieds.refreshing && state.relatedClassifieds.values.isEmpty()
    val hasRequestFailed = state.relatedClassifieds.request is Fail
    val isLastPage = state.relatedClassifieds.hasNoMoreResult()

    classifiedGrid {
      buildClassifiedGridModels(
        context,
        state.relatedClassifieds.values,
        listener,
        listener,
        listener,
        listener,
        glideRequests,
        (hasRequestFailed || isLastPage).not() || showLoading,
        listener,
        false,
        appConfigurationStore.showFsfSectionShare
      )
    }
  }

  private fun renderSellerClassifieds(
    state: ClassifiedDetailsState,
    glideRequests: GlideRequests
  ) {
    // Async.invoke returns a value only on Success. While the seller listings are loading or have
    // failed, this is null and the whole section is skipped, with no loading header.
    val sellerListings = state.sellerListings.invoke()

    if (state.classified == null || sellerListings.isNullOrEmpty()) return

    classifiedDetailsHeader {
      id(R.string.more_listings_from)
      showLoading(false)
      title(R.string.more_listings_from)
      // The author's name is passed as the format argument for the title string.
      titleParams(state.classified.author.name)
    }

    space {
      id("seller classifieds padding")
      vertical(R.dimen.nd_space_8)
      spanSizeOverride { _, _, _ -> 2 }
    }

    classifiedGrid {
      buildSellerClassifiedGridModels(
        context,
        sellerListings,
        listener,
        glideRequests,
        appConfigurationStore.showFsfSectionShare
      )
    }
  }

  private fun renderSharingOption(state: ClassifiedDetailsState) {
    // The share header and bottom sheet are added only after the main listing has loaded
    // successfully.
    if (state.classifiedRequest is Success) {
      classifiedDetailsHeader {
        id(R.string.share_item_listing)
        showLoading(false)
        title(R.string.share_item_listing)
      }
      socialShareOptionBottomSheet {
        id(SocialShareOptionBottomSheetEpoxyModel::class.simpleName)
        listener(shareListener)
        socialShareOption(socialShareOptions)
      }
    }
  }

  override fun buildModels(
    state: ClassifiedDetailsState,
    glideRequests: GlideRequests
  ) {
    // Epoxy shows models in the order they are added, so these calls set the top-to-bottom layout
    // of the page.
    renderMainClassified(state, glideRequests)
    renderSharingOption(state)

    // The author never sees the seller or related sections. For other viewers, a failed main
    // request stops after the error view, and the share row is also absent because it needs
    // Success.
    if (!state.isAuthor) {
      if (state.classifiedRequest is Fail) return
      renderSellerClassifieds(state, glideRequests)
      renderRelatedClassifieds(state, glideRequests)
    }
  }
}
