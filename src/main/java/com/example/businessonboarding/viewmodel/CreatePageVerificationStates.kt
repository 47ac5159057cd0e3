/*
 * Builds the reducers for the page verification screens. Each function returns a lambda that, run
 * on the current CreatePageVerificationState, returns a copy with a few error, loading or id
 * fields changed. Error texts are read from the view model's resourceFetcher when the lambda runs,
 * not when the function is called. Loading flags go true in the started, sent or succeeded
 * reducers and are set back to false by several error reducers. The reset reducers return one-shot
 * fields to null or false.
 */
package com.example.businessonboarding.viewmodel

import com.airbnb.mvrx.Fail
import com.example.businessonboarding.R
import com.example.businessonboarding.model.SendTextMessageResponse

/**
 * The state changes of page verification by phone call, by text message, or later. Each returns
 * the reducer that CreatePageVerificationViewModel hands to setState.
 */
internal typealias Reducer = CreatePageVerificationState.() -> CreatePageVerificationState

/**
 * Shared fallback text for failures with no more specific message. It is an extension on the view
 * model so the reducers can reach its resourceFetcher.
 */
private fun CreatePageVerificationViewModel.genericError(): String =
  resourceFetcher.getString(R.string.business_onboarding_something_weng_wrong)

/**
 * Choosing an option clears the selection screen's error, the toast and only the chosen channel's
 * error. The other channel's error stays as it was.
 */
internal fun phoneVerificationOptionSelectedState(): Reducer = {
  copy(selectionScreenError = null, phoneCallError = null, toastError = null)
}

internal fun textVerificationOptionSelectedState(): Reducer = {
  copy(selectionScreenError = null, textMessageError = null, toastError = null)
}

/**
 * Dropping callId and phoneVerificationCode discards the last call's data before a new call is
 * placed.
 */
internal fun phoneVerificationRetriedState(): Reducer = {
  copy(phoneCallError = null, callId = null, phoneVerificationCode = null)
}

internal fun textVerificationNoCodeState(): Reducer = {
  copy(textMessageError = null, textConfirmationId = null)
}

/**
 * sendPhoneCallRequestLoading is set back to false only by phoneCallErrorState and
 * sendPhoneCallErrorState in this file.
 */
internal fun phoneCallStartedState(): Reducer = {
  copy(sendPhoneCallRequestLoading = true, phoneCallError = null)
}

internal fun phoneVerificationSucceededState(): Reducer = {
  copy(phoneCallError = null, navigationLoading = true)
}

internal fun phoneVerifiedErrorState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(navigationLoading = false, toastError = viewModel.genericError())
}

/** The owner answered but did not confirm the code; trying again places a new call. */
internal fun phoneVerificationFailedState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(
    phoneCallError = viewModel.resourceFetcher.getString(R.string.business_onboarding_incorrect_verification_code)
  )
}

internal fun phoneConfirmErrorState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(phoneCallError = viewModel.genericError())
}

internal fun phoneCallErrorState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(sendPhoneCallRequestLoading = false, phoneCallError = viewModel.genericError())
}

/**
 * Ends both loading flags and shows the generic text twice, inline under the call option and as a
 * toast.
 */
internal fun sendPhoneCallErrorState(
  error: Throwable,
  viewModel: CreatePageVerificationViewModel
): Reducer = {
  copy(
    sendPhoneCallRequestLoading = false,
    navigationLoading = false,
    phoneCallError = viewModel.genericError(),
    toastError = viewModel.genericError()
  )
}

/** The code is not six digits, or no text was sent for this page yet. */
internal fun textConfirmationUnavailableState(): Reducer = {
  copy(textMessageError = "")
}

internal fun textVerificationSucceededState(): Reducer = {
  copy(textMessageError = null, navigationLoading = true)
}

internal fun textVerifiedErrorState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(navigationLoading = false, toastError = viewModel.genericError())
}

internal fun textVerificationFailedState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(
    textMessageError = viewModel.resourceFetcher.getString(R.string.business_onboarding_incorrect_verification_code)
  )
}

internal fun textVerificationErrorState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(toastError = viewModel.genericError())
}

internal fun textMessageSentState(): Reducer = {
  copy(textMessageError = null, navigationLoading = true)
}

internal fun textMessageErrorState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(navigationLoading = false, toastError = viewModel.genericError())
}

/**
 * A failed send is reported on the selection screen, with the same generic text also shown as a
 * toast.
 */
internal fun textMessageFailedState(
  async: Fail<SendTextMessageResponse>,
  viewModel: CreatePageVerificationViewModel
): Reducer = {
  copy(selectionScreenError = viewModel.genericError(), toastError = viewModel.genericError())
}

internal fun verifyLaterSelectedState(): Reducer = {
  copy(navigationLoading = true, toastError = null)
}

/**
 * Unlike verifyLaterFailedState, this leaves the deferral sheet as it is and ends
 * navigationLoading. Both show the same deferral error toast.
 */
internal fun verifyLaterErrorState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(
    navigationLoading = false,
    toastError = viewModel.resourceFetcher.getString(R.string.business_onboarding_generic_deferral_error)
  )
}

/**
 * hideDeferralBottomSheet stays true until resetHideDeferralBottomSheetState runs.
 * navigationLoading is left unchanged here.
 */
internal fun verifyLaterFailedState(viewModel: CreatePageVerificationViewModel): Reducer = {
  copy(
    hideDeferralBottomSheet = true,
    toastError = viewModel.resourceFetcher.getString(R.string.business_onboarding_generic_deferral_error)
  )
}

internal fun resetNavigationState(): Reducer = { copy(navigation = null) }

internal fun resetToastState(): Reducer = { copy(toastError = null) }

internal fun resetHideDeferralBottomSheetState(): Reducer = { copy(hideDeferralBottomSheet = false) }

internal fun resetSuccessfullyVerifiedState(): Reducer = { copy(successfullyVerified = false) }

/** Back to the start, keeping nothing from an earlier page. */
internal fun verificationResetState(): Reducer = { CreatePageVerificationState() }
