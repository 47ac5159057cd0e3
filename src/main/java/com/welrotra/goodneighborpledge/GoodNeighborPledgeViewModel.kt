/*
 * Holds the pledge screen state and runs its side effects: tracking, marking the NUX seen and
 * complete through the repository, and opening the guidelines link. Continue starts the completion
 * request, whose Loading, Success or Fail result is stored in markComplete for the fragment to
 * render. On success, a two-second timer then sets exitScreen.
 */
package com.welrotra.goodneighborpledge

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.NUXName
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.web.Browser
import com.welrotra.webview.dagger.WebviewComponent
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class GoodNeighborPledgeViewModel(
    initialState: GoodNeighborPledgeState,
    private val tracking: Tracking,
    private val browser: Browser,
    private val nuxNameRepository: NuxNameRepository
) : MvRxViewModel<GoodNeighborPledgeState>(initialState) {

    /**
     * Runs once per view-model instance, so the view is tracked and the NUX marked seen when the
     * screen's view model is created.
     */
    init {
        tracking.trackView(MemberPledgeTrackingEvents.MEMBER_PLEDGE)
        nuxNameRepository.markNuxSeen(NUXName.GOOD_NEIGHBOR_PLEDGE)
    }

    fun onAgreeCheckChanged(isChecked: Boolean) {
        setState { copy(isPledgeChecked = isChecked) }
    }

    fun onContinueClicked() {
        tracking.trackClick(MemberPledgeTrackingEvents.MEMBER_PLEDGE_ACCEPT_CLICK)
        nuxNameRepository.markNuxComplete(NUXName.GOOD_NEIGHBOR_PLEDGE).execute { async ->
            if (async is Success) {
                // Show the completion splash for two seconds, then leave the screen
                Completable.timer(2, TimeUnit.SECONDS).execute { copy(exitScreen = it is Success) }
            }
            // markComplete is updated on every emission, including Loading, which the fragment
            // uses to disable Continue.
            copy(markComplete = async)
        }
    }

    fun viewCommunityGuidelines() {
        tracking.trackClick(MemberPledgeTrackingEvents.COMMUNITY_GUIDELINES_CLICK)
        browser.openHelpLink("community-guidelines")
    }

    companion object : MvRxViewModelFactory<GoodNeighborPledgeViewModel, GoodNeighborPledgeState> {
        /**
         * The state comes from MvRx, and the dependencies are fetched from static injectors.
         */
        override fun create(viewModelContext: ViewModelContext, state: GoodNeighborPledgeState): GoodNeighborPledgeViewModel {
            return GoodNeighborPledgeViewModel(
                state,
                tracking = CoreInjectorProvider.injector().tracking(),
                browser = WebviewComponent.injector().browser(),
                nuxNameRepository = GoodNeighborPledgeComponent.injector().nuxNameRepository(),
            )
        }
    }
}
