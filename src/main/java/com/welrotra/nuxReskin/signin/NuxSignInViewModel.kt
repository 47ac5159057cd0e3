/*
 * Runs the sign-in screen's logic and reports every outcome as an event on one LiveData stream.
 * Each public entry point validates its input, emits Loading, and runs an Rx chain that
 * authenticates and then fetches the current user session. Success goes to handleLoginSuccess,
 * which records the member type in authStore and then emits InitBranch, Loading(false) and a
 * Success whose NextStep comes from getNextStep. Failures go through handleLoginError or
 * handleStaffLoginError. These turn exception types and error codes into Error events, or into
 * redirecting Success events, and some failure paths sign the user out again. Besides the injected
 * stores, the only state held here is the event stream and loginMode.
 */
package com.welrotra.nuxReskin.signin

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ResolvableApiException
import com.welrotra.activity.BaseViewModel
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.viewmodel.Loading
import com.welrotra.core.viewmodel.ViewModelEvent
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.exception.ExceptionManager
import com.welrotra.exception.NetworkException
import com.welrotra.exception.WelrotraException
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.model.user.ProfileType
import com.welrotra.network.ApiConstants
import com.welrotra.network.ModelNetworkResponse
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.repository.AuthRepository
import com.welrotra.nux.R
import com.welrotra.nuxReskin.credential.CredentialRepository
import com.welrotra.nuxReskin.isPredefined
import com.welrotra.nuxReskin.signout.SignOutRepository
import com.welrotra.tools.repository.ToolsRepository
import com.welrotra.util.StringUtil
import io.reactivex.functions.Consumer
import java.net.ConnectException

/**
 * Every collaborator is injected; apart from the stores it writes to, the class keeps only
 * actionEvents and loginMode.
 */
