/*
 * Runs a business page's verification by phone call, text code or deferral, keeping all progress
 * in MvRx state. Click handlers set a selection state and then call sendPhoneCall or
 * sendTextMessage, which act only when setPageInfo has already stored a non-null pageId and
 * phoneNumber. The phone path fetches a secret code, sends the call, then verifyPhoneCall polls
 * the call status until it reaches a final result. Each successful verification, send or deferral
 * then asks the onboarding flow repository for the next navigation step, which is written to state
 * along with navigationLoading. The reset methods apply state helpers that the UI calls after it
 * has acted on navigation, toasts, the bottom sheet or the verified flag.
 */
package com.example.businessonboarding.viewmodel

import android.annotation.SuppressLint
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.example.businessonboarding.R
import com.example.businessonboarding.dagger.BusinessOnboardingComponent
import com.example.businessonboarding.model.SendPhoneCallResponse
import com.example.businessonboarding.model.VerificationStatus
import com.example.businessonboarding.repository.BusinessVerificationRepository
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingFlowRepository
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.core.util.ResourceFetcher
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CreatePageVerificationViewModel(
  initialState: CreatePageVerificationState,
  private val businessVerificationRepository: BusinessVerificationRepository,
  private val businessFlowRepository: BusinessOnboardingFlowRepository,
  internal val resourceFetcher: ResourceFetcher
) : MvRxViewModel<CreatePageVerificationState>(initialState) {

  /**
   * Holds the single active polling subscription; disposing it is the only way polling stops,
   * since the interval never completes on its own.
   */
  private var confirmPhoneCallDisposable: Disposable? = null
  /**
   * Collects every send-call subscription so onCleared can cancel them together; RxJava disposes
   * anything added after this composite has been disposed.
   */
  private val sendPhoneCallDisposable: CompositeDisposable = CompositeDisposable()

  /**
   * Disposes both subscriptions so that neither a polling tick nor a pending send can call
   * setState after the view model is gone.
   */
  override fun onCleared() {
    super.onCleared()
    confirmPhoneCallDisposable?.dispose()
    sendPhoneCallDisposable.dispose()
  }

  /** Called when the user taps the phone verification option. */
  fun onPhoneVerificationOptionClick() {
    setState(phoneVerificationOptionSelectedState())
    sendPhoneCall()
  }

  /** Called when the user taps the text verification option. */
  fun onTextVerificationOptionClick() = withState {
    setState(textVerificationOptionSelectedState())
    sendTextMessage()
  }

  /** Called when the user taps the try again button that appears after failing phone verification. */
  fun onPhoneVerificationTryAgainClick() = withState {
    setState(phoneVerificationRetriedState())
    // Stops the old call's polling at once, before the new call's result arrives, so a late
    // FAILURE from the old call cannot mark the retry as failed.
    confirmPhoneCallDisposable?.dispose()
    sendPhoneCall()
  }

  /** Called when the user taps the didn't receive code button that appears in message sent state. */
  fun onTextVerificationDidNotReceiveCodeClick() {
    setState(textVerificationNoCodeState())
    sendTextMessage()
  }

  /** Verifies the phone call that was sent to the user. */
  fun verifyPhoneCall(callId: Int?) {
    // With a null callId no polling starts and state is left unchanged.
    callId?.let {
      // One counter per polling session, shared by every tick and sent with each confirm request;
      // it increases after every response whatever its status.
      var numberOfAttempts = 0
      // The first tick comes six seconds after subscribing; ticks are emitted on the io scheduler
      // and handled on the main thread.
      Observable.interval(6, TimeUnit.SECONDS, Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<Long> {

          @SuppressLint("CheckResult")
          override fun onNext(index: Long) {
            // Polls the call status every six seconds and stops polling once the call is still
            // unanswered after more than six attempts.
            businessVerificationRepository.confirmPhoneCall(callId, numberOfAttempts)
              .subscribe(
                { response ->
                  if (response.status == VerificationStatus.SUCCESS.value) {
                    // Shows the verified state first, then asks the flow repository for the next
                    // step; that result sets successfullyVerified and clears navigationLoading.
                    setState(phoneVerificationSucceededState())
                    businessFlowRepository.phoneSuccessfullyVerified()
                      .subscribe(
                        { setState { copy(navigation = it, successfullyVerified = true, navigationLoading = false) } },
                        { setState(phoneVerifiedErrorState(this@CreatePageVerificationViewModel)) }
                      )
                    confirmPhoneCallDisposable?.dispose()
                  } else if (response.status == VerificationStatus.NO_ACTION.value && numberOfAttempts > 6) {
                    setState(phoneVerificationFailedState(this@CreatePageVerificationViewModel))
                    confirmPhoneCallDisposable?.dispose()
                  } else if (response.status == VerificationStatus.FAILURE.value) {
                    setState(phoneVerificationFailedState(this@CreatePageVerificationViewModel))
                    confirmPhoneCallDisposable?.dispose()
                  }
                  numberOfAttempts++
                },
                {
                  // A failed confirm request ends polling instead of retrying on the next tick.
                  confirmPhoneCallDisposable?.dispose()
                  setState(phoneConfirmErrorState(this@CreatePageVerificationViewModel))
                }
              )
          }

          override fun onSubscribe(d: Disposable) {
            // Keeps the interval subscription so each terminal status, an error or a retry can
            // stop polling. A later call to verifyPhoneCall stops it and replaces it with the new
            // subscription.
            confirmPhoneCallDisposable?.dispose()
            confirmPhoneCallDisposable = d
          }

          // Only an error from the interval itself reaches this handler; confirm request errors
          // are handled inside onNext.
          override fun onError(t: Throwable) {
            confirmPhoneCallDisposable?.dispose()
            setState(phoneCallErrorState(this@CreatePageVerificationViewModel))
          }

          override fun onComplete() {
            confirmPhoneCallDisposable?.dispose()
          }

        })
    }
  }

  /** Verifies the code the user entered for text verification. */
  fun verifyTextMessage(code: String): Unit = withState { state ->
    if (code.length != 6
      || state.textConfirmationId == null || state.pageId == null
    ) {
      // Needs exactly six characters plus the confirmation and page ids; for example "12345" shows
      // this state and sends no request.
      setState(textConfirmationUnavailableState())
      return@withState
    }

    businessVerificationRepository
      .confirmTextMessage(code, state.textConfirmationId, state.pageId).execute {
      if (it is Success) {
        if (it().status == VerificationStatus.SUCCESS.value) {
          setState(textVerificationSucceededState())
          businessFlowRepository.textSuccessfullyVerified()
            .subscribe(
              { setState { copy(navigation = it, successfullyVerified = true, navigationLoading = false) } },
              { setState(textVerifiedErrorState(this@CreatePageVerificationViewModel)) }
            )
        } else if (it().status == VerificationStatus.FAILURE.value) {
          setState(textVerificationFailedState(this@CreatePageVerificationViewModel))
        }
      } else if (it is Fail) {
        setState(textVerificationErrorState(this@CreatePageVerificationViewModel))
      }
      // Every Async value, including Loading, is saved so the UI can follow the request. A
      // successful status other than SUCCESS or FAILURE only records the request.
      copy(confirmTextMessageRequest = it)
    }
  }

  /** Sets the new page and phone data. */
  fun setPageInfo(pageId: Int?, phoneNumber: String?) {
    // Must run before any send: both send methods return without a request while pageId or
    // phoneNumber is null.
    setState { copy(pageId = pageId, phoneNumber = phoneNumber) }
  }

  /** Resets the navigation state. */
  fun resetNavigation() {
    setState(resetNavigationState())
  }

  /** Resets the toast state. */
  fun resetToast() {
    setState(resetToastState())
  }

  /** Resets the hide deferral bottom sheet state. */
  fun resetHideDeferralBottomSheet() {
    setState(resetHideDeferralBottomSheetState())
  }

  /** Resets the recently verified state after navigated away from successful state. */
  fun resetSuccessfullyVerified() {
    setState(resetSuccessfullyVerifiedState())
  }

  /** Resets the entire state to initial state. */
  fun resetVerificationState() = setState(verificationResetState())

  /** Chooses to deferred verification after tapping verify later button. */
  fun onVerifyLater(): Unit = withState { state ->
    state.pageId?.toInt()?.let { pageId ->
      businessVerificationRepository.deferVerification(pageId).execute { async ->
        if (async is Success && async().deferred) {
          // Only a successful response with deferred set counts; navigation comes from the flow
          // step below.
          setState(verifyLaterSelectedState())
          businessFlowRepository.verifyLaterChosen()
            .subscribe(
              { setState { copy(navigation = it, navigationLoading = false) } },
              { setState(verifyLaterErrorState(this@CreatePageVerificationViewModel)) }
            )
        } else if (async is Success || async is Fail) {
          setState(verifyLaterFailedState(this@CreatePageVerificationViewModel))
        }
        // Stored for every Async value, Loading included, so the UI can show request progress.
        copy(deferredVerificationRequest = async)
      }
    }
  }

  /** Calls BE to send a text verification code. */
  private fun sendTextMessage() = withState { state ->
    if (state.pageId != null && state.phoneNumber != null) {
      // Does nothing while pageId or phoneNumber is missing, which also skips the saved request
      // state.
      businessVerificationRepository.sendTextMessage(state.pageId, state.phoneNumber).execute { async ->
        if (async is Success) {
          setState(textMessageSentState())
          businessFlowRepository.sendTextChosen()
            .subscribe(
              {
                setState {
                  // The confirmation id is stored only here, together with navigation, and
                  // verifyTextMessage will not send a code without it.
                  copy(navigation = it, textConfirmationId = async().confirmationId, navigationLoading = false)
                }
              },
              { setState(textMessageErrorState(this@CreatePageVerificationViewModel)) }
            )
        } else if (async is Fail) {
          setState(textMessageFailedState(async, this@CreatePageVerificationViewModel))
        }
        copy(sendTextMessageRequest = async)
      }
    }
  }

  /** Calls BE to send a phone call verification. */
  private fun sendPhoneCall() = withState { state ->
    if (state.pageId != null && state.phoneNumber != null) {
      // The started state is set before any network work, so the UI shows progress during both
      // requests.
      setState(phoneCallStartedState())
      // The call is chained after the secret code request, and the secret code is written to state
      // before the call is sent. pageId and phoneNumber come from this withState snapshot, so a
      // later setPageInfo does not change a send already in progress.
      businessVerificationRepository.getSecretCode(state.pageId, state.phoneNumber)
        .flatMap { response ->
          setState { copy(phoneVerificationCode = response.secretCode) }

          businessVerificationRepository.sendPhoneCall(
            state.pageId, state.phoneNumber, response.secretCode
          )
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : SingleObserver<SendPhoneCallResponse> {
          override fun onSubscribe(d: Disposable) {
            // Added so onCleared can cancel a send that is still in flight.
            sendPhoneCallDisposable.add(d)
          }

          override fun onSuccess(response: SendPhoneCallResponse) {
            // navigationLoading is true only between this update and the flow step result, which sets
            // it back to false on both paths.
            setState { copy(navigationLoading = true) }
            businessFlowRepository.sendPhoneCallChosen()
              .subscribe(
                {
                  setState {
                    copy(
                      sendPhoneCallRequestLoading = false,
                      callId = response.callId,
                      navigation = it,
                      navigationLoading = false
                    )
                  }
                },
                {
                  setState {
                    copy(
                      toastError = resourceFetcher.getString(R.string.business_onboarding_something_weng_wrong),
                      navigationLoading = false
                    )
                  }
                }
              )
            // Polling starts straight after the call is sent and does not wait for the flow step
            // result.
            verifyPhoneCall(response.callId)
          }

          override fun onError(t: Throwable) {
            // Covers a failure in either the secret code request or the send call request.
            setState(sendPhoneCallErrorState(t, this@CreatePageVerificationViewModel))
          }
        })
    }
  }

  /**
   * The MvRx factory builds the view model from the state MvRx provides, taking its repositories
   * from the onboarding component and the resource fetcher from the core injector.
   */
  companion object : MvRxViewModelFactory<CreatePageVerificationViewModel, CreatePageVerificationState> {

    override fun create(
      viewModelContext: ViewModelContext,
      state: CreatePageVerificationState
    ): CreatePageVerificationViewModel? {
      val serialComponent = CoreInjectorProvider.injector()
      val component = BusinessOnboardingComponent.injector()
      return CreatePageVerificationViewModel(
        initialState = state,
        businessVerificationRepository = component.businessVerificationRepository(),
        businessFlowRepository = component.businessOnboardingFlowRepository(),
        resourceFetcher = serialComponent.resourceFetcher()
      )
    }
  }
}
