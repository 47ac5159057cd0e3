/*
 * Runs the sign-in screen: username or phone number with a password, staff sign-in, Facebook and
 * Google sign-in, and reading or saving stored credentials through autofill resolutions. onCreate
 * builds the Google client, and onViewCreated restores the pending-resolution flag, obtains both
 * view models and calls setup, which wires views, buttons and observers. User actions call into
 * NuxSignInViewModel, and the events it emits drive loading state, errors, field filling,
 * navigation and resolution requests. Results from the Google, Facebook, staff and credential
 * activities come back through onActivityResult, which routes them by request code to the view
 * model or the fields.
 */
package com.welrotra.nuxReskin.signin

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.apiconfiguration.BuildLabelUtil
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseBottomSheet
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.util.AnimationUtils
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.core.viewmodel.Loading
import com.welrotra.core.viewmodel.ViewModelEvent
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.fragment.BaseFragment
import com.welrotra.locale.Language
import com.welrotra.locale.LocaleHelper
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.DeveloperSettingsNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.navigation.RegistrationNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.nux.R
import com.welrotra.nux.databinding.NuxReskinSigninScreenBinding
import com.welrotra.nuxReskin.landingscreen.LanguageSwitcherViewModel
import com.welrotra.nuxReskin.twofactorauth.AuthCodeViewModel
import com.welrotra.nuxReskin.twofactorauth.AuthCodeViewModelFactory
import com.welrotra.util.AppFlavorUtil
import com.welrotra.web.Browser
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

import io.branch.referral.Branch

import javax.inject.Inject

/**
 * Reskin version of the login screen
 */
class NuxSignInFragment : BaseFragment(R.layout.nux_reskin_signin_screen) {

    /**
     * Created only in configureFacebookLogin, and only when Facebook sign-in is enabled, so it
     * stays null otherwise; onDestroyView clears it so a recreated view registers its callback on
     * a fresh instance.
     */
    private var callbackManager: CallbackManager? = null

    @Inject internal lateinit var authCodeViewModelFactory: AuthCodeViewModelFactory
    @Inject internal lateinit var signInViewModelFactory: NuxSignInViewModelFactory

    @Inject internal lateinit var registrationNavigator: RegistrationNavigator
    @Inject internal lateinit var lobbyNavigator: LobbyNavigator

    @Inject internal lateinit var verificationNavigator: VerificationNavigator

    @Inject internal lateinit var feedNavigator: FeedNavigator
    @Inject internal lateinit var developerSettingsNavigator: DeveloperSettingsNavigator
    @Inject internal lateinit var currentUserRepository: GQLCurrentUserRepository

    @Inject internal lateinit var businessOnboardingNavigator: BusinessOnboardingNavigator
    @Inject internal lateinit var webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry
    @Inject internal lateinit var connectivityManagerUtil: ConnectivityManagerUtil
    @Inject internal lateinit var apiConfigurationManager: ApiConfigurationManager
    @Inject internal lateinit var launchControlStore: LaunchControlStore
    @Inject internal lateinit var appConfigurationStore: AppConfigurationStore
    @Inject internal lateinit var buildLabelUtil: BuildLabelUtil

    @Inject internal lateinit var tracking: Tracking

    @Inject internal lateinit var browser: Browser

    /**
     * Assigned in onViewCreated before setup; onStart and every click handler read it, so they
     * depend on the view having been created first.
     */
    internal lateinit var signInViewModel: NuxSignInViewModel
    internal lateinit var authCodeViewModel: AuthCodeViewModel

    /**
     * Bound to the fragment's view, so it may only be touched between onViewCreated and
     * onDestroyView.
     */
    internal val binding by viewBinding(NuxReskinSigninScreenBinding::bind)

    /**
     * Only set for dogfood or non-production builds, or for impersonation, by
     * configureInternalTools; in every other case it stays null.
     */
    private var gestureDetector: GestureDetector? = null

    /**
     * True while a credential read or save resolution activity is outstanding. It is saved in the
     * instance state so a recreated fragment does not start another request in onStart, and
     * onActivityResult clears it for both credential request codes.
     */
    private var isCredentialResolving = false