class NuxSignInViewModel(
    private val authRepository: AuthRepository,
    private val toolsRepository: ToolsRepository,
    private val credentialRepository: CredentialRepository,
    private val apiConfigurationManager: ApiConfigurationManager,
    private val authStore: AuthStore,
    private val preferenceStore: PreferenceStore,
    private val resourceFetcher: ResourceFetcher,
    private val appConfigurationStore: AppConfigurationStore,
    private val exceptionManager: ExceptionManager,
    private val signOutRepository: SignOutRepository,
    private val gqlCurrentUserRepository: GQLCurrentUserRepository,
    private val tracking: Tracking
) : BaseViewModel() {

    /**
     * All outcomes are posted with setValue, so they must be set on the main thread. Consecutive
     * assignments reach an active observer one by one, in order, but an observer that attaches
     * late sees only the most recent value.
     */
    private val actionEvents = MutableLiveData<ViewModelEvent>()
    val event: LiveData<ViewModelEvent>
        get() = actionEvents

    /**
     * This is the default mode that handleLoginSuccess and handleLoginError use when the caller
     * passes none. Email, phone, staff and fetchCurrentUser all rely on it, so if it were left at
     * FACEBOOK, a failed password login would be routed to the Facebook error handler.
     */
    var loginMode: LoginMode = LoginMode.REGULAR

    /**
     * toolsServer is filled only on the staff OKTA_BROWSER path; currentUserSession is null for
     * the redirect-only steps FORGOT_PASSWORD, SUSPENDED_SCREEN and OKTA_BROWSER.
     */
    data class Success(
        val nextStep: NextStep,
        val currentUserSession: CurrentUserSession? = null,
        val toolsServer: WelrotraServer? = null,
        val signInMethod: LoginMode = LoginMode.REGULAR
    ) : ViewModelEvent

    /**
     * The two flags tell the screen which input field to mark; displayFormat stays DEFAULT unless
     * a handler picks SNACKBAR or TOAST.
     */
    data class Error(
        val message: String,
        val isUsernameError: Boolean = false,
        val isPasswordError: Boolean = false,
        val displayFormat: ErrorDisplayFormat = ErrorDisplayFormat.DEFAULT,
        val signInMethod: LoginMode = LoginMode.REGULAR
    ) : ViewModelEvent

    data class CredentialReceived(val username: String, val password: String) : ViewModelEvent
    /**
     * isRead stays true when loading saved credentials failed, and is false when the resolvable
     * error came out of a login attempt.
     */
    data class ResolveAutofillCredential(val rae: ResolvableApiException, val isRead: Boolean = true) : ViewModelEvent
    /**
     * Emitted only on a successful sign-in by a user valid for this app, before Loading(false) and
     * the final Success.
     */
    data class InitBranch(val userId: String) : ViewModelEvent

    enum class ErrorDisplayFormat {
        DEFAULT, SNACKBAR, TOAST
    }

    enum class NextStep {
        NEWS_FEED,
        VERIFICATION,
        FM_FLOW, // predefined neighborhoods
        STAY_PUT, // stay on the sign in, for an error state
        DELAYED_ACTION,
        FORGOT_PASSWORD,
        AGENCY_VIEW,
        OKTA_BROWSER,
        SUSPENDED_SCREEN, // account has been suspended - time to go to suspended screen
        LANDING_SCREEN, // user not valid for this app
        BUSINESS_VIEW,
        NEWS_PAGE_VIEW
    }

    enum class LoginMode {
        REGULAR, FACEBOOK, GOOGLE, STAFF
    }

    /**
     * Loads saved credentials without emitting Loading. A failure that is not a
     * ResolvableApiException is dropped with no event at all.
     */
    fun requestCredentials() {
        val credentials = credentialRepository.loadCredentials()
        credentials.safeSubscribe(
            { credential ->
                actionEvents.value = CredentialReceived(credential.username, credential.password)
            },
            { error ->
                if (error is ResolvableApiException) {
                    actionEvents.value = ResolveAutofillCredential(error)
                }
            }
        )
    }

    /**
     * A validation failure has already emitted its Error inside the helper, so returning here
     * emits nothing more, not even Loading.
     */
    fun login(username: String, password: String) {
        if (!areEmailAndPasswordValid(username, password)) {
            return
        }
        actionEvents.value = Loading()
        // Each step starts only after the previous one completes, so a failure in logIn, in saving
        // the credentials or in fetching the session skips the rest and ends in handleLoginError.
        val response =
            authRepository.logIn(username, password)
                .andThen(credentialRepository.save(username, password))
                .andThen(gqlCurrentUserRepository.fetchAndReturnCurrentUserSessionForSignIn())

        response.safeSubscribe(
            {
                // Tracked before routing, so the event is recorded even when the user is then sent
                // to LANDING_SCREEN.
                track(StaticTrackingAction.USER_LOGIN_PASSWORD_COMPLETE)
                handleLoginSuccess(it)
            },
            {
                handleLoginError(it)
            }
        )
    }

    fun loginWithPhoneNumber(phoneNumber: String, password: String) {
        if (!arePhoneNumberAndPasswordValid(phoneNumber, password)) {
            return
        }

        actionEvents.value = Loading()
        // Remove space, parenthesis and hyphen from phone number string before making login call
        val phoneNumberSanitized = phoneNumber.replace("[\\s()-]".toRegex(), "")

        // Unlike email login, this chain does not save the credentials.
        val request =
            authRepository.logInWithPhoneNumber(phoneNumberSanitized, password)
                .andThen(gqlCurrentUserRepository.fetchAndReturnCurrentUserSessionForSignIn())

        request.safeSubscribe(
            {
                track(StaticTrackingAction.USER_LOGIN_PHONE_COMPLETE)
                handleLoginSuccess(it)
            },
            {
                handleLoginError(it)
            }
        )
    }

    /**
     * Two-phase flow. Without a token it only emits OKTA_BROWSER together with the tools endpoint;
     * with a token it performs loginAs and then fetches the session.
     */
    fun loginStaff(username: String, oktaToken: String? = null) {
        if (!isStaffLoginDetailValid(username)) {
            return
        }
        actionEvents.value = Loading()

        if (oktaToken.isNullOrBlank()) {
            val toolsServer = apiConfigurationManager.apiConfiguration.toolsEndpoint
            actionEvents.value = Loading(false)
            // Loading(false) comes first so the screen stops its spinner before handling the
            // OKTA_BROWSER step.
            actionEvents.value = Success(NextStep.OKTA_BROWSER, null, toolsServer)
        } else {
            // The token is stored before loginAs is subscribed, and it stays set even if the chain
            // later fails.
            authStore.oktaToken = oktaToken
            val response = toolsRepository.loginAs(username)
                .doOnComplete {
                    // The preferences are written only once loginAs completes, before the session
                    // fetch, so a failed fetch still leaves them in place.
                    preferenceStore
                        .putString("EMAIL_ADDRESS", username)
                        .putBoolean("IS_STAFF_LOGIN", true)
                        .commit()
                }
                .andThen(gqlCurrentUserRepository.fetchAndReturnCurrentUserSessionForSignIn())

            response.safeSubscribe(
                {
                    // No mode is passed, so the Success carries this.loginMode rather than STAFF
                    // unless that property was set.
                    handleLoginSuccess(it)
                },
                { error ->
                    handleStaffLoginError(error)
                }
            )
        }
    }

    fun logUserInWithFacebook(accessToken: String, expiration: Long) {
        actionEvents.value = Loading()

        val response =
            authRepository.logInWithFacebook(accessToken, expiration / 1000)
                .andThen(gqlCurrentUserRepository.fetchAndReturnCurrentUserSessionForSignIn())

        response.safeSubscribe(
            {
                track(StaticTrackingAction.USER_LOGIN_FACEBOOK_COMPLETE)
                handleLoginSuccess(it, LoginMode.FACEBOOK)
            },
            {
                // The mode is passed explicitly, so network errors reach the Facebook handler
                // whatever the loginMode property says.
                handleLoginError(it, LoginMode.FACEBOOK)
            }
        )
    }

    fun logUserInWithGoogle(accessToken: String, expiration: Long) {
        actionEvents.value = Loading()

        val response =
            authRepository.logInWithGoogle(accessToken, expiration / 1000)
                .andThen(gqlCurrentUserRepository.fetchAndReturnCurrentUserSessionForSignIn())

        response.safeSubscribe(
            {
                track(StaticTrackingAction.USER_LOGIN_GOOGLE_COMPLETE)
                handleLoginSuccess(it, LoginMode.GOOGLE)
            },
            {
                logger.e("google_nux_login_failure")
                handleLoginError(it, LoginMode.GOOGLE)
            }
        )
    }

    /**
     * Skips authentication and only fetches the session of whoever is already signed in; errors
     * use the default loginMode.
     */
    fun fetchCurrentUser() {
        actionEvents.value = Loading()

        val request = gqlCurrentUserRepository.fetchAndReturnCurrentUserSessionForSignIn()

        request.safeSubscribe(
            {
                handleLoginSuccess(it)
            },
            {
                handleLoginError(it)
            }
        )
    }
    private fun handleLoginSuccess(
        currentUserSession: CurrentUserSession,
        loginMode: LoginMode = this.loginMode
    ) {

        // The first matching profile check wins. If none match, memberType keeps its previous
        // value. This order differs from getNextStep, which checks city first.
        when {
            currentUserSession.isProfileTypeNeighborhoodUser() -> {
                authStore.memberType = ProfileType.NEIGHBOR
            }

            currentUserSession.isProfileTypeNewsPagesUser() -> {
                authStore.memberType = ProfileType.NEWS
            }

            currentUserSession.isProfileTypePagesUser() -> {
                authStore.memberType = ProfileType.PAGES
            }

            currentUserSession.isProfileTypeCityUser() -> {
                authStore.memberType = ProfileType.CITY
            }
        }

        // Checked after memberType is set. This path emits neither InitBranch nor Loading(false),
        // only the LANDING_SCREEN Success.
        if (!authStore.isValidUserForApp()) {
            actionEvents.value = Success(NextStep.LANDING_SCREEN, currentUserSession)
            return
        }

        actionEvents.value = InitBranch(currentUserSession.id.toString())
        actionEvents.value = Loading(false)
        // Passes null for toolsServer, so only the staff browser step ever carries a server.
        actionEvents.value = Success(getNextStep(currentUserSession), currentUserSession, null, loginMode)
    }

    /**
     * Loading(false) is emitted first, then at most one branch runs, so the order of the checks
     * decides which error wins.
     */
    private fun handleLoginError(exception: Throwable, loginMode: LoginMode = this.loginMode) {
        actionEvents.value = Loading(false)
        when {
            exception is ResolvableApiException -> actionEvents.value =
                ResolveAutofillCredential(exception, false)

            // Only Loading(false) reaches the screen for this code.
            exception is NetworkException && exception.errorCode == ApiConstants.ErrorCode.AUTH_CODE_REQUIRED -> {
                // No error is shown when an auth code is required
            }

            // Only the first cause is inspected; its parameterName must equal "business_users".
            exception is NetworkException && exception.errorCode == ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN &&
                exception.causes.isNotEmpty() &&
                (exception.causes[0].errorData?.parameterName
                    == UNSUPPORTED_BUSINESS_SIGN_IN_CRITERIA) -> {
                // business user not allowed login
                actionEvents.value =
                    Error(resourceFetcher.getString(R.string.logged_in_as_unsupport_error))
            }

            // HTTP 403 and 405 both show the same unauthorized toast. Any other status goes to
            // exceptionManager with no Error event.
            exception is WelrotraException && exception.sourceResponse is ModelNetworkResponse -> {
                when {
                    isForbiddenError(exception) -> {
                        actionEvents.value =
                            Error(
                                resourceFetcher.getString(R.string.unauthorized_account),
                                displayFormat = ErrorDisplayFormat.TOAST
                            )
                    }

                    isBadMethodError(exception) -> {
                        actionEvents.value =
                            Error(
                                resourceFetcher.getString(R.string.unauthorized_account),
                                displayFormat = ErrorDisplayFormat.TOAST
                            )
                    }

                    else -> exceptionManager.processException(exception)
                }
            }

            // Network errors not caught above are split by sign-in mode; staff and regular both
            // use the regular handler.
            exception is NetworkException -> {
                when (loginMode) {
                    LoginMode.FACEBOOK -> handleFacebookLoginError(exception, loginMode)
                    LoginMode.GOOGLE -> handleGoogleLoginError(exception, loginMode)
                    else -> handleRegularLoginError(exception)
                }
            }

            // A connection failure gets a toast, distinct from the credential errors.
            exception is ConnectException -> {
                actionEvents.value = Error(
                    resourceFetcher.getString(R.string.failed_to_connect),
                    displayFormat = ErrorDisplayFormat.TOAST
                )
            }

            else -> exceptionManager.processException(exception)
        }
    }

    /**
     * Starts from the "incorrect credentials" message, which is what any non-NetworkException
     * gets. The whole path ends with Loading(false) and an Error in DEFAULT format.
     */
    private fun handleStaffLoginError(throwable: Throwable) {
        logger.e(throwable, "Fetch current user profile failed")

        var isHandled = false
        var errorMessage = resourceFetcher.getString(R.string.username_or_password_incorrect)

        if (throwable is NetworkException) {
            if (throwable.errorCode == ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN &&
                throwable.causes.isNotEmpty() &&
                (throwable.causes[0].errorData?.parameterName
                    == UNSUPPORTED_BUSINESS_SIGN_IN_CRITERIA)
            ) {
                errorMessage = resourceFetcher.getString(R.string.logged_in_as_unsupport_error)
                isHandled = true
            }

            // The server's own errorMessage is preferred. Without one, 401 and 400 map to fixed
            // strings and any other code uses its own resourceId.
            if (!isHandled) {
                errorMessage = throwable.errorMessage
                    ?: resourceFetcher.getString(when (throwable.errorCode) {
                        ApiConstants.ErrorCode.HTTP_CLIENT_UNAUTHORIZED -> {
                            R.string.staff_user_is_not_authorized
                        }
                        ApiConstants.ErrorCode.HTTP_CLIENT_BAD_REQUEST -> {
                            R.string.an_error_occurred
                        }

                            else -> throwable.errorCode.resourceId
                        })
            }
        }

        actionEvents.value = Loading(false)
        actionEvents.value = Error(errorMessage)
    }

    /**
     * AUTHENTICATION means no account matched the Facebook token; any other code gets the generic
     * credential message. Both are shown as a snackbar.
     */
    private fun handleFacebookLoginError(exception: NetworkException, loginMode: LoginMode) {
        if (exception.errorCode == ApiConstants.ErrorCode.AUTHENTICATION) {
            actionEvents.value = Error(
                resourceFetcher.getString(R.string.nux_error_message_no_account_found_facebook),
                displayFormat = ErrorDisplayFormat.SNACKBAR,
                signInMethod = loginMode
            )
        } else {
            actionEvents.value = Error(
                resourceFetcher.getString(R.string.username_or_password_incorrect),
                displayFormat = ErrorDisplayFormat.SNACKBAR,
                signInMethod = loginMode
            )
        }

        // Signs out whenever authStore still reports a signed-in state, so a failure after
        // authentication does not leave that session active.
        logoutUserIfNeeded()
    }

    /**
     * The exception's code and message are ignored; every Google failure shows the same snackbar.
     */
    private fun handleGoogleLoginError(exception: NetworkException, loginMode: LoginMode) {
        actionEvents.value = Error(
            resourceFetcher.getString(R.string.google_sign_in_error),
            displayFormat = ErrorDisplayFormat.SNACKBAR,
            signInMethod = loginMode
        )
        logoutUserIfNeeded()
    }

    /**
     * Rate-limit codes win first. Otherwise a body containing "password_reset_required" redirects
     * to FORGOT_PASSWORD, and a 403 the configuration marks as a suspension redirects to
     * SUSPENDED_SCREEN. Only the final fallback signs the user out.
     */
    private fun handleRegularLoginError(exception: NetworkException) {
        if (exception.errorCode == ApiConstants.ErrorCode.HTTP_CLIENT_TOO_MANY_LOGIN_ATTEMPTS ||
            exception.errorCode == ApiConstants.ErrorCode.HTTP_CLIENT_TOO_MANY_REQUESTS) {
            actionEvents.value = Error(
                resourceFetcher.getString(R.string.too_many_login_attempts),
                displayFormat = ErrorDisplayFormat.TOAST
            )
        } else {
            if (exception.responseBody.isNotBlank()
                && exception.responseBody.contains(PASSWORD_RESET_REQUIRED_FLAG)
            ) {
                actionEvents.value = Success(NextStep.FORGOT_PASSWORD)
            } else if (exception.errorCode == ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN &&
                appConfigurationStore.shouldShowSelfServeSuspensionScreen(exception.errorData)) {
                actionEvents.value = Success(NextStep.SUSPENDED_SCREEN)
            } else {
                actionEvents.value = Error(
                    resourceFetcher.getString(R.string.username_or_password_incorrect),
                    displayFormat = ErrorDisplayFormat.TOAST
                )
                logoutUserIfNeeded()
            }
        }
    }

    // ===============================================================================================================
    // validation of data

    private fun areEmailAndPasswordValid(email: String, password: String): Boolean {
        // The message text mentions phone numbers when phone login is enabled, but the check below
        // still accepts only email addresses.
        val emailOrPhoneNumberErrorMessage: Int = if (appConfigurationStore.isPhoneNumberLoginEnabled) {
            R.string.nux_reskin_email_or_phone_number_error
        } else {
            R.string.nux_reskin_email_error
        }
        if (email.isEmpty() || !StringUtil.isEmailValid(email)) {
            actionEvents.value = Error(
                resourceFetcher.getString(emailOrPhoneNumberErrorMessage),
                isUsernameError = true
            )
            return false
        }
        // The password is checked only once the email passes, so one call emits at most one Error.
        return isPasswordValid(password)
    }

    private fun arePhoneNumberAndPasswordValid(phoneNumber: String, password: String): Boolean {
        if (phoneNumber.isEmpty() || !StringUtil.isPhoneNumberValid(phoneNumber)) {
            actionEvents.value = Error(
                resourceFetcher.getString(R.string.nux_reskin_email_or_phone_number_error),
                isUsernameError = true
            )
            return false
        }
        return isPasswordValid(password)
    }

    /**
     * An empty password and a short one get different messages, e.g. "abcde" (5 characters) is too
     * short and "abcdef" passes. There is no other length or content rule.
     */
    private fun isPasswordValid(password: String): Boolean {
        var valid = true
        if (password.isEmpty()) {
            actionEvents.value = Error(
                resourceFetcher.getString(R.string.nux_reskin_password_not_entered_error),
                isPasswordError = true
            )
            valid = false
        } else if (password.length < REQUIRED_PASSWORD_LENGTH) {
            actionEvents.value = Error(
                resourceFetcher.getString(R.string.nux_reskin_password_too_short),
                isPasswordError = true
            )
            valid = false
        }
        return valid
    }

    /**
     * Only the email is validated, since staff sign-in takes no password here.
     */
    private fun isStaffLoginDetailValid(email: String): Boolean {
        var valid = true
        if (email.isEmpty() || !StringUtil.isEmailValid(email)) {
            actionEvents.value = Error(
                resourceFetcher.getString(R.string.nux_reskin_email_error),
                isUsernameError = true
            )
            valid = false
        }
        return valid
    }
    // ===============================================================================================================

    /**
     * Identify the next step given this user's profile data
     */
    private fun getNextStep(currentUserSession: CurrentUserSession): NextStep {
        // Profile types are checked in the order city, news pages, pages; only users matching none
        // of them are routed by neighborhood.
        if (currentUserSession.isProfileTypeCityUser()) {
            return NextStep.AGENCY_VIEW
        } else if (currentUserSession.isProfileTypeNewsPagesUser()) {
            return NextStep.NEWS_PAGE_VIEW
        } else if (currentUserSession.isProfileTypePagesUser()) {
            return NextStep.BUSINESS_VIEW
        } else {
            val neighborhood = currentUserSession.neighborhood
            // A user with no neighborhood stays on sign-in and the case is logged.
            if (neighborhood == null) {
                logger.e("Logged in with no neighborhood.")
                return NextStep.STAY_PUT
            } else {
                val lockStatus = neighborhood.lockStatus
                val isRunningTrial =
                    ApiConstants.APINeighborhoodLockStatus.TRIAL == lockStatus
                val isVerified = currentUserSession.isVerified
                // A predefined lock status takes precedence over verification. It leads to FM_FLOW
                // only when the configuration flag allows it, and otherwise to STAY_PUT.
                return if (lockStatus != null && lockStatus.isPredefined) {
                    if (appConfigurationStore.isMobileAllowPredefinedHoodFMEnabled) {
                        NextStep.FM_FLOW
                    } else {
                        logger.e("Logged in with predefined neighborhood, but not allowed to start it.")
                        NextStep.STAY_PUT
                    }
                } else if (isVerified || isRunningTrial || currentUserSession.isUnverifiedFeedEnabled()) {
                    NextStep.NEWS_FEED
                } else {
                    NextStep.VERIFICATION
                }
            }
        }
    }

    /**
     * Compares the raw HTTP status of the source response; 405 is treated like 403 by
     * handleLoginError.
     */
    private fun isBadMethodError(e: WelrotraException): Boolean {
        return e.sourceResponse.httpStatusCode == 405
    }

    private fun isForbiddenError(e: WelrotraException): Boolean {
        return e.sourceResponse.httpStatusCode == 403
    }

    /**
     * Sends the event name to tracking and also logs it at info level.
     */
    private fun track(trackingAction: StaticTrackingAction) {
        tracking.trackAction(trackingAction.eventName)
        logger.i(trackingAction.eventName)
    }

    /**
     * Fire-and-forget. The returned Disposable is discarded, so the sign-out is not cancelled
     * along with the view model, and its errors are only logged.
     */
    @SuppressLint("CheckResult")
    private fun logoutUserIfNeeded() {
        if (authStore.isLoggedIn()) {
            signOutRepository.signOut()
                .subscribe({}, Consumer<Throwable> { e: Throwable ->
                    logger.e(e)
                })
        }
    }

    companion object {
        /**
         * Minimum password length enforced by isPasswordValid; a six-character password passes.
         */
        private const val REQUIRED_PASSWORD_LENGTH = 6
        /**
         * Searched for as a plain substring of the raw error response body.
         */
        const val PASSWORD_RESET_REQUIRED_FLAG = "password_reset_required"
        /**
         * Compared against the parameterName of the first error cause in both the regular and the
         * staff error handlers.
         */
        const val UNSUPPORTED_BUSINESS_SIGN_IN_CRITERIA = "business_users"
    }
}
