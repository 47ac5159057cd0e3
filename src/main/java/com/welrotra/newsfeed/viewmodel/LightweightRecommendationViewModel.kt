/*
 * Backs the lightweight business-recommendation bottom sheet. render adds a sheet model to an
 * Epoxy controller, and its submit listener calls createRecommendation, which passes the business
 * id and text to the page repository as a recommendation post. The only state is a boolean that
 * update toggles.
 */
package com.welrotra.newsfeed.viewmodel

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrotra.inject.FeedComponent
import com.welrotra.newsfeed.FeedViewModel
import com.welrotra.newsfeed.model.epoxy.BottomSheetRecommendationEpoxyModel_
import com.welrotra.recommendations.api.pages.PageRepository
import com.welrotra.recommendations.api.pages.PageUrlIdentifier

import io.reactivex.Completable

class LightweightRecommendationViewModel(
  initialState: LightweightRecommendationState,
  private val pageRepository: PageRepository,
) : MvRxViewModel<LightweightRecommendationState>(initialState) {

  @Suppress("UnsafePublicMethodCall")
  fun update() {
    // Flipping flag always yields a state different from the previous one, which subscribers
    // observe.
    setState {
      copy(flag = !this.flag)
    }
  }

  fun createRecommendation(
    businessId: String?,
    body: String?,
  ): Completable {
    // A missing id fails the returned Completable instead of throwing, so callers see it only on
    // subscribe.
    if (businessId == null) {
      return Completable.error(IllegalArgumentException("Invalid business ID"))
    }

    // businessId must be numeric: "123" becomes 123L, while a non-numeric id throws
    // NumberFormatException here, outside the Completable. A null body is sent as empty text.
    return pageRepository.createRecommendationPost(
      pageUrlIdentifier = PageUrlIdentifier(businessId.toLong()),
      postBody = body ?: "",
      shareWithOwner = false,
      topicId = null,
      positiveSentiment = true,
      isCustomerActivationStory = false,
    )
  }

  /**
   * The sheet for recommending the business named in the feed event's data: its name as the title
   * and a text box whose submission creates the recommendation post.
   */
  fun render(
    controller: EpoxyController,
    data: Map<String, Any?>?,
    modalFragment: BottomSheetDialogFragment? = null,
  ) {
    // A missing or non-string id leaves businessId null, so the model id uses empty text and
    // submission fails with the invalid-id error.
    val businessId = data?.get(FeedViewModel.BUSINESS_ID) as? String
    BottomSheetRecommendationEpoxyModel_()
      .id("lightweight recommendation", businessId ?: "")
      .businessName(data?.get(FeedViewModel.BUSINESS_NAME) as? String ?: "")
      .submitButtonListener { text -> createRecommendation(businessId, text) }
      .modalFragment(modalFragment)
      .addTo(controller)
  }

  companion object : MvRxViewModelFactory<LightweightRecommendationViewModel, LightweightRecommendationState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: LightweightRecommendationState,
    ): LightweightRecommendationViewModel {
      val feedInjector = FeedComponent.injector()
      return LightweightRecommendationViewModel(
        state,
        feedInjector.pageRepository(),
      )
    }
  }
}
