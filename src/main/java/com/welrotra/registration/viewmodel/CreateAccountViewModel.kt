/*
 * Drives account registration: it checks email and password, checks first and last names, handles
 * Google and Facebook sign-up, and sends the final create-account request. Every outcome is
 * reported as a ViewModelEvent on one LiveData stream: Loading toggles, Success or Error events
 * carrying a nextStep and request, and UnexpectedError. A NuxFlowState object carries the user's
 * answers between steps; the social methods write the names, email, social id, access token and
 * expiry into it, and sendCreateAccountRequest reads them back. After an account is created, each
 * path stores the result in NuxStore, pushes the device language, tracks analytics and fires
 * Branch events. It then fetches the session and uses it to choose between the founding-member,
 * virality and verification steps. Failed requests are parsed from NetworkException bodies and
 * mapped through getType to registration error codes, which handleRegistrationErrorCode turns into
 * form errors or step changes.
 */
package com.welrotra.registration.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.welrotra.activity.BaseViewModel
import com.welrotra.analytic.StaticTrackingAction.NUX_CREATE_ACCOUNT_FAILURE
import com.welrotra.analytic.StaticTrackingAction.NUX_CREATE_ACCOUNT_SUCCESS
import com.welrotra.analytic.StaticTrackingAction.NUX_EMAIL_PASSWORD_NON_EMPTY_VALIDATION_ATTEMPT
import com.welrotra.analytic.StaticTrackingAction.NUX_EMAIL_PASSWORD_VALIDATION_ATTEMPT
import com.welrotra.analytic.StaticTrackingAction.NUX_EMAIL_PASSWORD_VALIDATION_FAILURE
import com.welrotra.analytic.StaticTrackingAction.NUX_EMAIL_PASSWORD_VALIDATION_SUCCESS
import com.welrotra.analytic.StaticTrackingAction.NUX_FETCH_FACEBOOK_PROFILE_ATTEMPT
import com.welrotra.analytic.StaticTrackingAction.NUX_FETCH_FACEBOOK_PROFILE_FAILURE
import com.welrotra.analytic.StaticTrackingAction.NUX_FETCH_FACEBOOK_PROFILE_SUCCESS
import com.welrotra.analytic.StaticTrackingAction.NUX_FETCH_SOCIAL_TOKEN_ATTEMPT
import com.welrotra.analytic.StaticTrackingAction.NUX_FETCH_SOCIAL_TOKEN_FAILURE
import com.welrotra.analytic.StaticTrackingAction.NUX_FETCH_SOCIAL_TOKEN_SUCCESS
import com.welrotra.analytic.StaticTrackingAction.NUX_NAME_GENDER_CREATE_ACCOUNT_SUCCESS
import com.welrotra.analytic.StaticTrackingAction.NUX_SEND_CREATE_ACCOUNT_REQUEST_ATTEMPT
import com.welrotra.analytic.StaticTrackingAction.NUX_VALIDATE_FIRST_LAST_NAME_ATTEMPT
import com.welrotra.analytic.StaticTrackingAction.NUX_VALIDATE_FIRST_LAST_NAME_FAILURE
import com.welrotra.analytic.StaticTrackingAction.NUX_VALIDATE_FIRST_LAST_NAME_SUCCESS
import com.welrotra.analytic.Tracking
import com.welrotra.branch.BranchEventWrapper
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.viewmodel.Loading
import com.welrotra.core.viewmodel.ViewModelEvent
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.exception.NetworkException
import com.welrotra.locale.LocaleHelper
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.network.ApiConstants.RegistrationErrorCode
import com.welrotra.network.ApiConstants.RegistrationErrorCode.ADDRESS_PREDEFINED_HOOD_FM_ALLOWED_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.ADDRESS_PREDEFINED_HOOD_NO_FM_ALLOWED_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.ADDRESS_RESIDENCE_BLOCKED_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.ADDRESS_RESIDENCE_NO_COUNTY_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.ADDRESS_VALIDATION_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.Companion.getType
import com.welrotra.network.ApiConstants.RegistrationErrorCode.EMAIL_TAKEN_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.INPUT_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.RESIDENCE_NO_NEIGHBORHOOD_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.RESIDENCE_SEX_OFFENDER_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.SEX_OFFENDER_EMAIL_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.USERNAME_FIRST_BLACKLIST_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.USERNAME_FULL_BLACKLIST_ERROR
import com.welrotra.network.ApiConstants.RegistrationErrorCode.USERNAME_LAST_BLACKLIST_ERROR
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.nux.NuxRegistrationResult
import com.welrotra.nux.NuxStore
import com.welrotra.nuxReskin.model.AccountCreatedResponse
import com.welrotra.nuxReskin.model.RegistrationErrorResponse
import com.welrotra.nuxReskin.model.SocialRegistrationErrorResponse
import com.welrotra.nuxReskin.isPredefined
import com.welrotra.nuxReskin.shouldGetPredefinedFlow
import com.welrotra.registration.R
import com.welrotra.registration.model.NameValidationResponse
import com.welrotra.registration.model.NuxFlowState
import com.welrotra.registration.model.SocialTokenResponse
import com.welrotra.registration.repository.CreateAccountRepository
import com.welrotra.registration.repository.NuxRepository
import com.welrotra.registration.repository.UpdateLanguageClient
import com.welrotra.registration.viewmodel.CreateAccountEvent.Request
import com.welrotra.registration.viewmodel.CreateAccountEvent.Request.FACEBOOK_SIGN_UP
import com.welrotra.registration.viewmodel.CreateAccountEvent.Request.GOOGLE_SIGN_UP
import com.welrotra.registration.viewmodel.CreateAccountEvent.Request.VALIDATE_REGISTRATION_INFO
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.AUTO_SIGN_IN
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.DEFAULT_NEXT_STEP
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.FIND_YOUR_NEIGHBORHOOD
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.FOUNDING_MEMBER_FLOW
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.FURTHER_ASSISTANCE
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.NO_APPROVED_FOUNDING_MEMBER
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.RSO_ERROR
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.START_NEIGHBORHOOD
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.VERIFICATION_FLOW
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step.VIRALITY
import com.welrotra.store.ContentStore
import com.welrotra.util.JsonUtils
import com.welrotra.util.StringUtil

