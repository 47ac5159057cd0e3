/*
 * Drives the welcome message screen by running LeadsGQLRepository calls and storing each result in
 * its own WelcomeMessageV2State field. Every public method reads state first and returns without
 * calling while its field is Loading. Construction starts a screen fetch, and the companion
 * factory builds instances with the repository from LeadsComponent.
 */
package com.welrotra.leads.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.leads.dagger.LeadsComponent
import com.welrotra.leads.model.WelcomeMessageScreenStateInputModel
import com.welrotra.moderators.LeadsGQLRepository

class WelcomeMessageV2ViewModel(
    initialState: WelcomeMessageV2State,
    private val leadsGQLRepository: LeadsGQLRepository
) : MvRxViewModel<WelcomeMessageV2State>(initialState) {

  init {
    // Runs once at creation with no suggestion flag or current state, so the screen loads before
    // any user action.
    fetchWelcomeMessageScreen()
  }

  fun emitInputTextChanged(text: String, isSubject: Boolean) = withState { state ->
    if (state.inputTextChangedRequest is Loading) {
      return@withState
    }
    // Only Fail and Success are written: a failure's cause becomes a bare Throwable, and success
    // stores the typed text with its subject flag.
    leadsGQLRepository.emitTextWithDebounce(text).execute { emitText ->
      when (emitText) {
        is Fail -> copy(inputTextChangedRequest = Fail(Throwable()))
        is Success -> copy(inputTextChangedRequest = Success(InputTextChangedRequest(text, isSubject)))
        else -> this
      }
    }
  }

  fun updateWelcomeMessageIntroSeen() = withState { state ->
    if (state.introSeenRequest is Loading) {
      return@withState
    }
    leadsGQLRepository.updateWelcomeMessageIntroSeen().execute {
      copy(introSeenRequest = it)
    }
  }

  fun saveWelcomeMessage(subject: String, body: String) = withState { state ->
    if (state.saveRequest is Loading) {
      return@withState
    }
    // Passing null for autofill here, and nulls for subject and body in updateAutoFill, lets both
    // share one repository call but keep separate state fields.
    leadsGQLRepository.updateWelcomeMessage(subject, body, null).execute {
      copy(saveRequest = it)
    }
  }

  fun updateAutoFill(autoFill: Boolean? = null) = withState { state ->
    if (state.autoFillRequest is Loading) {
      return@withState
    }
    leadsGQLRepository.updateWelcomeMessage(null, null, autoFill).execute {
      copy(autoFillRequest = it)
    }
  }

  fun fetchWelcomeMessageScreen(
      trySuggestion: Boolean? = null,
      currentState: WelcomeMessageScreenStateInputModel? = null
  ) = withState { state ->
    if (state.welcomeMessageScreenRequest is Loading) {
      return@withState
    }
    // Success pairs the response with the trySuggestion value that requested it.
    leadsGQLRepository.fetchWelcomeMessageScreen(trySuggestion, currentState).execute { welcomeMessageScreenResponse ->
      when (welcomeMessageScreenResponse) {
        is Fail -> copy(welcomeMessageScreenRequest = Fail(Throwable()))
        is Success -> copy(welcomeMessageScreenRequest = Success(
            WelcomeMessageScreenRequest(
                welcomeMessageScreenResponse.invoke(),
                trySuggestion
            )
        ))
        else -> this
      }
    }
  }

  companion object : MvRxViewModelFactory<WelcomeMessageV2ViewModel, WelcomeMessageV2State> {
    override fun create(viewModelContext: ViewModelContext, state: WelcomeMessageV2State):
        WelcomeMessageV2ViewModel {
      // The repository comes from the LeadsComponent injector on each create call.
      val leadsComponent = LeadsComponent.injector()
      return WelcomeMessageV2ViewModel(
          initialState = state,
          leadsGQLRepository = leadsComponent.leadsGQLRepository()
      )
    }
  }
}
