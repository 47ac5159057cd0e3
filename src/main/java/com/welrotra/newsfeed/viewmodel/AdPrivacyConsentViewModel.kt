/*
 * Keeps the ad and privacy consent screen state in an MvRx view model. On creation it copies the
 * first name from the current user session into state. Each toggle or accept method then rewrites
 * one or two flags through setState. saveSettings calls the sponsored posts repository only when
 * both agreements are accepted, and stores the call's Async progress in validateAsync; otherwise
 * it raises errors for the agreements not yet accepted. The companion factory builds the view
 * model from the feed injector.
 */
package com.welrotra.newsfeed.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.inject.FeedComponent
import com.welrotra.sponsoredPosts.repository.SponsoredPostsRepository

class AdPrivacyConsentViewModel(
    initialState: AdPrivacyConsentState,
    currentUserRepository: CurrentUserRepository,
    private val sponsoredPostsRepository: SponsoredPostsRepository
) : MvRxViewModel<AdPrivacyConsentState>(initialState) {
    init {
        currentUserRepository.currentUserSession(true).subscribeState { copy(firstname = it.firstName) }
    }

    fun toggleAdsSection() {
        withState {
            setState { copy(expandedAdsSection = !it.expandedAdsSection) }
        }
    }

    fun acceptPrivacyAgreement(accept: Boolean) {
        withState {
            // The error appears only when a box that was accepted gets unchecked: going from true
            // to false sets it, and accepting again clears it.
            setState { copy(privacyAgreementAccepted = accept, privacyAgreementShowError = !accept && it.privacyAgreementAccepted) }
        }
    }

    fun acceptAdAgreement(accept: Boolean) {
        withState {
            setState { copy(adAgreementAccepted = accept, adAgreementShowError = !accept && it.adAgreementAccepted) }
        }
    }

    fun acceptActivityBasedAds(accept: Boolean) {
        setState { copy(activityBasedAdsAccepted = accept) }
    }

    fun acceptInterestsBasedAds(accept: Boolean) {
        setState { copy(interestsBasedAdsAccepted = accept) }
    }

    fun saveSettings() {
        withState { state ->
            if (state.privacyAgreementAccepted && state.adAgreementAccepted) {
                // Only the two optional ad choices are sent, and execute writes each Async stage,
                // loading and then success or failure, into validateAsync.
                sponsoredPostsRepository.saveSettings(state.activityBasedAdsAccepted, state.interestsBasedAdsAccepted).execute {
                    copy(validateAsync = it)
                }
            } else {
                setState { copy(adAgreementShowError = !state.adAgreementAccepted, privacyAgreementShowError = !state.privacyAgreementAccepted) }
            }
        }
    }

    companion object : MvRxViewModelFactory<AdPrivacyConsentViewModel, AdPrivacyConsentState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: AdPrivacyConsentState
        ): AdPrivacyConsentViewModel {
            val app = FeedComponent.injector()
            return AdPrivacyConsentViewModel(state, app.currentUserRepository(), app.sponsoredPostsRepository())
        }
    }
}