    /**
     * Built once per fragment instance in onCreate, so it outlives view recreation;
     * googleSignInOptions must already be injected at that point or the lateinit access throws.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    @Inject
    internal lateinit var googleSignInOptions: GoogleSignInOptions
    /**
     * A non-null value makes configureGoogleLogin leave the Google button hidden.
     */
    private var googleSignInAccount: GoogleSignInAccount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the injected options, so the client's sign-in intent asks for whatever those
        // options request, including the ID token that signInAndClearAccount depends on.
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), googleSignInOptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before setup runs, because configureGoogleLogin checks it to decide whether the
        // Google button is shown.
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(requireContext())
        tracking.trackView(StaticTrackingView.NUX_LOGIN_VIEW)
        logger.i("nux_login_view")

        // Without this restore, a resolution still in flight across a configuration change would
        // be forgotten, and onStart would request credentials again.
        if (savedInstanceState != null) {
            isCredentialResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING)
        }

        // Initialize our view model
        signInViewModel =
            ViewModelProvider(this, signInViewModelFactory)
                .get(NuxSignInViewModel::class.java)
        // Both view models are scoped to this fragment, so they survive view recreation while the
        // fragment instance lives.
        authCodeViewModel =
            ViewModelProvider(this, authCodeViewModelFactory)
                .get(AuthCodeViewModel::class.java)

        // Must come after both view models are assigned, because setupViewModels observes their
        // events and the handlers use them.
        setup()
    }

    override fun onStart() {
        super.onStart()

        // A resolution activity is already showing, and starting a second credential request while
        // it is open would begin a second resolution flow.
        if (!isCredentialResolving) {
            signInViewModel.requestCredentials()
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including a return from another activity.
        authCodeViewModel.onViewResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restore in onViewCreated under the same key.
        outState.putBoolean(KEY_IS_RESOLVING, isCredentialResolving)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The account arrives wrapped in a Task; any failure surfaces as an ApiException inside
        // handleGoogleSignInResult.
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }

        // Every result is passed on whatever its request code; when Facebook sign-in is disabled
        // callbackManager is null and the ?. call skips this.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        // Okta staff verification result
        if (requestCode == 1200) {
            val oktaToken = data?.getStringExtra("extra_okta_token")
            // Both a success code and a token are required; the staff login uses the trimmed text
            // currently in the username field, so that field must still hold the username when the
            // result returns.
            if (resultCode == Activity.RESULT_OK && oktaToken != null) {
                signInViewModel.loginStaff(binding.username.text.toString().trim(), oktaToken)
            }
        }

        when (requestCode) {
            CRED_REQ_CODE_READ -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Filling the fields does not start a login; the user still has to tap sign
                    // in.
                    val rescuedCredential =
                        data?.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
                    if (rescuedCredential != null) {
                        binding.username.setText(rescuedCredential.id)
                        binding.password.setText(rescuedCredential.password)
                    }
                }
                // Cleared whatever the result code is, so a cancelled read also lets the next
                // onStart request credentials again.
                isCredentialResolving = false
            }
            CRED_REQ_CODE_SAVE -> {
                // resolution for saving new credential completed.  Fetch user now.
                isCredentialResolving = false
                // Runs for any result code, so the user is fetched whether the save was accepted
                // or declined.
                signInViewModel.fetchCurrentUser()
            }
        }
    }

    override fun onDestroyView() {
        // Both objects belong to the view's lifetime and are rebuilt by setup on the next
        // onViewCreated.
        gestureDetector = null
        callbackManager = null
        super.onDestroyView()
    }

    /**
     * Sets up views, view models, buttons and sign-in options.
     */
    internal fun setup() {
        // The order matters: configureInternalTools can call toggleLoginMode, which sets the
        // sign-in button's background, and agencyAppUiUpdate runs after it, so the agency blue
        // background replaces the one set during setup.
        setupViews()
        setupViewModels()
        configureButtons()
        configureInternalTools()
        configureFacebookLogin()
        configureGoogleLogin()
        agencyAppUiUpdate()

        // show third party sign-in error toast
        if (appConfigurationStore.isThirdPartyAutoSignInEnabled) {
            // The toast also requires the third_party_auto_sign_in_error extra on the activity
            // intent, which showThirdPartyAutoSignInError checks itself.
            showThirdPartyAutoSignInError()
        }
    }

    private fun setupViews() {
        if (
            appConfigurationStore.isGoogleSignInEnabled ||
            appConfigurationStore.isFacebookSignInEnabled
        ) {
            // Shown when at least one third-party option is enabled; nothing here hides it again,
            // so otherwise its visibility is whatever the layout sets.
            binding.orDivider.visibility = View.VISIBLE
        }

        binding.buttonCountryPicker.root.visibility = View.VISIBLE
        // The label shows the string resource given by the saved language's languageTag.
        val lang = Language.fromIsoCode(LocaleHelper.getSavedLanguage())
        binding.buttonCountryPicker.selectedLanguageCode.text = getString(lang.languageTag)

        if (appConfigurationStore.isPhoneNumberLoginEnabled) {
            // Only the hint changes here; whether a value goes to phone login is decided in
            // logUserIn.
            binding.usernameInputLayout.hint = getString(R.string.phone_number_or_email_address)
        }
    }

    private fun setupViewModels() {
        // Only Loading events from the auth code view model are handled; all other events from it
        // are ignored here.
        authCodeViewModel.event.observe(viewLifecycleOwner, Observer { event ->
            if (event is Loading) {
                disableViewsAndShowLoading(event.isLoading)
            }
        })

        signInViewModel.event.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is Loading -> {
                    disableViewsAndShowLoading(event.isLoading)
                }
                is NuxSignInViewModel.Error -> {
                    // Logging out of Facebook after a failed Facebook attempt keeps its session
                    // from persisting, so the next tap starts a new Facebook login.
                    if (event.signInMethod == NuxSignInViewModel.LoginMode.FACEBOOK) {
                        LoginManager.getInstance().logOut()
                    }

                    // TOAST and SNACKBAR show the message directly. Any other format marks a
                    // field, checking the username before the password, so when both flags are set
                    // only the username field shows the error. With neither flag set, a toast is
                    // shown.
                    when (event.displayFormat) {
                        NuxSignInViewModel.ErrorDisplayFormat.TOAST -> {
                            showToast(event.message)
                        }
                        NuxSignInViewModel.ErrorDisplayFormat.SNACKBAR -> {
                            showSnackbar(event.message)
                        }
                        else -> {
                            when {
                                event.isUsernameError -> {
                                    AnimationUtils.wiggle(binding.username)
                                    binding.usernameInputLayout.error = event.message
                                    binding.username.requestFocus()
                                }
                                event.isPasswordError -> {
                                    AnimationUtils.wiggle(binding.password)
                                    binding.passwordInputLayout.error = event.message
                                    binding.password.requestFocus()
                                }
                                else -> {
                                    showToast(event.message)
                                }
                            }
                        }
                    }
                }
                is NuxSignInViewModel.Success -> {
                    // Navigation after a successful sign-in is handed to goTo along with the
                    // stores and navigators it receives; showToast is passed as its message
                    // callback.
                    goTo(
                        event,
                        launchControlStore,
                        businessOnboardingNavigator,
                        verificationNavigator,
                        lobbyNavigator,
                        feedNavigator,
                        webviewJavascriptInterfaceRegistry,
                        browser,
                        currentUserRepository,
                        this::showToast
                    )
                }
                is NuxSignInViewModel.CredentialReceived -> {
                    // The fields are only filled here; signing in still needs a tap.
                    binding.username.setText(event.username)
                    binding.password.setText(event.password)
                }
                is NuxSignInViewModel.ResolveAutofillCredential -> {
                    // event.isRead selects the read or save request code inside
                    // resolveAutofillResult.
                    resolveAutofillResult(event.rae, event.isRead)
                }
                is NuxSignInViewModel.InitBranch -> {
                    // The check skips the Branch identity call once the fragment has lost its
                    // context.
                    context?.let {
                        Branch.getAutoInstance(requireContext()).setIdentity(event.userId)
                    }
                }
            }
        })
    }

    /**
     * A single switch for the busy state. For example, show = true makes the spinner visible and
     * disables the text fields, the back, sign-in and sign-up buttons, the language picker, forgot
     * password and every social button, so no second request can start while one is running; show
     * = false reverses all of it.
     */
    private fun disableViewsAndShowLoading(show: Boolean) {
        binding.loading.visibility = if (show) View.VISIBLE else View.GONE
        binding.username.isEnabled = !show
        binding.password.isEnabled = !show
        binding.buttonBack.isEnabled = !show
        binding.buttonSignIn.isEnabled = !show
        binding.buttonSignUp.isEnabled = !show
        binding.buttonCountryPicker.root.isEnabled = !show
        binding.forgotPassword.isEnabled = !show
        binding.buttonFacebookSignIn.isEnabled = !show
        binding.buttonFacebookSignIn2.isEnabled = !show
        binding.buttonGoogleSignIn.isEnabled = !show
    }

    /**
     * Sets up button clicks, the password editor action and focus tracking.
     */
    private fun configureButtons() {
        // For internal-tool builds a touch listener installed later consumes all touches on this
        // button, so this click listener is not reached there.
        binding.buttonSignIn.setOnClickListener {
            tracking.trackClick(StaticTrackingAction.NUX_LOGIN_SIGN_IN_CLICK)
            handleDoneButtonTap()
        }

        binding.buttonSignUp.setOnClickListener {
            tracking.trackClick(StaticTrackingAction.NUX_LOGIN_SIGN_UP_CLICK)
            startActivity(registrationNavigator.getCreateAccountIntent(requireContext()))
        }

        binding.forgotPassword.setOnClickListener {
            tracking.trackClick(StaticTrackingAction.NUX_LOGIN_FORGOT_PASSWORD_CLICK)
            context?.let {
                lobbyNavigator.launchForgotPassword(it)
            }
        }

        // Pressing Done on the keyboard follows the same path as tapping sign in; returning true
        // consumes the action, and any other action returns false so the default handling still
        // runs.
        binding.password.setOnEditorActionListener(
            TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handleDoneButtonTap()
                    return@OnEditorActionListener true
                }
                return@OnEditorActionListener false
            }
        )

        // Tracked each time the field gains focus, so moving focus back and forth records repeated
        // attempts.
        binding.password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tracking.trackClick(StaticTrackingAction.NUX_LOGIN_PASSWORD_ATTEMPT)
            }
        }

        binding.username.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tracking.trackClick(StaticTrackingAction.NUX_LOGIN_EMAIL_ATTEMPT)
            }
        }

        binding.buttonBack.setOnClickListener {
            // The activity is finished first, and the landing screen is then launched with the
            // binding's class name as its source.
            lifecycleActivity?.finish()
            context?.let {
                lobbyNavigator.launchLandingScreen(it, binding.javaClass.simpleName)
            }
        }

        binding.buttonCountryPicker.root.setOnClickListener {
            tracking.trackAction(
                action = StaticTrackingAction.NUX_LANGUAGE_PICKER_SELECTION.eventName,
                properties = mapOf("context" to "login"),
            )

            // A new view model is built on each tap and handed to the bottom sheet through its
            // config, and the sheet is shown under this fragment's tag.
            val viewModel = LanguageSwitcherViewModel(requireActivity(), tracking)
            val config: BaseBottomSheetConfig = BaseBottomSheetConfig(LanguageSwitcherViewModel::class.java)
            config.vm = viewModel
            BaseBottomSheet
                .newInstance(config)
                .show(parentFragmentManager, this.tag)
        }
    }

    /**
     * Sets up internal tools for dogfood users, non-prod builds or impersonation:
     * - Double tap to toggle staff login.
     * - Long press to go to the developer settings.
     * - The build label.
     */
    private fun configureInternalTools() {
        // Set by the activity intent; when true, staff mode is on from the start even in a
        // production build.
        val startWithStaffLogin =
            requireActivity().intent.getBooleanExtra("impersonate", false)
        if (appConfigurationStore.isDogfoodUserOrNonProdBuild ||
            startWithStaffLogin) {
            if (startWithStaffLogin) {
                toggleLoginMode(NuxSignInViewModel.LoginMode.STAFF)
            }

            lifecycleActivity?.let { activity ->
                gestureDetector =
                    GestureDetector(
                        activity,
                        object : GestureDetector.SimpleOnGestureListener() {
                            override fun onDoubleTap(e: MotionEvent): Boolean {
                                // Every double tap flips the mode: REGULAR goes to STAFF, and any
                                // other mode, STAFF or FACEBOOK, goes to REGULAR.
                                return if (signInViewModel.loginMode === NuxSignInViewModel.LoginMode.REGULAR) {
                                    toggleLoginMode(NuxSignInViewModel.LoginMode.STAFF)
                                    true
                                } else {
                                    toggleLoginMode(NuxSignInViewModel.LoginMode.REGULAR)
                                    true
                                }
                            }

                            // GestureDetector reports this only after the double-tap window has
                            // passed, so a double tap toggles the mode without also signing in.
                            // This path skips handleDoneButtonTap's activity check, though it
                            // repeats the connectivity check.
                            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                                if (connectivityManagerUtil.isConnected) {
                                    if (signInViewModel.loginMode === NuxSignInViewModel.LoginMode.REGULAR) {
                                        logUserIn()
                                    } else {
                                        logStaffUserIn()
                                    }
                                } else {
                                    showToast(R.string.error_no_connectivity)
                                }

                                return true
                            }

                            // A long press on the sign-in button opens the developer settings.
                            override fun onLongPress(e: MotionEvent) {
                                startActivity(developerSettingsNavigator.getDeveloperSettingsIntent(requireContext()))
                            }
                        })

                // Returning true consumes every touch, so normal clicks on this button never fire;
                // the detector's single-tap handler does the signing in instead.
                binding.buttonSignIn.setOnTouchListener { _, event ->
                    gestureDetector?.onTouchEvent(event)
                    true
                }
            }

            // The build label appears only in the same cases that enable the gestures above.
            binding.buildLabelLayout.buildLabel.text = buildLabelUtil.getBuildLabel()
            binding.buildLabelLayout.buildLabel.visibility = View.VISIBLE
        }
    }

    private fun configureFacebookLogin() {
        // When Facebook sign-in is disabled both Facebook buttons keep their layout visibility,
        // and callbackManager stays null.
        if (!appConfigurationStore.isFacebookSignInEnabled) return

        binding.buttonFacebookSignIn.visibility = View.VISIBLE
        logger.i("facebook_nux_login_view")
        tracking.trackView(StaticTrackingView.NUX_LOGIN_FACEBOOK_VIEW)

        val loginButton = binding.buttonSignInWithFacebook
        // Only the email permission is requested.
        loginButton.setPermissions(listOf("email"))
        // Ties the login result to this fragment, so it arrives in onActivityResult and is
        // forwarded to callbackManager.
        loginButton.setFragment(this)

        // An existing manager is reused, so calling this again does not replace it while the view
        // lives.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
        }
        loginButton.setOnClickListener {
            logger.i("facebook_nux_login_click")
            tracking.trackClick(StaticTrackingAction.NUX_LOGIN_FACEBOOK_CLICK)
        }

        loginButton.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Both the token string and its expiry time in milliseconds are sent to the
                    // view model.
                    val accessToken = result.accessToken
                    signInViewModel.logUserInWithFacebook(
                        accessToken.token,
                        accessToken.expires.time
                    )
                }

                // A cancelled login is only logged, and the user sees no message.
                override fun onCancel() {
                    logger.w("nux_facebook_sign_in_client_failure")
                }

                override fun onError(error: FacebookException) {
                    logger.e(error, "nux_sign_in_facebook_exception")
                    showSnackbar(resources.getString(R.string.facebook_login_failed))
                }
            }
        )

        // The second button delegates to loginButton, so both share the same permissions, fragment
        // and callback.
        binding.buttonFacebookSignIn2.setOnClickListener {
            loginButton.performClick()
        }
    }

    private fun configureGoogleLogin() {
        // Shown only when enabled and no Google account is cached from an earlier session.
        if (appConfigurationStore.isGoogleSignInEnabled && googleSignInAccount == null) {
            logger.i("google_nux_login_view")
            tracking.trackView(StaticTrackingView.NUX_LOGIN_GOOGLE_VIEW)
            binding.buttonGoogleSignIn.visibility = View.VISIBLE
            binding.buttonGoogleSignIn.setOnClickListener {
                handleGoogleSignInButtonTap()
            }
        }
    }

    private fun handleGoogleSignInButtonTap() {
        logger.i("google_nux_login_click")
        tracking.trackClick(StaticTrackingAction.NUX_LOGIN_GOOGLE_CLICK)
        val signInIntent = mGoogleSignInClient.signInIntent
        // The result comes back to onActivityResult under RC_GOOGLE_SIGN_IN.
        startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN)
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws the task's ApiException when sign-in failed, and its status code is
            // logged before the user sees the error snackbar.
            signInAndClearAccount(completedTask.getResult(ApiException::class.java))
        } catch (e: ApiException) {
            logger.e(e, "Google signInResultfailed code=" + e.statusCode)
            showSnackbar(getString(R.string.google_sign_in_error))
        }
    }

    /**
     * If the GoogleSignInAccount is not null, signs user into Welrotra and clears the
     * cached account with Google SDK.
     *
     * @param account the account object to sign into
     */
    private fun signInAndClearAccount(account: GoogleSignInAccount?) {
        // A successful task can still yield a null account, and this case is reported the same way
        // as a failure.
        if (account == null) {
            logger.e("GoogleSignInAccount is null even though response came back successfully.")
            showSnackbar(getString(R.string.google_sign_in_error))
            return
        }

        // Get the ID token and use it for our login attempt.
        val tokenID = account.idToken
        // Login needs the ID token, so without one the attempt stops with the same error snackbar.
        if (tokenID == null) {
            logger.e("GoogleSignInAccount id token is null")
            showSnackbar(getString(R.string.google_sign_in_error))
            return
        }

        // Clear the cached Google account, then log in with the token.
        mGoogleSignInClient.signOut().addOnCompleteListener { signInViewModel.logUserInWithGoogle(tokenID, -1L) }
    }

    private fun handleDoneButtonTap() {
        // Without an attached activity the tap is ignored.
        if (lifecycleActivity == null) return

        // When offline, only the toast is shown and the view model is not called.
        return if (connectivityManagerUtil.isConnected) {
            logUserIn()
        } else {
            showToast(R.string.error_no_connectivity)
        }
    }

    private fun logUserIn() {
        val username = binding.username.text.toString().trim()
        val password = binding.password.text.toString().trim()
        if (appConfigurationStore.isPhoneNumberLoginEnabled && !username.contains('@')) {
            logUserInWithPhoneNumber()
        } else {
            logger.i("nux_login_attempt")
            signInViewModel.login(username, password)
        }
    }

    private fun logUserInWithPhoneNumber() {
        // Reads the fields again instead of reusing logUserIn's values, with the same trimming.
        val phoneNumber = binding.username.text.toString().trim()
        val password = binding.password.text.toString().trim()

        logger.m("nux_phone_number_login_attempt")

        signInViewModel.loginWithPhoneNumber(phoneNumber, password)
    }

    private fun logStaffUserIn() {
        val username = binding.username.text.toString().trim()
        // Only the username is sent, because staff mode hides the password field.
        signInViewModel.loginStaff(username)
    }

    /**
     * Resolves the resolution for AutoFill Save or Read
     *
     * @param rae the resolvable exception that triggered the request the Autofill Save/Read
     * @param isRead is this a read request
     */
    private fun resolveAutofillResult(rae: ResolvableApiException, isRead: Boolean) {
        // Only one resolution runs at a time; an event arriving while one is pending is dropped,
        // and for a save that means fetchCurrentUser is not called here.
        if (isCredentialResolving) return
        // These codes are what onActivityResult matches to fill the fields or fetch the user.
        val requestCode = if (isRead) CRED_REQ_CODE_READ else CRED_REQ_CODE_SAVE
        val lifecycleActivity = lifecycleActivity
        if (lifecycleActivity == null) {
            // Nothing to resolve with; a pending save still needs the user fetched.
            if (requestCode == CRED_REQ_CODE_SAVE) {
                signInViewModel.fetchCurrentUser()
            }
            return
        }
        try {
            // The flag is set only after the resolution has started; the outcome is expected back
            // in onActivityResult under requestCode.
            rae.startResolutionForResult(lifecycleActivity, requestCode)
            isCredentialResolving = true
        } catch (e: IntentSender.SendIntentException) {
            logger.d(e, "Failed to send Smart Lock resolution")
            signInViewModel.fetchCurrentUser()
        } catch (e: Exception) {
            logger.e(e)
            signInViewModel.fetchCurrentUser()
        }
    }

    fun toggleLoginMode(loginMode: NuxSignInViewModel.LoginMode) {
        // The gesture handlers read this value to choose between regular and staff login.
        signInViewModel.loginMode = loginMode

        // REGULAR and FACEBOOK show the password and the normal label; any other mode, STAFF in
        // this code, hides the password and relabels the button.
        if (loginMode === NuxSignInViewModel.LoginMode.REGULAR ||
            loginMode === NuxSignInViewModel.LoginMode.FACEBOOK) {
            binding.buttonSignIn.setText(R.string.sign_in)
            binding.buttonSignIn.setBackgroundResource(R.color.green_30)

            binding.passwordInputLayout.visibility = View.VISIBLE
            binding.password.visibility = View.VISIBLE
        } else {
            binding.buttonSignIn.setText(R.string.login_as_user)
            binding.buttonSignIn.setBackgroundResource(R.color.blocks_accent_blue)

            binding.passwordInputLayout.visibility = View.GONE
            binding.password.visibility = View.GONE
        }
    }

    private fun agencyAppUiUpdate() {
        // if agency app, use a blue sign-in button and hide 3p options and footer
        if (!AppFlavorUtil.isAgencyApp()) return
        binding.buttonSignIn.setBackgroundResource(R.color.blocks_accent_blue)
        binding.nuxSignin3pOptions.visibility = View.GONE
        binding.nuxSigninFooter.visibility = View.GONE
    }

    private fun showThirdPartyAutoSignInError() {
        // Checked before requireActivity, which would throw when no activity is attached.
        if (lifecycleActivity?.intent == null) return
        val hasIntentError = requireActivity().intent
            .getBooleanExtra("third_party_auto_sign_in_error", false)
        if (!hasIntentError) return
        showToast(R.string.nux_error_message_email_address_taken)
    }

    private fun showToast(message: String) {
        // The keyboard is dismissed even when the toast is skipped.
        dismissKeyboard()

        // Only toast if our context still exists.
        if (context != null) {
            Toast(requireContext(), message).show()
        }
    }

    /**
     * Resolves the resource and reuses the string overload, so the same keyboard and context
     * handling applies.
     */
    private fun showToast(messageId: Int) {
        showToast(resources.getString(messageId))
    }

    /**
     * Built with the same Toast class, but anchored to containerLayout with an OK action.
     */
    private fun showSnackbar(message: String) {
        dismissKeyboard()
        val snackbar =
            Toast(requireContext(), message)
                .setAction(
                    binding.containerLayout,
                    resources.getString(R.string.ok),
                )
        snackbar.show()
    }

    private fun dismissKeyboard() {
        // Hiding through the password field is enough to close the keyboard whichever field holds
        // focus.
        binding.password.hideKeyboard()
    }

    companion object {
        const val PASSWORD_RESET_REQUIRED_FLAG = "password_reset_required"

        private const val SOURCE = "nux_login"

        /**
         * The bundle key shared by onSaveInstanceState and onViewCreated.
         */
        private const val KEY_IS_RESOLVING = "is_credentials_resolving"
        /**
         * The read and save codes are distinct, so onActivityResult can tell a filled-in
         * credential apart from a completed save.
         */
        const val CRED_REQ_CODE_READ = 98
        const val CRED_REQ_CODE_SAVE = 99

        /**
         * Matched in onActivityResult to send the returned intent to the Google result handling.
         */
        private const val RC_GOOGLE_SIGN_IN = 100

        private const val SNACKBAR_MAX_LINES = 5
    }
}
