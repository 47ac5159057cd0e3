/*
 * Runs a multi-step invite flow as an MvRx view model whose state holds the current step and a
 * back stack of visited steps. goTo pushes the current step and advances to the first enabled
 * step; goBack pops the stack. Postcard, undo, spouse-email and emergency-contact actions write
 * their results into state, and setting needNavigate makes the subscription in init call goTo.
 * navigateState always clears needNavigate, so each time the flag is set the flow advances once.
 * updateStateFromProfile loads the user into userInfo and may also request a share link in the
 * background.
 */
package com.welrotra.virality

import android.content.Context
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.exception.NetworkException
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.network.ApiConstants
import com.welrotra.nuxReskin.share.ShareInvitationController
import com.welrotra.util.StringUtil
import com.welrotra.virality.dagger.ViralityComponent
import com.welrotra.virality.emergencyContacts.EmergencyContactsViewModel
import com.welrotra.virality.repository.ViralityRepository

class ViralityViewModel(
  initialState: ViralityState,
  private val viralityRepository: ViralityRepository,
  private val currentUserRepository: CurrentUserRepository,
  private val gqlCurrentUserRepository: GQLCurrentUserRepository,
  internal val tracking: ViralityTracking,
  private val appConfigurationStore: AppConfigurationStore,
  private val shareController: ShareInvitationController,
  private val context: Context
) : MvRxViewModel<ViralityState>(initialState) {

  init {
    // The session fetch ignores both its result and its errors; the subscription is disposed when
    // the view model is cleared.
    gqlCurrentUserRepository.fetchCurrentUserSession()
      .subscribe({}, {})
      .disposeOnClear()

    // Runs on every state emission; because navigateState resets needNavigate to false, the goTo
    // it triggers does not fire a second time.
    subscribe {
      if (it.needNavigate) {
        goTo()
      }
    }
  }

  /**
   * When the child view model reports needFinish, this sets needNavigate so the init subscription
   * advances the flow, then asks the child to reset its state.
   */
  fun setEmergencyContactsViewModel(vm: EmergencyContactsViewModel) {
    vm.subscribeEmergencyContacts {
      if (it.needFinish) {
        setState {
          copy(
            showConnectivityError = false,
            interactionEnabled = true,
            needNavigate = true
          )
        }
        vm.resetState()
      }
    }
  }

  private fun nextNavigateState(
    state: ViralityState,
    navStack: List<ViralityStep>,
    initialStep: ViralityStep
  ): ViralityState {
    var step = initialStep

    // Walks the next chain past disabled steps, stopping at FINISHED whether or not it is enabled;
    // for example, if A is disabled and A.next is B and enabled, the result is B.
    while (!step.checkEnabled(appConfigurationStore, state) && step != ViralityStep.FINISHED) {
      step = step.next
    }

    return navigateState(state, navStack, step)
  }

  private fun navigateState(
    state: ViralityState,
    navStack: List<ViralityStep>,
    next: ViralityStep? = null
  ): ViralityState {
    // With no explicit next, this moves to state.step.next without checking whether it is enabled;
    // goBack relies on this to return to the exact previous step.
    return state.copy(
      step = next ?: state.step.next,
      navStack = navStack,
      showConnectivityError = false,
      needNavigate = false
    )
  }

  fun goTo(initialStep: ViralityStep? = null) {
    setState {
      // STARTED is never pushed, so from STARTED with an empty stack the stack stays empty; from
      // step X with stack [A] it becomes [A, X].
      val navStack: List<ViralityStep> = this.navStack + (
        when (step) {
          ViralityStep.STARTED -> emptyList()
          else -> listOf(step)
        }
      )
      nextNavigateState(this, navStack, initialStep ?: step.next)
    }
  }

  fun goBack() {
    setState {
      when {
        // An empty stack returns to STARTED, which is why STARTED itself is never stored on the
        // stack.
        navStack.isEmpty() -> navigateState(this, emptyList(), ViralityStep.STARTED)
        else -> {
          val step: ViralityStep? = navStack.last()
          val navStack: List<ViralityStep> = this.navStack.dropLast(1)
          navigateState(this, navStack, step)
        }
      }
    }
  }

  fun trackView(step: ViralityStep) {
    step.trackView.invoke(tracking)
  }

  fun skip() {
    withState {
      // Tracks the skip against the step shown before goTo moves on.
      it.step.trackSkip.invoke(tracking)
    }
    // Clears mainActionFailed before moving on so the next step does not show the old failure.
    setState { copy(mainActionFailed = false) }
    goTo()
  }

  fun notNow() {
    tracking.trackPostcardInvitationsNoThanks()
    setState { copy(mainActionFailed = false) }
    goTo()
  }

  /**
   * Update the ViralityState from the profile.
   *
   * If step is given, navigate to the first enabled ViralityStep starting at that step.
   */
  fun updateStateFromProfile(step: ViralityStep? = null) {
    // Each Async emission is mapped to a new state: Fail ends the flow at FINISHED with an empty
    // stack, while Loading and Uninitialized leave the state unchanged.
    currentUserRepository.currentUserSession(true).execute { currentUserAsync ->
      val currentState = this

      when (currentUserAsync) {
        is Fail -> navigateState(currentState, emptyList(), ViralityStep.FINISHED)
        is Success -> {
          val id = currentUserAsync().id.toString()
          val url = currentUserAsync().smsInvitationLinkUrl ?: ""

          // The share link is requested only when the current link is not already one; if the
          // lookup returns null, the existing inviteLink is kept.
          if (!currentState.userInfo.isBranchInviteLink) {
            shareController.getInviteLink(context, id, url).execute { branchLink ->
              copy(
                userInfo =
                  userInfo.copy(
                    inviteLink = branchLink() ?: userInfo.inviteLink,
                    isBranchInviteLink = branchLink() != null
                  )
              )
            }
          }

          val user =
            ViralityUserInfo(
              fullName = getFullName(currentUserAsync()),
              hoodName = currentUserAsync().neighborhoodName ?: "",
              address = currentUserAsync().getVisibleAddress() ?: "",
              postcardsRemaining = currentUserAsync().remainingPostcardQuota,
              inviteLink = url,
              isBranchInviteLink = false
            )

          val state = currentState.copy(userInfo = user, showConnectivityError = false)
          // An explicit step wins; otherwise the flow auto-advances only while still at STARTED.
          when {
            step != null -> nextNavigateState(state, currentState.navStack, step)
            currentState.step == ViralityStep.STARTED ->
              nextNavigateState(state, currentState.navStack, currentState.step.next)
            else -> currentState
          }
        }
        else -> currentState
      }
    }
  }

  fun sendPostcardInvites() {
    tracking.trackPostcardInvitationsSend()
    // Only when the undo feature is enabled are results written to state; the token falls back to
    // an empty string while no result exists.
    viralityRepository.sendPostcardInvites().execute { postcardInvitesAsync ->
      if (appConfigurationStore.isNuxUndoPostcardInvitationsEnabled) {
        if (postcardInvitesAsync is Success) {
          tracking.trackPostcardInvitationsUndoView()
        }

        val cancellationToken = postcardInvitesAsync()?.cancellationToken ?: ""

        copy(
          sentPostcards = postcardInvitesAsync()?.success ?: false,
          cancellationToken = cancellationToken,
          postcardRequest = postcardInvitesAsync,
          undoRequest = Uninitialized
        )
      } else {
        this
      }
    }
    // Called right after the request starts rather than in its result handler, so the flow
    // advances without waiting for the send to finish.
    goTo()
  }

  fun undoInvites() {
    withState { state ->
      tracking.trackPostcardInvitationsUndoSend()
      // Uses the token stored by sendPostcardInvites; on success, calledUndo takes the server's
      // canceled flag.
      viralityRepository.undoInvites(state.cancellationToken).execute { async ->
        when (async) {
          is Fail -> {
            tracking.trackPostcardInvitationsUndoFailure()
            // A failed undo still sets calledUndo to true.
            copy(calledUndo = true, undoRequest = async)
          }
          is Success -> {
            tracking.trackPostcardInvitationsUndoSuccess()
            copy(
              sentPostcards = false,
              calledUndo = async().canceled,
              undoRequest = async
            )
          }
          else -> this
        }
      }
    }
  }

  fun submitSpouseEmail(email: String) {
    tracking.trackSpouseContinue()
    // An invalid email only raises spouseEmailError and sends no request; for a valid one, every
    // emission of the request goes through handler.
    when {
      !StringUtil.isEmailValid(email) -> {
        setState { copy(spouseEmailError = true) }
      }
      else -> viralityRepository.sendSpouseEmail(email).execute { handler(this, it) }
    }
  }

  fun resetSpouseEmailError() {
    setState { copy(spouseEmailError = false) }
  }

  /**
   * Maps a request's Async onto the UI flags. Loading disables interaction; Success sets
   * needNavigate, which advances the flow through the init subscription. A Fail carrying a
   * NetworkException with NO_CONNECTIVITY sets both showConnectivityError and mainActionFailed.
   */
  private val handler: (ViralityState, Async<Unit>) -> ViralityState = { state, unitAsync ->
    val isConnectivityError = isConnectivityError(unitAsync)
    val loadFailed = unitAsync is Fail
    val notLoading = unitAsync !is Loading
    val loadSucceeded = unitAsync is Success
    state.copy(
      showConnectivityError = isConnectivityError,
      mainActionFailed = loadFailed,
      interactionEnabled = notLoading,
      needNavigate = loadSucceeded
    )
  }

  private fun isConnectivityError(async: Async<Unit>): Boolean {
    return async is Fail &&
      (async.error as? NetworkException)?.errorCode == ApiConstants.ErrorCode.NO_CONNECTIVITY
  }

  /**
   * String templates render a null profile or name as the text null, so a null profile yields
   * "null null".
   */
  private fun getFullName(profile: CurrentUserSession?): String =
    "${profile?.firstName} ${profile?.lastName}"

  companion object : MvRxViewModelFactory<ViralityViewModel, ViralityState> {
    /**
     * Takes the repositories, tracking and share controller from ViralityComponent, and the rest
     * from the core injector.
     */
    override fun create(viewModelContext: ViewModelContext, state: ViralityState): ViralityViewModel? {
      val injector = CoreInjectorProvider.injector()
      return ViralityViewModel(
        state,
        ViralityComponent.injector().viralityRepository(),
        injector.currentUserRepository(),
        ViralityComponent.injector().gqlCurrentUserRepo(),
        ViralityComponent.injector().viralityTracking(),
        injector.appConfigStore(),
        ViralityComponent.injector().shareController(),
        injector.context()
      )
    }
  }
}
