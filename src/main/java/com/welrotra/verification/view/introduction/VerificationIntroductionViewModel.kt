/*
 * Supplies the introduction screen's state and its sign-out action. The factory builds it with the
 * injector's content store, construction copies the session's first name into state, and logOut
 * routes to the login screen.
 */
package com.welrotra.verification.view.introduction

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.exception.ExceptionManager
import com.welrotra.inject.CoreComponent
import com.welrotra.store.ContentStore

class VerificationIntroductionViewModel(
  initialState: VerificationIntroductionState,
  private val contentStore: ContentStore
) : MvRxViewModel<VerificationIntroductionState>(initialState) {

  companion object :
    MvRxViewModelFactory<VerificationIntroductionViewModel, VerificationIntroductionState> {

    override fun create(
      viewModelContext: ViewModelContext,
      state: VerificationIntroductionState
    ): VerificationIntroductionViewModel? {
      val component: CoreComponent = CoreInjectorProvider.injector()
      return VerificationIntroductionViewModel(state, component.contentStore())
    }
  }

  init {
    setFirstName()
  }

  private fun setFirstName() {
    setState {
      // Requires a current session with a non-null first name; otherwise construction throws
      // NullPointerException.
      this.copy(firstName = contentStore.currentUserSession!!.firstName!!)
    }
  }

  fun logOut() {
    // The fragment finishes its activity after this returns.
    ExceptionManager().goToLoginScreen(false)
  }
}
