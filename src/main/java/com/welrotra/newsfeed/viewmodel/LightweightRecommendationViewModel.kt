package com.welrotra.newsfeed.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.inject.FeedComponent
import com.welrotra.recommendations.api.pages.PageRepository
import com.welrotra.recommendations.api.pages.PageUrlIdentifier

import io.reactivex.Completable

class LightweightRecommendationViewModel(
  initialState: LightweightRecommendationState,
  private val pageRepository: PageRepository,
) : MvRxViewModel<LightweightRecommendationState>(initialState) {

  @Suppress("UnsafePublicMethodCall")
  fun update() {
    // Each call flips flag, so every call yields a state different from the last.
    setState {
      copy(flag = !this.flag)
    }
  }

  fun createRecommendation(
    businessId: String?,
    body: String?,
  ): Completable {
    // A null ID gives an error Completable rather than a throw; a non-numeric ID still throws from
    // toLong() when this is called.
    if (businessId == null) {
      return Completable.error(IllegalArgumentException("Invalid business ID"))
    }

    // A null body is sent as an empty string.
    return pageRepository.createRecommendationPost(
      pageUrlIdentifier = PageUrlIdentifier(businessId.toLong()),
      postBody = body ?: "",
      shareWithOwner = false,
      topicId = null,
      positiveSentiment = true,
      isCustomerActivationStory = false,
    )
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
