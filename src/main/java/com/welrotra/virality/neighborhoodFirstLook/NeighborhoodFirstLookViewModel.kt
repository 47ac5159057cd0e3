/*
 * Loads the neighborhood first look data and turns each stage of the request into a new state. If
 * the request fails, or the response type is NONE, it tells the shared ViralityViewModel to move
 * the flow on. Otherwise it copies the response fields into state for the screen. The companion
 * factory builds the view model from the Dagger components.
 */
package com.welrotra.virality.neighborhoodFirstLook

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.virality.ViralityStep
import com.welrotra.virality.ViralityViewModel
import com.welrotra.virality.dagger.ViralityComponent
import com.welrotra.virality.model.NeighborhoodFirstLookType
import com.welrotra.virality.repository.ViralityRepository

/**
 * ViewModel for the neighborhood first look screen.
 */
class NeighborhoodFirstLookViewModel(
    initialState: NeighborhoodFirstLookState,
    private val viralityRepository: ViralityRepository,
    private val tracking: Tracking
) : MvRxViewModel<NeighborhoodFirstLookState>(initialState) {
    /**
     * MvRx calls create to build the view model. The repository comes from ViralityComponent and
     * tracking from the core component.
     */
    companion object : MvRxViewModelFactory<NeighborhoodFirstLookViewModel, NeighborhoodFirstLookState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: NeighborhoodFirstLookState
        ): NeighborhoodFirstLookViewModel {
            val coreComponent = CoreInjectorProvider.injector()
            return ViralityComponent.injector()
                .run {
                NeighborhoodFirstLookViewModel(
                    state, viralityRepository(), coreComponent.tracking()
                )
            }
        }
    }

    /**
     * execute runs the reducer below once for each Async stage the request goes through: a loading
     * stage first, then Success or Fail.
     */
    fun getNeighborhoodFirstLookData(viralityViewModel: ViralityViewModel) = withState {
        viralityRepository.fetchNeighborhoodFirstLook().execute {
            when (it) {
                is Fail -> {
                    // On failure the flow moves on through goTo's default argument, and the error
                    // is kept in pendingRequest.
                    viralityViewModel.goTo()
                    copy(pendingRequest = it)
                }
                is Success -> {
                    // The loaded view is tracked before the type check, so NONE responses are
                    // counted too.
                    tracking.trackView(StaticTrackingView.NEIGHBORHOOD_FIRST_LOOK_SCREEN_LOADED)
                    // NONE means there is nothing to show, so the flow skips to the step after NFL
                    // and only the request is stored.
                    if (it().type == NeighborhoodFirstLookType.NONE) {
                        viralityViewModel.goTo(ViralityStep.NFL.next)
                        copy(pendingRequest = it)
                    } else {
                        // header, subheader and mapUrl are asserted non-null, so a null in any of
                        // them throws inside the reducer.
                        copy(
                            pendingRequest = it,
                            header = it().header!!,
                            subheader = it().subheader!!,
                            mapUrl = it().mapUrl!!,
                            neighbors = it().neighbors,
                            facePile = it().facepile,
                            type = it().type
                        )
                    }
                }
                else -> {
                    // This covers the loading stage, and the loading view is tracked each time
                    // such a stage is emitted.
                    tracking.trackView(StaticTrackingView.NEIGHBORHOOD_FIRST_LOOK_SCREEN_LOADING)
                    copy(pendingRequest = it)
                }
            }
        }
    }
}
