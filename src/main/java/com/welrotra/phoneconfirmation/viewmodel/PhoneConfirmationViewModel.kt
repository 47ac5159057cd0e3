/*
 * Drives a phone confirmation flow as an MvRx view model whose state tracks the pending request,
 * the latest confirmation status, any error payload and an auto-filled one time code. Creating the
 * view model fetches the current challenge and marks the phone number nudge as seen.
 * submitChallenge posts an action and payload, then either refetches the status or stores an error
 * for the UI. Each fetch result clears the error and the auto-fill code, so a stale error or code
 * never outlives a refetch. Attempts, successes and failures are logged and sent to tracking.
 */
package com.welrotra.phoneconfirmation.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.DynamicTrackingAction
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.apollo.type.NUXName
import com.welrotra.api.common.logger as rxLogger
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.phoneconfirmation.dagger.PhoneConfirmationComponent
import com.welrotra.phoneconfirmation.model.ErrorPayload
import com.welrotra.phoneconfirmation.model.PhoneConfirmationStatus
import com.welrotra.phoneconfirmation.repository.PhoneConfirmationRepository
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import java.util.regex.Pattern

/**
 * The repositories and tracking are supplied by the companion factory, so tests can construct this
 * class directly with substitutes.
 */
class PhoneConfirmationViewModel(
    initialState: PhoneConfirmationState,
    private val phoneConfirmationRepository: PhoneConfirmationRepository,
    internal val tracking: Tracking,
    private val nuxNameRepository: NuxNameRepository
) : MvRxViewModel<PhoneConfirmationState>(initialState) {

    /**
     * Runs on every construction, so state starts loading without the UI calling anything, and the
     * nudge is marked seen each time.
     */
    init {
        fetchChallenge()
        nuxNameRepository.markNuxSeen(NUXName.PHONE_NUMBER_NUDGE)
    }

    fun skip() {
        // Only flags the screen to close; no request is sent and the challenge is left as it is.
        setState { copy(shouldFinish = true) }
    }

    /**
     * Makes a request to the server to fetch the current [PhoneConfirmationStatus]. The result
     * of the request is mapped to reflect the [Async] state of the request.
     */
    fun fetchChallenge() {
        tracking.trackAction(StaticTrackingAction.PHONE_CONFIRMATION_FETCH_CHALLENGE_ATTEMPT.eventName)
        logger.m("phone_confirmation_fetch_challenge_attempt")
        // execute calls the reducer once per Async emission, so it runs for Loading as well as for
        // the final Success or Fail; Loading matches neither branch and is not tracked.
        phoneConfirmationRepository.fetchPhoneConfirmationStatus().execute {
            if (it is Success) {
                tracking.trackAction(StaticTrackingAction.PHONE_CONFIRMATION_FETCH_CHALLENGE_SUCCESS.eventName)
                logger.m("phone_confirmation_fetch_challenge_success")
            } else if (it is Fail) {
                tracking.trackAction(StaticTrackingAction.PHONE_CONFIRMATION_FETCH_CHALLENGE_FAILURE.eventName)
                logger.m("phone_confirmation_fetch_challenge_failure")
            }

            // invoke yields the response only on Success here, so while loading or after a failure
            // phoneConfirmationStatus is set to null.
            val newStatus = it.invoke()
            // The nux is completed only when the server reports the phone as confirmed; a failure
            // is only logged and never reaches state.
            if (newStatus?.confirmed == true) {
                nuxNameRepository.markNuxComplete(NUXName.PHONE_NUMBER_NUDGE)
                    .subscribe(Functions.EMPTY_ACTION, Consumer {
                        rxLogger.e(it, "Failed to mark phone number nudge nux as complete")
                    })
            }
            // Resetting the error and autoFillOtc on every emission means a submit error
            // disappears as soon as the follow-up fetch starts.
            copy(pendingRequest = it, phoneConfirmationStatus = newStatus, phoneConfirmationError = null, autoFillOtc = null)
        }
    }

    /**
     * Makes a request to the server to submit phone confirmations.
     *
     * @param action The action name to POST
     * @param payload The payload (if any) to POST
     */
    fun submitChallenge(action: String, payload: Map<String, String> = emptyMap()) {
        // The current state is not read here; withState only runs the body against the state
        // store.
        withState {
            logger.m(
                "phone_confirmation_submit_challenge_attempt",
                mapOf(ACTION_NAME to action)
            )
            tracking.trackAction(
                StaticTrackingAction.PHONE_CONFIRMATION_SUBMIT_CHALLENGE_ATTEMPT.eventName,
                mapOf(ACTION_NAME to action)
            )
            phoneConfirmationRepository.updatePhoneConfirmationStatus(action, payload).execute {
                // A Success can still carry a server-side rejection in its body, which is handed
                // to state as the error payload.
                val errorPayload = if (it is Success) {
                    if (it().error == null) {
                        logger.m(
                            "phone_confirmation_submit_challenge_success",
                            mapOf(ACTION_NAME to action)
                        )
                        tracking.trackAction(
                            StaticTrackingAction.PHONE_CONFIRMATION_SUBMIT_CHALLENGE_SUCCESS.eventName,
                            mapOf(ACTION_NAME to action)
                        )
                        // Starts a new fetch from inside this reducer, so the refreshed status
                        // comes from that request rather than from this response.
                        fetchChallenge()
                        null
                    } else {
                        logger.m(
                            "phone_confirmation_submit_challenge_error",
                            mapOf(ACTION_NAME to action)
                        )
                        tracking.trackAction(
                            StaticTrackingAction.PHONE_CONFIRMATION_SUBMIT_CHALLENGE_ERROR.eventName,
                            mapOf(
                                ACTION_NAME to action,
                                ERROR_CODE to it().error?.errorCode
                            )
                        )
                        it().error
                    }
                } else if (it is Fail) {
                    logger.e(it.error, "phone_confirmation_submit_challenge_failure")
                    tracking.trackAction(
                        StaticTrackingAction.PHONE_CONFIRMATION_SUBMIT_CHALLENGE_FAILURE.eventName,
                        mapOf(ACTION_NAME to action)
                    )
                    // Transport failures become a payload with GENERIC_ERROR and an empty message,
                    // so the UI sees an error in every failure case.
                    ErrorPayload(GENERIC_ERROR, "")
                } else {
                    // Reached for Loading, which clears any earlier error when a new submit
                    // starts.
                    null
                }
                copy(pendingRequest = it, phoneConfirmationError = errorPayload)
            }
        }
    }

    /**
     * Wrapping setState in withState defers the reset until state is available; the state itself
     * is not read.
     */
    fun clearError() = withState { setState { copy(phoneConfirmationError = null) } }

    /**
     * Tracks a click event using the tracking tag of the current challenge.
     */
    fun trackClick(action: String) {
        withState {
            // If the status, challenge, tag map or key is missing, the method returns without
            // tracking anything.
            val dynamicAction =
                DynamicTrackingAction(it.phoneConfirmationStatus?.challenge?.trackingTags?.get(action)?.toString() ?: return@withState)
            tracking.trackClick(dynamicAction)
        }
    }

    /**
     * Tracks a view event using the tracking tag of the current challenge.
     */
    fun trackView(view: String) {
        withState {
            // Same lookup as trackClick, but keyed by view name and sent as a view event.
            val dynamicView =
                DynamicTrackingView(it.phoneConfirmationStatus?.challenge?.trackingTags?.get(view)?.toString() ?: return@withState)
            tracking.trackView(dynamicView)
        }
    }

    /**
     * Tracks a static action event
     */
    fun trackAction(action: StaticTrackingAction) {
        // Bypasses the challenge tags and sends the static event name directly.
        tracking.trackAction(action.eventName)
    }

    /**
     * Parses out the one time code from an SMS message. This regex matches the first
     * four consecutive digits.
     */
    fun parseOneTimeCode(sms: String?) {
        withState {
            if (sms == null) {
                return@withState
            }
            // The pattern takes the first four consecutive digits anywhere in the text: "Code
            // 12345" gives "1234", and "Code 98-7654" gives "7654".
            val matcher = Pattern.compile("\\d{4}").matcher(sms)
            if (matcher.find()) {
                // Nothing changes when no four-digit run exists, and the value lasts until the
                // next fetchChallenge emission clears it.
                setState { copy(autoFillOtc = matcher.group()) }
            }
        }
    }

    /**
     * Serves as the MvRx factory, so the framework builds the view model through create rather
     * than through a constructor call.
     */
    companion object : MvRxViewModelFactory<PhoneConfirmationViewModel, PhoneConfirmationState> {

        /* The error code used when a generic error occurs */
        const val GENERIC_ERROR = -2

        /**
         * Keys used in the logger and tracking maps built by submitChallenge.
         */
        const val ACTION_NAME = "action_name"
        const val ERROR_CODE = "error_code"

        const val PHONE_ASK_CHALLENGE_TYPE = "PHONE_ASK"
        const val PHONE_VERIFY_CHALLENGE_TYPE = "PHONE_VERIFY"

        /**
         * SUBMIT_PHONE, SUBMIT_CODE and DELETE_PHONE are action names, and the three camel-case
         * keys are payload map keys, the kind submitChallenge expects.
         */
        const val SUBMIT_PHONE = "SUBMIT_PHONE"
        const val SUBMIT_CODE = "SUBMIT_CODE"
        const val COUNTRY_CODE = "countryCode"
        const val PHONE_NUMBER = "phoneNumber"
        const val PHONE_CODE = "phoneCode"
        const val DELETE_PHONE = "DELETE_PHONE"

        const val PHONE_CONFIRMATION_ASK_VIEW = "phoneConfirmationAskView"
        const val PHONE_CONFIRMATION_ASK_PREFILLED_VIEW = "phoneConfirmationAskPrefilledView"
        const val PHONE_CONFIRMATION_VERIFY_VIEW = "phoneConfirmationVerifyView"
        const val PHONE_CONFIRMATION_ASK_CLICK = "phoneConfirmationAskClick"
        const val PHONE_CONFIRMATION_ASK_SKIP_CLICK = "phoneConfirmationAskSkipClick"
        const val PHONE_CONFIRMATION_VERIFY_CLICK = "phoneConfirmationVerifyClick"
        const val PHONE_CONFIRMATION_VERIFY_RETRY_PHONE_CLICK =
            "phoneConfirmationVerifyRetryPhoneClick"
        const val PHONE_CONFIRMATION_VERIFY_RETRY_CLICK = "phoneConfirmationVerifyRetryClick"

        override fun initialState(viewModelContext: ViewModelContext): PhoneConfirmationState? {
            // Only delegates to the default, which derives state from the view model context.
            return super.initialState(viewModelContext)
        }

        override fun create(
            viewModelContext: ViewModelContext,
            state: PhoneConfirmationState
        ): PhoneConfirmationViewModel {
            // Tracking comes from the core component, while both repositories come from the phone
            // confirmation component.
            val coreComponent = CoreInjectorProvider.injector()
            val injector = PhoneConfirmationComponent.injector()
            return PhoneConfirmationViewModel(
                state,
                injector.phoneConfirmationRepository(),
                coreComponent.tracking(),
                injector.nuxNameRepository()
            )
        }
    }
}
