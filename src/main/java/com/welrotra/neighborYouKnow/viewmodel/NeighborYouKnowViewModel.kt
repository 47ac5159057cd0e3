/*
 * Holds the NeighborYouKnow screen state and updates it from the repository. fetchNeighborYouKnow
 * subscribes to the repository Single through MvRx execute, which reports loading, success and
 * failure as Async values that the reducer folds into state. setNeighborId stores the id in a
 * separate step, so fetching does not record the id it used.
 */
package com.welrotra.neighborYouKnow.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.inject.FeedComponent
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.neighborYouKnow.repository.NeighborYouKnowRepository

/** View model for NeighborYouKnow */
class NeighborYouKnowViewModel(
    initialState: NeighborYouKnowState,
    private val neighborYouKnowRepository: NeighborYouKnowRepository,
    private val deeplinkNavigator: DeeplinkNavigator) :
    MvRxViewModel<NeighborYouKnowState>(initialState) {

  fun fetchNeighborYouKnow(neighborId: String) {
    // The raw id is prefixed before querying, so an id of 42 is requested as user_42.
    neighborYouKnowRepository.fetchNeighborYouKnow("user_$neighborId").execute { async ->
      val neighborYouKnow = async()
      // When async() has no value, only pendingRequest changes and previously loaded fields are
      // kept.
      if (neighborYouKnow == null) {
        copy(pendingRequest = async)
      } else {
        copy(
            pendingRequest = async,
            neighborhood = neighborYouKnow.neighborhood,
            photoUrl = neighborYouKnow.photoUrl,
            headerText = neighborYouKnow.headerText,
            isNearby = neighborYouKnow.isNearby,
            introPost = neighborYouKnow.introPost,
            recentPost = neighborYouKnow.recentPost)
      }
    }
  }

  fun setNeighborId(neighborId: String) {
    setState {
      copy(
          neighborId = neighborId)
    }
  }

  fun createPostDeepLinkIntent(context: Context, postUrl: String): Intent {
    val uri: Uri = Uri.parse(postUrl)
    return deeplinkNavigator.createDeepLinkIntentWithUri(context, uri)
  }

  companion object : MvRxViewModelFactory<NeighborYouKnowViewModel, NeighborYouKnowState> {

    /**
     * MvRx calls this with the initial state; the repository comes from the feed component and the
     * navigator from the core component.
     */
    override fun create(
        viewModelContext: ViewModelContext,
        state: NeighborYouKnowState): NeighborYouKnowViewModel {
      val coreComponent = CoreInjectorProvider.injector()
      val feedComponent = FeedComponent.injector()

      return NeighborYouKnowViewModel(
          state,
          feedComponent.neighborYouKnowRepository(),
          coreComponent.deeplinkNavigator())
    }
  }
}
