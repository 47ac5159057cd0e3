/*
 * Exposes the terminal-challenge state and checks derived from the current user session held in
 * ContentStore. On construction, the neighborhood name is copied into state once, and nothing here
 * refreshes it afterwards. The eligibility and unverified-feed checks read the session again on
 * every call, so they follow later session changes. The companion factory builds the view model
 * with the ContentStore taken from the component returned by CoreInjectorProvider.
 */
package com.welrotra.verification.challenge.terminal

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.inject.CoreComponent
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore

class VeritaeTerminalViewModel(
  initialState: VeritaeTerminalState,
  private val contentStore: ContentStore
) : MvRxViewModel<VeritaeTerminalState>(initialState) {

  init {
    setNeighborhoodName()
  }

  private fun setNeighborhoodName() {
    // A missing session or a null name leaves neighborhoodName as the empty string rather than
    // null.
    setState {
      copy(
        neighborhoodName = contentStore.getCurrentUserSession()?.neighborhoodName ?: ""
      )
    }
  }

  /**
   * Returns true only when the session has a neighborhood whose lock status is NEW or TRIAL. For
   * example, a null session short-circuits the safe calls and the elvis default yields false.
   */
  fun verificationBypassEligible(): Boolean =
    contentStore.getCurrentUserSession()?.neighborhood?.let {
      setOf(
        ApiConstants.APINeighborhoodLockStatus.NEW,
        ApiConstants.APINeighborhoodLockStatus.TRIAL
      ).contains(it.lockStatus)
    } ?: false

  /**
   * A getter, so the flag is re-read on each access; with no session it is false.
   */
  val isUnverifiedFeedEnabled: Boolean
    get() = contentStore.getCurrentUserSession()?.hasUnverifiedFeed ?: false

  /**
   * Wraps the type under the single key "challenge", so createPayload("x") yields {challenge=x}.
   */
  fun createPayload(challengeType: String): Map<String, String> =
    mapOf(
      "challenge" to challengeType
    )

  companion object : MvRxViewModelFactory<VeritaeTerminalViewModel, VeritaeTerminalState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: VeritaeTerminalState
    ): VeritaeTerminalViewModel? {
      // MvRx calls create to build the view model, which is why the dependency lookup happens here
      // rather than through constructor injection.
      val component: CoreComponent = CoreInjectorProvider.injector()
      return VeritaeTerminalViewModel(state, component.contentStore())
    }
  }
}