import io.reactivex.disposables.Disposable

import org.json.JSONObject

/**
 * Keeps no per-screen state apart from the event stream and the pending language update; all other
 * inputs arrive as arguments or through NuxFlowState, which is mutated in place.
 */
class CreateAccountViewModel(
    private val createAccountRepository: CreateAccountRepository,
    private val nuxRepository: NuxRepository,
    private val resourceFetcher: ResourceFetcher,
    private val nuxStore: NuxStore,
    private val contentStore: ContentStore,
    private val tracking: Tracking,
    private val branchEventWrapper: BranchEventWrapper,
    private val appConfigurationStore: AppConfigurationStore,
    private val updateLanguageClient: UpdateLanguageClient,
    private val currentUserRepository: GQLCurrentUserRepository
) : BaseViewModel() {

    /**
     * Single outlet for every result; setValue is called several times in a row on some paths, so
     * observers must treat each value as a separate event rather than as the latest state.
     */
    private val actionEvent = MutableLiveData<ViewModelEvent>()
    /**
     * Holds only the most recent language update; a second call to
     * configureLanguageSettingsForUser overwrites it, and onCleared disposes whatever is stored
     * last.
     */
    private var languageDisposable: Disposable? = null

    /**
     * Read-only view of actionEvent, so only this class can emit.
     */
    val event: LiveData<ViewModelEvent>
        get() = actionEvent

    companion object {
        /**
         * Minimum password length checked locally before any network call; "abc12" (5 characters)
         * is rejected and "abc123" passes.
         */
        const val REQUIRED_PASSWORD_LENGTH = 6
        /**
         * Sent as privacyPolicyConsent by both social sign-up calls, in place of the value
         * NuxFlowState holds for the email path.
         */
        const val PROFILE_UNDECIDED_CONSENT = 4
        /**
         * Passed as the raw message text of Error events when a response body cannot be parsed or
         * a code is unhandled, unlike other paths that pass a resource string.
         */
        const val ERROR_OCCURRED = "error_occurred"
    }

    /**
     * Entry point for social sign-up failures, also reachable from outside. tokenExpiration
     * defaults to -1L, which the Google path relies on because it passes no expiry.
     */
    fun handleSocialSignUpError(
        e: Throwable,
        nuxFlowState: NuxFlowState,
        signupMode: CreateAccountEvent.Request,
        accessToken: String,
        tokenExpiration: Long = -1L
    ) {
        // Any other throwable returns here without emitting an event; the callers in this class
        // have already emitted Loading(false).
        if (e !is NetworkException) return

        // The error body is parsed with Moshi into the social error shape, which carries errorCode
        // and validatedData used further down.
        val registrationErrorResponse =
            MoshiProvider.moshi
                .adapter(SocialRegistrationErrorResponse::class.java)
                .fromJson(e.responseBody)

        // An unparseable body ends in a generic error tagged with the sign-up mode, so the screen
        // can tell which button failed.
        if (registrationErrorResponse == null) {
            actionEvent.setValue(
                CreateAccountEvent.Error(
                    message = resourceFetcher.getString(R.string.an_error_occurred),
                    request = signupMode
                )
            )
            return
        }

        // The parsed error is saved in NuxStore before routing, so later steps can read it
        // whatever handleThirdPartyRegistrationError decides.
        nuxStore.setNuxRegistrationResult(NuxRegistrationResult(registrationErrorResponse))
        handleThirdPartyRegistrationError(
            registrationErrorResponse,
            nuxFlowState,
            signupMode,
            accessToken,
            tokenExpiration
        )
    }

    /**
     * Auto sign-in needs all five conditions: a flow state, a Google or Facebook source, a
     * non-empty access token (stored by fetchUserSocialToken), the auto sign-in flag, and the
     * remix experiment. A null state gives false at once.
     */
    private fun shouldAutoSignInThirdPartyUser(nuxFlowState: NuxFlowState?): Boolean {
        return nuxFlowState != null &&
            (nuxFlowState.socialSignUpSource == GOOGLE_SIGN_UP ||
                nuxFlowState.socialSignUpSource == FACEBOOK_SIGN_UP) &&
            !nuxFlowState.accessToken.isNullOrEmpty() &&
            appConfigurationStore.isThirdPartyAutoSignInEnabled &&
            appConfigurationStore.isRegistrationRemixExperimentEnabled()
    }

    /**
     * Local checks run first and emit their own Error; only input that passes them is sent to the
     * server for validation.
     */
    fun validateRegistrationInformation(email: String, password: String) {
        tracking.trackAction(NUX_EMAIL_PASSWORD_VALIDATION_ATTEMPT.eventName)

        // validateEmailAndPassword has already emitted the specific error, so only the failure is
        // tracked here.
        if (!validateEmailAndPassword(email, password)) {
            tracking.trackAction(NUX_EMAIL_PASSWORD_VALIDATION_FAILURE.eventName)
            return
        }

        tracking.trackAction(NUX_EMAIL_PASSWORD_NON_EMPTY_VALIDATION_ATTEMPT.eventName)

        // Loading is shown only for the server call; local failures never toggle it.
        actionEvent.setValue(Loading())
        createAccountRepository.validateRegistrationInformation(
                email,
                password
            ).safeSubscribe(
            { response ->
                actionEvent.setValue(Loading(false))
                val emailResult = response.emailAddress
                val passwordResult = response.password

                // Both fields must succeed to move on; DEFAULT_NEXT_STEP leaves the choice of
                // screen to the observer.
                if (emailResult.isSuccess() && passwordResult.isSuccess()) {
                    tracking.trackAction(NUX_EMAIL_PASSWORD_VALIDATION_SUCCESS.eventName)
                    actionEvent.setValue(CreateAccountEvent.Success(
                        request = VALIDATE_REGISTRATION_INFO,
                        nextStep = DEFAULT_NEXT_STEP
                    )
                    )
                } else {
                    tracking.trackAction(NUX_EMAIL_PASSWORD_VALIDATION_FAILURE.eventName)
                    // Email and password errors are emitted as separate events, so both can be
                    // shown at once. An observer that is not active sees only the last one, per
                    // LiveData semantics.
                    var hasEmailError = false
                    var hasPasswordError = false
                    if (!emailResult.errorMessage.isNullOrBlank()) {
                        hasEmailError = true
                        actionEvent.setValue(
                            CreateAccountEvent.Error(
                                message = emailResult.errorMessage,
                                isEmailError = true
                            )
                        )
                    }
                    if (!passwordResult.errorMessage.isNullOrBlank()) {
                        hasPasswordError = true
                        actionEvent.setValue(
                            CreateAccountEvent.Error(
                                message = passwordResult.errorMessage,
                                isPasswordError = true
                            )
                        )
                    }
                    // Covers a failed result that comes back with blank messages on both fields,
                    // so the screen still gets an Error instead of staying silent.
                    if (!hasEmailError && !hasPasswordError) {
                        actionEvent.setValue(
                            CreateAccountEvent.Error()
                        )
                    }
                }
            },
            { throwable: Throwable ->
                tracking.trackAction(NUX_EMAIL_PASSWORD_VALIDATION_FAILURE.eventName)
                // handleError also clears Loading, so the error callback does not do it.
                handleError(throwable)
            }
        )
    }

    /**
     * Shared fallback for failures that have no typed error body, including failed session fetches
     * after an account was created.
     */
    private fun handleError(throwable: Throwable) {
        actionEvent.setValue(Loading(false))
        var errorMessage: String? = null
        // The first cause's description is preferred over the exception's own message; a blank
        // cause falls back to errorMessage.
        if (throwable is NetworkException) {
            val causeErrorDescription =
                throwable.causes.firstOrNull()?.errorDescription
            val description = if (!causeErrorDescription.isNullOrBlank()) {
                causeErrorDescription
            } else {
                throwable.errorMessage
            }
            // Example: "Password is too common. Choose another." becomes "Password is too
            // common.", and a text with no period such as "Bad input" becomes "Bad input.".
            errorMessage = if (description.isNullOrBlank()) {
                resourceFetcher.getString(R.string.an_error_occurred)
            } else {
                // Only the first sentence of the server message is shown
                description.split(".")[0] + "."
            }
        } else {
            // A non-network throwable is logged wrapped in IllegalArgumentException so the log
            // carries both the flow context and the cause.
            logger.e(
                IllegalArgumentException(
                    "Unexpected error occurred from " +
                        "create account flow request.",
                    throwable
                )
            )
        }
        // A non-network throwable leaves errorMessage null, and a message equal to the generic
        // string also lands in UnexpectedError. Any other server text is reported with
        // isPasswordError set, whichever field it concerned.
        actionEvent.setValue(
            if (
                !errorMessage.isNullOrBlank() &&
                errorMessage != resourceFetcher.getString(R.string.an_error_occurred)
            ) {
                CreateAccountEvent.Error(
                    message = errorMessage,
                    isPasswordError = true
                )
            } else {
                CreateAccountEvent.UnexpectedError(errorMessage)
            }
        )
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one Error is emitted:
     * invalid email, then blank password, then short password.
     */
    private fun validateEmailAndPassword(email: String, password: String): Boolean {
        if (!StringUtil.isEmailValid(email)) {
            actionEvent.setValue(
                CreateAccountEvent.Error(
                    message = resourceFetcher.getString(R.string.nux_reskin_email_error),
                    isEmailError = true
                )
            )
            return false
        }

        // A password of six spaces is caught here as blank before the length check could accept
        // it.
        if (password.isBlank()) {
            actionEvent.setValue(
                CreateAccountEvent.Error(
                    message =
                        resourceFetcher.getString(
                            R.string.nux_reskin_password_not_entered_error
                        ),
                    isPasswordError = true
                )
            )
            return false
        }

        // Length is counted on the raw string, so surrounding spaces count: "  ab  " passes with
        // length 6.
        if (password.length < REQUIRED_PASSWORD_LENGTH) {
            actionEvent.setValue(
                CreateAccountEvent.Error(
                    message =
                        resourceFetcher.getString(R.string.nux_reskin_password_too_short),
                    isPasswordError = true
                )
            )
            return false
        }
        return true
    }

    /**
     * Emits no Loading() itself, but both result handlers emit Loading(false). The account is
     * created first, and only then is the session fetched, because routing needs the session's
     * neighborhood and verification status.
     */
    fun sendCreateAccountRequest(nuxFlowState: NuxFlowState, context: Context) {
        // The source tag comes from socialSignUpSource, so a social user finishing through this
        // path is tracked as google or facebook rather than welrotra.
        val registrationTrackingParams = constructRegistrationTrackingParams(
            requestSignUpMethod = nuxFlowState.socialSignUpSource
        )

        tracking.trackAction(
            NUX_SEND_CREATE_ACCOUNT_REQUEST_ATTEMPT.eventName,
            registrationTrackingParams
        )

        // socialId is the value stored by fetchUserSocialToken; for the email path it is whatever
        // NuxFlowState holds by default.
        nuxRepository.createAccount(
                firstName = nuxFlowState.firstName,
                lastName = nuxFlowState.lastName,
                emailAddress = nuxFlowState.emailAddress,
                password = nuxFlowState.password,
                gender = nuxFlowState.genderCode,
                inviteCode = nuxFlowState.inviteCode,
                streetAddress = nuxFlowState.streetAddress,
                unitNumber = nuxFlowState.unitNumber,
                zipCode = nuxFlowState.zipCode,
                residenceId = nuxFlowState.residenceId,
                privacyPolicyConsent = nuxFlowState.privacyPolicyConsent,
                socialId = nuxFlowState.socialId
            ).safeSubscribe(
            { accountCreatedResponse: AccountCreatedResponse ->

                currentUserRepository.fetchAndReturnCurrentUserSession().safeSubscribe(
                    { currentUserSession: CurrentUserSession ->
                        handleAccountCreatedSuccessResponse(
                            accountCreatedResponse,
                            currentUserSession,
                            nuxFlowState.socialSignUpSource,
                            context
                        )
                    },
                    { throwable: Throwable ->
                        handleError(throwable)
                    }
                )
            },
            { throwable ->
                handleAccountCreatedErrorResponse(
                    throwable,
                    nuxFlowState
                )
            }
        )
    }

    /**
     * Order matters: the result and privacy options are stored before any event is emitted, so a
     * screen reacting to Success finds them already in NuxStore.
     */
    private fun handleAccountCreatedSuccessResponse(
        accountCreatedResponse: AccountCreatedResponse,
        currentUserSession: CurrentUserSession,
        signUpSource: Request,
        context: Context
    ) {
        actionEvent.setValue(Loading(false))
        nuxStore.setNuxRegistrationResult(NuxRegistrationResult(accountCreatedResponse))
        nuxStore.setUserPrivacyOptions(accountCreatedResponse.privacyOptions)
        // The language update starts in the background and is not awaited; routing goes ahead
        // immediately.
        configureLanguageSettingsForUser()

        val registrationTrackingParams = constructRegistrationTrackingParams(signUpSource)

        tracking.trackAction(
            NUX_CREATE_ACCOUNT_SUCCESS.eventName,
            registrationTrackingParams
        )
        logger.i("nux_account_creation_success")

        // Reference equality on the enum entries picks the platform-specific log line; any other
        // source logs only the generic success line.
        if (signUpSource === GOOGLE_SIGN_UP) {
            logger.i("nux_google_account_creation_success")
        } else if (signUpSource === FACEBOOK_SIGN_UP) {
            logger.i("nux_facebook_account_creation_success")
        }
        // This action is tracked via toString() rather than eventName, unlike the other actions
        // here.
        tracking.trackAction(
            NUX_NAME_GENDER_CREATE_ACCOUNT_SUCCESS.toString()
        )

        // The registration event fires on every success, before the branch choice.
        fireBranchCompleteRegistrationEvent(currentUserSession, context)
        // A predefined or expired-lock neighborhood takes priority over verification status, so a
        // verified user joining such a neighborhood gets FOUNDING_MEMBER_FLOW and no verification
        // Branch event.
        if (joiningNewOrExpiredHood(currentUserSession)) {
            actionEvent.setValue(
                CreateAccountEvent.Success(
                    request = signUpSource,
                    nextStep = FOUNDING_MEMBER_FLOW
                )
            )
        } else if (currentUserSession.isVerified) {
            // The verification Branch event fires only on this branch, just before VIRALITY is
            // emitted.
            fireBranchVerificationEvent(currentUserSession, context)
            actionEvent.setValue(
                CreateAccountEvent.Success(
                    nextStep = VIRALITY,
                    request = signUpSource
                )
            )
        } else {
            actionEvent.setValue(
                CreateAccountEvent.Success(
                    nextStep = VERIFICATION_FLOW,
                    request = signUpSource
                )
            )
        }
    }

    /**
     * Only NetworkException failures are examined; for any other throwable the user sees just
     * Loading(false) with no error event.
     */
    private fun handleAccountCreatedErrorResponse(
        e: Throwable,
        nuxFlowState: NuxFlowState
    ) {
        actionEvent.setValue(Loading(false))
        if (e is NetworkException) {
            // Parsed with JsonUtils into the generic registration error shape, not the social one
            // used by handleSocialSignUpError.
            val registrationErrorResponse =
                JsonUtils.stringToObject(
                    e.responseBody,
                    RegistrationErrorResponse::class.java
                )

            if (registrationErrorResponse == null) {
                actionEvent.setValue(
                    CreateAccountEvent.Error(message = ERROR_OCCURRED)
                )
                return
            }

            // Neighborhood geometry sent with the error is stored first, so a follow-up
            // neighborhood screen can draw it.
            registrationErrorResponse.neighborhoodBundle?.let { bundle ->
                nuxStore.setNeighborhoodPolygonGeometry(bundle)
            }

            nuxStore.setNuxRegistrationResult(NuxRegistrationResult(registrationErrorResponse))

            // getType may return null for an unknown code; toString() then records "null" as
            // result_type, and no event follows.
            val type =
                getType(registrationErrorResponse.errorCode)
            val socialSignupSource = nuxFlowState.socialSignUpSource

            val registrationTrackingParams =
                constructRegistrationTrackingParams(socialSignupSource)

            // Adds to the fresh map from constructRegistrationTrackingParams, so this key never
            // reaches other tracking calls.
            registrationTrackingParams["result_type"] = type.toString()
            tracking.trackAction(
                NUX_CREATE_ACCOUNT_FAILURE.eventName,
                registrationTrackingParams
            )

            if (socialSignupSource === GOOGLE_SIGN_UP) {
                logger.i("nux_google_account_creation_failure")
            } else if (socialSignupSource === FACEBOOK_SIGN_UP) {
                logger.i("nux_facebook_account_creation_failure")
            }

            // The flow state is passed on so EMAIL_TAKEN_ERROR can choose auto sign-in for a
            // social user.
            type?.let {
                handleRegistrationErrorCode(
                    registrationErrorCode = it,
                    nuxFlowState = nuxFlowState
                )
            }
        }
    }

    /**
     * Error codes split into two kinds. Some route to another step through nextStep, and others
     * stay on the form with errorCode. Name validation calls this with no flow state, so
     * EMAIL_TAKEN_ERROR can only auto sign in when a state is passed.
     */
    fun handleRegistrationErrorCode(
        registrationErrorCode: RegistrationErrorCode,
        nuxFlowState: NuxFlowState? = null
    ) {
        // Each branch emits exactly one Error event; the three USERNAME codes and INPUT_ERROR pass
        // the code back so the form can mark the matching field.
        when (registrationErrorCode) {
            // An address with no neighborhood sends the user to start one instead of showing a
            // form error.
            RESIDENCE_NO_NEIGHBORHOOD_ERROR -> {
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        nextStep = START_NEIGHBORHOOD
                    )
                )
            }
            // Three distinct address failures share one destination, so the screen cannot tell
            // them apart from nextStep alone.
            ADDRESS_RESIDENCE_BLOCKED_ERROR,
            ADDRESS_RESIDENCE_NO_COUNTY_ERROR,
            ADDRESS_VALIDATION_ERROR -> {
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        nextStep = FURTHER_ASSISTANCE
                    )
                )
                logger.i("nux_account_creation_failure")
            }
            // The residence check and the email check both lead to the same RSO_ERROR step.
            RESIDENCE_SEX_OFFENDER_ERROR,
            SEX_OFFENDER_EMAIL_ERROR -> {
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        nextStep = RSO_ERROR
                    )
                )
                logger.i("nux_account_creation_failure")
            }
            INPUT_ERROR -> {
                logger.i("nux_account_creation_failure")
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        errorCode = INPUT_ERROR
                    )
                )
            }
            USERNAME_FIRST_BLACKLIST_ERROR -> {
                logger.i("nux_account_creation_failure")
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        errorCode = USERNAME_FIRST_BLACKLIST_ERROR
                    )
                )
            }
            USERNAME_LAST_BLACKLIST_ERROR -> {
                logger.i("nux_account_creation_failure")
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        errorCode = USERNAME_LAST_BLACKLIST_ERROR
                    )
                )
            }
            USERNAME_FULL_BLACKLIST_ERROR -> {
                logger.i("nux_account_creation_failure")
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        errorCode = USERNAME_FULL_BLACKLIST_ERROR
                    )
                )
            }
            // Both predefined-neighborhood codes change step: the FM_ALLOWED code enters
            // FOUNDING_MEMBER_FLOW, the NO_FM code goes to NO_APPROVED_FOUNDING_MEMBER.
            ADDRESS_PREDEFINED_HOOD_FM_ALLOWED_ERROR -> {
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        nextStep = FOUNDING_MEMBER_FLOW
                    )
                )
            }
            ADDRESS_PREDEFINED_HOOD_NO_FM_ALLOWED_ERROR -> {
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        nextStep = NO_APPROVED_FOUNDING_MEMBER
                    )
                )
            }
            EMAIL_TAKEN_ERROR -> {
                logger.i("nux_account_creation_failure")
                // When auto sign-in applies, the event carries the stored token and expiry
                // (defaulting to -1L) so the screen can sign the user in; otherwise the form shows
                // the taken-email error.
                if (shouldAutoSignInThirdPartyUser(nuxFlowState)) {
                    actionEvent.setValue(
                        CreateAccountEvent.Error(
                            isSocialRegistrationError = true,
                            request = nuxFlowState!!.socialSignUpSource,
                            accessToken = nuxFlowState?.accessToken,
                            tokenExpiration = nuxFlowState?.tokenExpiration ?: -1L,
                            nextStep = AUTO_SIGN_IN
                        )
                    )
                } else {
                    actionEvent.setValue(
                        CreateAccountEvent.Error(
                            errorCode = EMAIL_TAKEN_ERROR
                        )
                    )
                }
            }
            else -> {
                // Unlisted codes are logged with their name and surface only the generic
                // ERROR_OCCURRED message.
                logger.i("nux_account_creation_failure")
                logger.e(
                    String.format(
                        "An error occurred while trying to sign up in the new NUX. Error code is = %s",
                        registrationErrorCode
                    )
                )
                actionEvent.setValue(
                    CreateAccountEvent.Error(message = ERROR_OCCURRED)
                )
            }
        }
    }

    /**
     * Only the address fields, invite code and residence come from the flow state; names and email
     * are not sent on this call.
     */
    fun signUserUpWithGoogle(
        accessToken: String,
        nuxFlowState: NuxFlowState,
        context: Context
    ) {
        logger.i("nux_google_account_creation_attempt")
        // Loading stays on across both requests and is cleared by handleSocialSignUpSuccess,
        // handleError or the error callback.
        actionEvent.setValue(Loading())

        createAccountRepository.signUpWithGoogle(
                accessToken = accessToken,
                streetAddress = nuxFlowState.streetAddress,
                zipCode = nuxFlowState.zipCode,
                inviteCode = nuxFlowState.inviteCode,
                residenceId = nuxFlowState.residenceId,
                privacyPolicyConsent = PROFILE_UNDECIDED_CONSENT,
                unitNumber = nuxFlowState.unitNumber
            ).safeSubscribe(
            { accountCreatedResponse: AccountCreatedResponse ->
                currentUserRepository.fetchAndReturnCurrentUserSession().safeSubscribe(
                    { currentUserSession: CurrentUserSession ->
                        handleSocialSignUpSuccess(
                            accountCreatedResponse,
                            currentUserSession,
                            GOOGLE_SIGN_UP,
                            context
                        )
                    },
                    { throwable: Throwable ->
                        handleError(throwable)
                    }
                )
            },
            { e: Throwable ->
                logger.e(e, "nux_google_account_creation_failure")
                // Cleared here because handleSocialSignUpError returns early for non-network
                // failures without emitting anything.
                actionEvent.setValue(Loading(false))
                // No tokenExpiration is passed, so the -1L default is used for Google.
                handleSocialSignUpError(
                    e = e,
                    nuxFlowState = nuxFlowState,
                    signupMode = GOOGLE_SIGN_UP,
                    accessToken = accessToken
                )
            }
        )
    }

    /**
     * Same sequence as the Google method, except that the Facebook token expiry is carried through
     * to the error handling for a possible auto sign-in.
     */
    fun signUserUpWithFacebook(
        fbToken: String,
        tokenExpiration: Long,
        nuxFlowState: NuxFlowState,
        context: Context
    ) {
        logger.i("nux_facebook_account_creation_attempt")
        actionEvent.setValue(Loading())

        createAccountRepository.signUpWithFacebook(
                accessToken = fbToken,
                streetAddress = nuxFlowState.streetAddress,
                zipCode = nuxFlowState.zipCode,
                inviteCode = nuxFlowState.inviteCode,
                residenceId = nuxFlowState.residenceId,
                privacyPolicyConsent = PROFILE_UNDECIDED_CONSENT,
                unitNumber = nuxFlowState.unitNumber
            ).safeSubscribe(
            { accountCreatedResponse: AccountCreatedResponse ->
                currentUserRepository.fetchAndReturnCurrentUserSession().safeSubscribe(
                    { currentUserSession: CurrentUserSession ->
                        handleSocialSignUpSuccess(
                            accountCreatedResponse,
                            currentUserSession,
                            FACEBOOK_SIGN_UP,
                            context
                        )
                    },
                    { throwable: Throwable ->
                        handleError(throwable)
                    }
                )
            },
            { e: Throwable ->
                logger.e(e, "nux_facebook_account_creation_failure")
                actionEvent.setValue(Loading(false))
                // tokenExpiration is the value from accessToken.expires.time, as passed in by
                // fetchCurrentUserFacebookProfile's caller chain or the screen.
                handleSocialSignUpError(
                    e = e,
                    nuxFlowState = nuxFlowState,
                    signupMode = FACEBOOK_SIGN_UP,
                    accessToken = fbToken,
                    tokenExpiration = tokenExpiration
                )
            }
        )
    }

    /**
     * Public counterpart of handleAccountCreatedSuccessResponse for social sign-up. It stores the
     * same results, but it skips the per-platform log lines and the name-gender success action.
     */
    fun handleSocialSignUpSuccess(
        accountCreatedResponse: AccountCreatedResponse,
        currentUserSession: CurrentUserSession,
        signupMode: Request,
        context: Context
    ) {
        actionEvent.setValue(Loading(false))
        nuxStore.setNuxRegistrationResult(NuxRegistrationResult(accountCreatedResponse))
        nuxStore.setUserPrivacyOptions(accountCreatedResponse.privacyOptions)
        handleThirdPartyRegistrationResponse(
            signupMode,
            currentUserSession,
            context
        )
    }

    /**
     * Uses the same three-way routing as the email path: founding-member neighborhood first, then
     * verified to VIRALITY, else VERIFICATION_FLOW.
     */
    private fun handleThirdPartyRegistrationResponse(
        signupMode: Request,
        currentUserSession: CurrentUserSession,
        context: Context
    ) {
        configureLanguageSettingsForUser()
        val registrationTrackingParams = constructRegistrationTrackingParams(requestSignUpMethod = signupMode)
        tracking.trackAction(
            NUX_CREATE_ACCOUNT_SUCCESS.eventName,
            registrationTrackingParams
        )

        fireBranchCompleteRegistrationEvent(currentUserSession, context)
        if (joiningNewOrExpiredHood(currentUserSession)) {
            actionEvent.setValue(
                CreateAccountEvent.Success(
                    nextStep = FOUNDING_MEMBER_FLOW,
                    request = signupMode
                )
            )
        } else if (currentUserSession.isVerified) {
            fireBranchVerificationEvent(currentUserSession, context)
            actionEvent.setValue(
                CreateAccountEvent.Success(
                    nextStep = VIRALITY,
                    request = signupMode
                )
            )
        } else {
            actionEvent.setValue(
                CreateAccountEvent.Success(
                    nextStep = VERIFICATION_FLOW,
                    request = signupMode
                )
            )
        }
    }

    /**
     * Each successful creation calls this once; the returned disposable is kept only so onCleared
     * can cancel it.
     */
    private fun configureLanguageSettingsForUser() {
        // Send the normalized device language to the server.
        languageDisposable = updateLanguageClient.updateLanguageOnServer(
            LocaleHelper.getNormalizedLanguage()
        )
    }

    /**
     * The map is mutable so callers can add result_type and result_id. GOOGLE_SIGN_UP gives
     * {"source": "google"}, and any non-social request gives "welrotra".
     */
    private fun constructRegistrationTrackingParams(
        requestSignUpMethod: CreateAccountEvent.Request
    ): MutableMap<String, Any> {

        val signUpSource = when (requestSignUpMethod) {
            CreateAccountEvent.Request.GOOGLE_SIGN_UP -> "google"
            CreateAccountEvent.Request.FACEBOOK_SIGN_UP -> "facebook"
            else -> "welrotra"
        }

        // A new map is built on every call, so callers that add result_type or result_id change
        // only their own copy.
        return mutableMapOf<String, Any>("source" to signUpSource)
    }

    /**
     * The user id is passed as a string; the Branch wrapper needs the Android context as well.
     */
    private fun fireBranchCompleteRegistrationEvent(
        currentUserSession: CurrentUserSession,
        context: Context
    ) {
        branchEventWrapper.fireCompleteRegistrationBranchEvent(
            currentUserSession.id.toString(),
            context
        )
    }

    private fun fireBranchVerificationEvent(
        currentUserSession: CurrentUserSession,
        context: Context
    ) {
        branchEventWrapper.fireAccountVerifiedBranchEvent(
            currentUserSession.id.toString(),
            context
        )
    }

    /**
     * No neighborhood gives false. Otherwise the lock status counts if it is predefined, or if
     * shouldGetPredefinedFlow accepts it under the current configuration.
     */
    private fun joiningNewOrExpiredHood(currentUserSession: CurrentUserSession) =
        currentUserSession.neighborhood?.let {
            it.lockStatus!!.isPredefined || shouldGetPredefinedFlow(
                it.lockStatus!!,
                appConfigurationStore
            )
        } ?: false

    /**
     * Tracks the failure with both the mapped type and the raw numeric code, then chooses between
     * auto sign-in, a taken-email message, or returning to the form with the error stored in the
     * flow state.
     */
    private fun handleThirdPartyRegistrationError(
        socialRegistrationErrorResponse: SocialRegistrationErrorResponse,
        nuxFlowState: NuxFlowState,
        signUpMethod: CreateAccountEvent.Request,
        accessToken: String,
        tokenExpiration: Long
    ) {
        val registrationTrackingParams = constructRegistrationTrackingParams(
            requestSignUpMethod = signUpMethod
        )

        val errorType =
            getType(socialRegistrationErrorResponse.errorCode)
        registrationTrackingParams.apply {
            this["result_type"] = errorType.toString()
            // result_id keeps the raw code, so codes that getType cannot map are still visible in
            // analytics.
            this["result_id"] = socialRegistrationErrorResponse.errorCode
        }
        tracking.trackAction(
            NUX_CREATE_ACCOUNT_FAILURE.eventName,
            registrationTrackingParams
        )

        if (errorType == EMAIL_TAKEN_ERROR) {
            // Only the auto sign-in flag is checked here, not the remix experiment that
            // shouldAutoSignInThirdPartyUser also requires.
            if (appConfigurationStore.isThirdPartyAutoSignInEnabled) {
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        isSocialRegistrationError = true,
                        request = signUpMethod,
                        accessToken = accessToken,
                        tokenExpiration = tokenExpiration,
                        nextStep = AUTO_SIGN_IN
                    )
                )
            } else {
                // The message is the literal key "email_taken_error", not a resource string.
                actionEvent.setValue(
                    CreateAccountEvent.Error(
                        message = "email_taken_error",
                        isSocialRegistrationError = true
                    )
                )
            }
        } else {
            // The email the server validated for the social account, if any, replaces the one in
            // the flow state.
            val emailAddressFound = socialRegistrationErrorResponse.validatedData?.emailAddress?.data?.email

            emailAddressFound?.let { email ->
                nuxFlowState.setEmailAddress(email)
            }

            // The error response and source are saved on the flow state rather than sent in the
            // event, so the next screen reads them from there.
            nuxFlowState.apply {
                setSocialRegistrationErrorResponse(socialRegistrationErrorResponse)
                setSocialSignUpSource(signUpMethod)
            }

            actionEvent.setValue(
                CreateAccountEvent.Error(
                    nextStep = DEFAULT_NEXT_STEP,
                    isSocialRegistrationError = true
                )
            )
        }
    }

    /**
     * Plain name check used outside the social flow. The caller's request is echoed back in
     * Success, and the names are not stored anywhere.
     */
    fun validateUserFirstAndLastName(
        firstName: String,
        lastName: String,
        request: CreateAccountEvent.Request
    ) {
        logger.m("android_reg_remix_name_validation_attempt")
        actionEvent.setValue(Loading())
        createAccountRepository.validateUserFirstAndLastName(firstName, lastName).safeSubscribe(
            {
                logger.m("android_reg_remix_name_validation_success")
                actionEvent.setValue(
                    Loading(false)
                )
                actionEvent.setValue(
                    CreateAccountEvent.Success(
                        nextStep = DEFAULT_NEXT_STEP,
                        request = request
                    )
                )
            },
            { e: Throwable ->
                logger.w(e, "android_reg_remix_name_validation_failure")
                actionEvent.setValue(
                    Loading(false)
                )
                // Loading(false) is emitted just before this, so the error handler does not repeat
                // it.
                handleNameValidationError(e)
            }
        )
    }

    /**
     * Non-network failures produce no event beyond the Loading(false) already emitted by the
     * caller.
     */
    private fun handleNameValidationError(e: Throwable) {
        if (e is NetworkException) {
            val nameValidationErrorResponse =
                JsonUtils.stringToObject(
                    e.responseBody,
                    NameValidationResponse::class.java
                )

            if (nameValidationErrorResponse == null) {
                actionEvent.setValue(
                    CreateAccountEvent.Error(message = ERROR_OCCURRED)
                )
                return
            }

            // A missing name error code is sent as 0; if getType returns null for it, no error
            // event follows.
            getType(
                nameValidationErrorResponse.validatedData?.name?.errorCode ?: 0
            )?.let {
                // No flow state is passed, so an EMAIL_TAKEN_ERROR code here always takes the
                // form-error branch.
                handleRegistrationErrorCode(
                    registrationErrorCode = it
                )
            }
        }
    }

    /**
     * Second stage of the social flow, called only from fetchUserSocialToken after the social id
     * and token are stored. It re-emits Loading() because that caller has just cleared it.
     */
    private fun validateSocialUserFirstAndLastName(
        nuxFlowState: NuxFlowState,
        request: Request,
        firstName: String,
        lastName: String
    ) {
        val registrationTrackingParams = constructRegistrationTrackingParams(
            requestSignUpMethod = request
        )
        tracking.trackAction(
            NUX_VALIDATE_FIRST_LAST_NAME_ATTEMPT.eventName,
            registrationTrackingParams
        )

        logger.m("android_reg_remix_name_validation_attempt")
        actionEvent.setValue(Loading())

        createAccountRepository.validateUserFirstAndLastName(firstName, lastName).safeSubscribe(
            {
                tracking.trackAction(
                    NUX_VALIDATE_FIRST_LAST_NAME_SUCCESS.eventName,
                    registrationTrackingParams
                )
                logger.m("android_reg_remix_name_validation_success")
                actionEvent.setValue(
                    Loading(false)
                )
                // Names and source are written to the flow state only after the server accepts
                // them, so sendCreateAccountRequest never sends rejected names.
                nuxFlowState.apply {
                    setFirstName(firstName)
                    setLastName(lastName)
                    setSocialSignUpSource(request)
                }
                actionEvent.setValue(
                    CreateAccountEvent.Success(
                        nextStep = FIND_YOUR_NEIGHBORHOOD,
                        request = request
                    )
                )
            },
            { e: Throwable ->
                tracking.trackAction(
                    NUX_VALIDATE_FIRST_LAST_NAME_FAILURE.eventName,
                    registrationTrackingParams
                )
                logger.w(e, "android_reg_remix_name_validation_failure")
                actionEvent.setValue(
                    Loading(false)
                )
                // Non-network failures stop after tracking and clearing Loading, with no Error
                // event.
                if (e is NetworkException) {
                    val nameValidationErrorResponse =
                        JsonUtils.stringToObject(
                            e.responseBody,
                            NameValidationResponse::class.java
                        )
                    // The name error is repackaged in the social error shape, with errorCode 0
                    // when absent, so the next screen reads one kind of stored response on both
                    // social paths.
                    val registrationErrorResponse = SocialRegistrationErrorResponse(
                        errorCode = nameValidationErrorResponse?.validatedData?.name?.errorCode ?: 0,
                        validatedData = nameValidationErrorResponse?.validatedData
                    )

                    nuxFlowState.setSocialRegistrationErrorResponse(registrationErrorResponse)
                    nuxFlowState.setSocialSignUpSource(request)
                    // Unlike handleThirdPartyRegistrationError, this Error does not set
                    // isSocialRegistrationError.
                    actionEvent.setValue(
                        CreateAccountEvent.Error(
                            nextStep = DEFAULT_NEXT_STEP
                        )
                    )
                }
            }
        )
    }

    /**
     * First network step of the social flow. signUpSource is sent to the server as given, while
     * request drives tracking and the later events.
     */
    fun fetchUserSocialToken(
        accessToken: String,
        nuxFlowState: NuxFlowState,
        request: Request,
        signUpSource: String,
        firstName: String,
        lastName: String,
        tokenExpiration: Long = -1L
    ) {
        val signupTrackingParams = constructRegistrationTrackingParams(request)
        tracking.trackAction(
            NUX_FETCH_SOCIAL_TOKEN_ATTEMPT.eventName,
            signupTrackingParams
        )
        actionEvent.setValue(Loading())
        // The token call takes the names too; on success they are validated separately in
        // validateSocialUserFirstAndLastName.
        createAccountRepository.getUserSocialToken(accessToken, signUpSource, firstName, lastName).safeSubscribe(
            { socialTokenResponse: SocialTokenResponse ->
                tracking.trackAction(
                    NUX_FETCH_SOCIAL_TOKEN_SUCCESS.eventName,
                    signupTrackingParams
                )
                actionEvent.setValue(Loading(false))

                // socialId, token and expiry are saved before name validation starts.
                // sendCreateAccountRequest later sends the socialId, and
                // shouldAutoSignInThirdPartyUser needs the token to be non-empty.
                val socialId = socialTokenResponse.socialId
                nuxFlowState.apply {
                    setSocialId(socialId)
                    setAccessToken(accessToken)
                    setTokenExpiration(tokenExpiration)
                }

                validateSocialUserFirstAndLastName(
                    nuxFlowState,
                    request,
                    firstName,
                    lastName
                )
            },
            { throwable: Throwable ->
                logger.e(
                    throwable,
                    "social_id_fetch_failure for user signing up through $signUpSource"
                )
                tracking.trackAction(
                    NUX_FETCH_SOCIAL_TOKEN_FAILURE.eventName,
                    signupTrackingParams
                )
                actionEvent.setValue(Loading(false))
                // A failed token fetch gives a bare Error with no message or next step.
                actionEvent.setValue(
                    CreateAccountEvent.Error()
                )
            }
        )
    }

    /**
     * Starts the Facebook chain: profile fetch, then fetchUserSocialToken, then
     * validateSocialUserFirstAndLastName, which ends in FIND_YOUR_NEIGHBORHOOD on success.
     */
    fun fetchCurrentUserFacebookProfile(
        accessToken: AccessToken,
        nuxFlowState: NuxFlowState
    ) {
        val fbRequestSource = CreateAccountEvent.Request.FACEBOOK_SIGN_UP
        val trackingParams = constructRegistrationTrackingParams(fbRequestSource)
        tracking.trackAction(
            NUX_FETCH_FACEBOOK_PROFILE_ATTEMPT.eventName,
            trackingParams
        )
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { dataObject: JSONObject?, response: GraphResponse? ->
            val fbAttemptError = response?.error

            // A Graph error is only logged; no failure action is tracked, no event is emitted, and
            // Loading is never toggled on this path.
            if (fbAttemptError != null) {
                logger.e("android_fb_me_request_failure: ${fbAttemptError.errorMessage}")
            } else {
                // optString returns an empty string for a missing key, so a profile without an
                // email reaches the failure branch below, and missing names become "".
                val email = dataObject?.optString("email")
                val firstName = dataObject?.optString("first_name") ?: ""
                val lastName = dataObject?.optString("last_name") ?: ""

                // An email is required to continue; names may be empty here because the server
                // validates them later.
                if (!email.isNullOrEmpty()) {
                    tracking.trackAction(
                        NUX_FETCH_FACEBOOK_PROFILE_SUCCESS.eventName,
                        trackingParams
                    )
                    nuxFlowState.setEmailAddress(email)
                    fetchUserSocialToken(
                        accessToken = accessToken.token,
                        nuxFlowState = nuxFlowState,
                        request = fbRequestSource,
                        signUpSource = "facebook",
                        firstName = firstName,
                        lastName = lastName,
                        tokenExpiration = accessToken.expires.time
                    )
                } else {
                    tracking.trackAction(
                        NUX_FETCH_FACEBOOK_PROFILE_FAILURE.eventName,
                        trackingParams
                    )
                    logger.e("android_fb_profile_empty_email_error")
                    actionEvent.setValue(
                        CreateAccountEvent.Error()
                    )
                }
            }
        }
        val parameters = Bundle()
        // Only these fields are requested; the callback reads email, first_name and last_name from
        // them.
        parameters.putString("fields", "id,name,first_name,last_name,email")
        request.parameters = parameters
        // Returns at once; the lambda above runs when the Graph response arrives.
        request.executeAsync()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the most recent language update if it is still pending when the ViewModel is
        // destroyed.
        languageDisposable?.dispose()
    }
}
