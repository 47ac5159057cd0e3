/*
 * Runs one sign-up step that collects an email and password or starts Google or Facebook sign-up,
 * and writes what it gets into the hosting activity's flow state. Credentials go to a view model
 * scoped to the activity, and that view model's event stream drives loading state, inline field
 * errors and toasts back in this fragment. onCreate builds the Google client and view model,
 * onViewCreated reads any previous Google account before configureButtons decides which social
 * buttons to show, and onResume tracks the view and re-subscribes to events. Google results return
 * through onActivityResult by request code, and Facebook results go through the callback manager.
 * When the remix experiment is on, social sign-up fetches a profile or token first instead of
 * signing up directly.
 */
package com.welrotra.registration.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.util.AnimationUtils
import com.welrotra.core.viewmodel.Loading
import com.welrotra.fragment.FlowFragment
import com.welrotra.locale.LocaleHelper
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.registration.R
import com.welrotra.registration.activity.NuxCreateAccountActivity
import com.welrotra.registration.databinding.NuxReskinEmailPasswordScreenBinding
import com.welrotra.registration.viewmodel.CreateAccountEvent
import com.welrotra.registration.viewmodel.CreateAccountViewModel
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Fragment which collects and validates the user's email and password during NUX sign up flow.
 */
class NuxEmailPasswordFragment :
    FlowFragment(R.layout.nux_reskin_email_password_screen) {

    /**
     * Used from click listeners, observers and the scroll timer, so these paths rely on the view
     * still existing when they run.
     */
    private val binding by viewBinding(NuxReskinEmailPasswordScreenBinding::bind)

    /**
     * Used only in onCreate; because the provider is keyed to the activity, the same
     * CreateAccountViewModel instance is shared with anything else in that activity that asks for
     * it.
     */
    @Inject
    internal lateinit var createAccountViewModelFactory: CreateAccountViewModelFactory

    /**
     * Supplies the web host that every privacy, cookie and member agreement link is built from.
     */
    @Inject
    internal lateinit var apiConfigurationManager: ApiConfigurationManager

    /**
     * Feature switches read here: Google sign-up, Facebook sign-up and the registration remix
     * experiment.
     */
    @Inject
    internal lateinit var appConfigurationStore: AppConfigurationStore

    /**
     * Options passed to GoogleSignIn.getClient in onCreate.
     */
    @Inject
    internal lateinit var googleSignInOptions: GoogleSignInOptions

    /**
     * onResume checks whether this is initialized before use, but click, focus and social handlers
     * call it without that check.
     */
    @Inject
    internal lateinit var tracking: Tracking

    /**
     * Assigned in onCreate; left non-private so tests can reach or replace it.
     */
    @VisibleForTesting
    internal lateinit var createAccountViewModel: CreateAccountViewModel

    // This is used for handling Facebook callbacks
    private var callbackManager: CallbackManager? = null

    // These are used for Google sign in
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Set in onViewCreated from the last signed-in Google account; a non-null value keeps the
     * Google sign-up button hidden.
     */
    private var googleSignInAccount: GoogleSignInAccount? = null

    /**
     * After a short delay, move the scroll view down -
     * so users can see the email & password EditTexts
     */
    private fun moveScrollViewDown() {
        // Emits once after MOVE_SCROLL_VIEW_DELAY (200 ms), then switches to the main thread so
        // the view calls below run on the UI thread; AutoDispose ties the subscription to this
        // fragment's lifecycle.
        Observable.timer(MOVE_SCROLL_VIEW_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                binding.emailPasswordContainer?.fullScroll(View.FOCUS_DOWN)
                binding.email?.requestFocus()
            }, {
                // Failures are only logged; the scroll and focus are skipped.
                logger.w(it, "error pushing scroll view down")
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once here so the sign-in intent and the later signOut call use the same client.
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), googleSignInOptions)
        // Scoping to requireActivity() means the view model outlives this fragment's view and
        // keeps its state across view recreation.
        createAccountViewModel = ViewModelProvider(requireActivity(), createAccountViewModelFactory)
            .get(CreateAccountViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Guards the one tracking call that can run before injection has completed.
        if (this::tracking.isInitialized) {
            tracking.trackView(StaticTrackingView.NUX_EMAIL_PASSWORD_VIEW)
        }
        // Runs on every resume; setupViewModels removes earlier observers first, so repeated
        // resumes do not stack duplicate handlers.
        setupViewModels()
    }

    override fun validateInput(): Boolean {
        // Always passes; real validation happens in the view model after the continue tap, and the
        // result comes back as events.
        return true
    }

    override fun updateFlowBundle(flowBundle: Bundle?) {
        // no-op as the email and password are stored on the flow state directly
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before configureButtons, because configureGoogleSignUp hides the Google button
        // when this is non-null.
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(requireContext())
        configureButtons()

        with(binding) {
            // Swaps the plain subtitle for the social sign-up block and the "or choose email"
            // divider.
            subtitle.visibility = View.GONE
            socialSignUpContainer.visibility = View.VISIBLE
            nuxOrChooseEmailOption.visibility = View.VISIBLE
            // Under the remix experiment the heading is the generic welcome; onMakeCurrent may
            // overwrite it later.
            if (isRegistrationRemixExperimentEnabled()) {
                chooseSignUpSubtitle.text = getString(R.string.nux_reskin_welcome)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google request code is handled here; every result is also passed to the
        // Facebook callback manager, which stays null and is skipped when Facebook sign-up is
        // disabled.
        if (requestCode == RC_GOOGLE_SIGN_UP) {
            val completedTask: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(completedTask)
        }
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called whenever we navigate to this fragment.
     *
     * Set neighborhood name for subtitle message.
     */
    override fun onMakeCurrent(flowBundle: Bundle?) {
        // Null when there is no bundle or the key is absent, and either case falls through to the
        // generic welcome.
        val neighborhoodName = flowBundle?.getString("NEIGHORHOOD_NAME_BUNDLE_KEY")

        // For example, with a name "Maple" and the experiment off, the subtitle is the
        // personalized welcome with "Maple" filled in; with the experiment on, or with no name, it
        // is the generic welcome.
        binding.chooseSignUpSubtitle.text = if (neighborhoodName != null && !isRegistrationRemixExperimentEnabled()) {
            getString(R.string.nux_reskin_welcome_to_your_neighborhood_rebrand, neighborhoodName)
        } else {
            getString(R.string.nux_reskin_welcome)
        }
    }

    internal fun setupViewModels() {
        // Clears observers for this owner before adding one, keeping exactly one live handler
        // after each resume.
        createAccountViewModel.event.removeObservers(viewLifecycleOwner)
        // Loading events disable inputs while a request is in flight; other event types not
        // matched here are ignored.
        createAccountViewModel.event.observe(viewLifecycleOwner, Observer { e ->
            when (e) {
                is Loading -> setAllEnabled(!e.isLoading)
                is CreateAccountEvent.UnexpectedError -> showErrorMessage(e.message)
                is CreateAccountEvent.Error -> {

                    // Email and password errors are handled independently; when both arrive with a
                    // message, password is processed last and so ends up with focus.
                    if (e.isEmailError && !e.message.isNullOrBlank()) {
                        binding.emailInputLayout.error = e.message
                        AnimationUtils.wiggle(binding.email)
                        binding.email.requestFocus()
                    }

                    if (e.isPasswordError && !e.message.isNullOrBlank()) {
                        binding.passwordInputLayout.error = e.message
                        AnimationUtils.wiggle(binding.password)
                        binding.password.requestFocus()
                    }

                    // Only an exact match with EMAIL_TAKEN_ERROR shows the localized "email taken"
                    // message; the raw code is never displayed.
                    if (e.isSocialRegistrationError &&
                        !e.message.isNullOrBlank() &&
                        e.message == EMAIL_TAKEN_ERROR) {
                        showSnackbar(getString(R.string.nux_error_message_email_address_taken))
                    }

                    // A non-social error without text falls back to the generic toast through
                    // showErrorMessage(null).
                    if (!e.isSocialRegistrationError && e.message.isNullOrBlank()) {
                        showErrorMessage(null)
                    }
                }
            }
        })
    }

    internal fun configureButtons() {
        with(binding) {
            // Tracks the tap before submitting; the keyboard's Done action below submits through
            // the same path without tracking.
            buttonNuxEmailPasswordContinue.setOnClickListener {
                tracking.trackClick(StaticTrackingAction.NUX_EMAIL_PASSWORD_CONTINUE_CLICK)
                handleDoneButtonTap()
            }
            // Returning true consumes the Done action; any other IME action returns false so the
            // default behaviour still applies.
            password.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handleDoneButtonTap()
                    return@setOnEditorActionListener true
                }
                false
            }

            // Each time the email field gains focus, the tap is tracked and the scroll view moves
            // down to show both fields.
            email.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tracking.trackClick(StaticTrackingAction.NUX_EMAIL_PASSWORD_EMAIL_ATTEMPT)
                    moveScrollViewDown()
                }
            }

            password.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tracking.trackClick(StaticTrackingAction.NUX_EMAIL_PASSWORD_PASSWORD_ATTEMPT)
                }
            }
        }

        // Runs after the listeners are attached; also sets up the policy text and the Google and
        // Facebook buttons.
        configurePrivacyPolicyText()
        configureGoogleSignUp()
        configureFacebookSignUp()
    }

    private fun handleDoneButtonTap() {
        val email = binding.email.text.toString().trim()
        val password = binding.password.text.toString()
        // Clears earlier inline errors so that only errors from the coming validation event are
        // shown.
        binding.emailInputLayout.error = null
        binding.passwordInputLayout.error = null

        // Stored before validation and regardless of its outcome, so the flow state always holds
        // the latest typed values.
        storeAccountData(email, password)
        createAccountViewModel.validateRegistrationInformation(email, password)
    }

    /**
     * Store the user's account data on the flow state.
     */
    private fun storeAccountData(email: String, password: String) {
        (lifecycleActivity as NuxCreateAccountActivity)
            .nuxFlowState
            .apply {
                // Kept on the activity's flow state, which is why updateFlowBundle has nothing to
                // write.
                emailAddress = email
                this.password = password
            }
    }

    /**
     * Disabling both fields and the button while loading prevents edits and repeat submissions
     * during a request.
     */
    private fun setAllEnabled(enabled: Boolean) {
        binding.email.isEnabled = enabled
        binding.password.isEnabled = enabled
        binding.buttonNuxEmailPasswordContinue.isEnabled = enabled
    }

    /**
     * Displays a toast w/ error messaging.
     */
    private fun showErrorMessage(content: String?) {
        // Null and empty content both fall back to the generic "an error occurred" string.
        val errorText = if (content.isNullOrEmpty()) {
            resources.getString(R.string.an_error_occurred)
        } else {
            content
        }
        Toast(requireContext(), errorText).show()
    }

    /**
     * user consent privacy policy message for CCPA Users
     */
    private fun getCCPAPolicyText(): String {
        // Four URLs on the configured web host fill the format string in this order: privacy
        // policy, cookie policy, member agreement, then the privacy policy anchor.
        val host = apiConfigurationManager.apiConfiguration.webEndpoint.host
        val privacyPolicyUrl = "https://$host/privacy_policy/"
        val memberAgreementUrl = "https://$host/member_agreement/"
        val cookiePolicyUrl = "https://$host/cookie_policy/"
        val opToDecideUrl = "https://$host/privacy_policy#omohgjdg4icd"
        return getString(R.string.nux_ccpa_privacy_policy_consent_update,
                privacyPolicyUrl,
                cookiePolicyUrl,
                memberAgreementUrl,
                opToDecideUrl)
    }

    /**
     * user consent privacy policy message
     */
    private fun getPrivacyPolicyText(): String {
        // Three URLs on the same host, passed in a different order from the CCPA text: member
        // agreement, cookie policy, privacy policy.
        val host = apiConfigurationManager.apiConfiguration.webEndpoint.host
        val privacyPolicyUrl = "https://$host/privacy_policy/"
        val memberAgreementUrl = "https://$host/member_agreement/"
        val cookiePolicyUrl = "https://$host/cookie_policy/"
        return getString(R.string.nux_reskin_privacy_policy_consent_update,
                memberAgreementUrl,
                cookiePolicyUrl,
                privacyPolicyUrl
        )
    }

    /**
     * If the user is in the US or Canada, use this copy for the privacy policy text
     */
    private fun configurePrivacyPolicyText() {
        val privacyPolicyMessage = binding.nuxReskinPrivacyPolicyMessage
        val nuxCCPAPrivacyPolicyMessage = binding.nuxCCPAPrivacyPolicyMessage

        // Exactly one of the two messages is made visible, chosen by the saved country code; only
        // "US" and "CA" get the CCPA copy.
        if (LocaleHelper.getSavedCountry() in listOf("US", "CA")) {
            nuxCCPAPrivacyPolicyMessage.visibility = View.VISIBLE

            // Html.fromHtml turns the anchors in the string into link spans, and
            // LinkMovementMethod makes them clickable.
            nuxCCPAPrivacyPolicyMessage.setText(
                    Html.fromHtml(
                            getCCPAPolicyText()
                    )
            )

            nuxCCPAPrivacyPolicyMessage.movementMethod = LinkMovementMethod.getInstance()
        } else {
            privacyPolicyMessage.visibility = View.VISIBLE

            privacyPolicyMessage.setText(
                    Html.fromHtml(
                            getPrivacyPolicyText()
                    )
            )
            privacyPolicyMessage.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Displays a Google Sign In button if Google Sign Up is enabled
     */
    private fun configureGoogleSignUp() {
        // Shown only when the config enables Google sign-up and no Google account was already
        // signed in on this device; otherwise the button stays hidden and nothing is tracked.
        if (appConfigurationStore.isGoogleSignUpEnabled && googleSignInAccount == null) {
            tracking.trackView(StaticTrackingView.NUX_SOCIAL_SIGN_UP_VIEW,
                constructRegistrationTrackingParams(CreateAccountEvent.Request.GOOGLE_SIGN_UP))
            logger.i("google_nux_sign_up_view")

            binding.buttonGoogleSignUp.apply {
                visibility = View.VISIBLE
                setOnClickListener { handleGoogleSignUpButtonTap() }
            }
        }
    }

    /**
     * Displays a custom Facebook Sign In button if Facebook Sign Up is enabled
     */
    private fun configureFacebookSignUp() {
        // Returning early leaves callbackManager null, which onActivityResult then skips.
        val shouldDisplayFacebookSignUpButton = appConfigurationStore.isFacebookSignUpEnabled
        if (!shouldDisplayFacebookSignUpButton) {
            return
        }

        val eventProperties = constructRegistrationTrackingParams(CreateAccountEvent.Request.FACEBOOK_SIGN_UP)
        tracking.trackView(
            StaticTrackingView.NUX_SOCIAL_SIGN_UP_VIEW,
            eventProperties
        )
        logger.i("facebook_nux_sign_up_view")

        binding.buttonFacebookSignUp.apply {
            visibility = View.VISIBLE
        }
        // Requests email and public profile permissions, and attaches this fragment so the login
        // result arrives in onActivityResult and is forwarded to callbackManager.
        val facebookButton = binding.buttonSignUpWithFacebook.apply {
            setPermissions(listOf("email", "public_profile"))
            setFragment(this@NuxEmailPasswordFragment)
        }

        // Created only once, so view recreation reuses the same manager held by this fragment.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
        }

        facebookButton.setOnClickListener {
            logger.i("nux_facebook_sign_up_click")
            tracking.trackClick(StaticTrackingAction.NUX_CHOOSE_SIGN_UP_CLICK,  eventProperties)
        }

        // Success hands the token on; cancel is tracked as a client failure without any message;
        // errors show a long snackbar-style toast.
        facebookButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                tracking.trackAction(StaticTrackingAction.NUX_CREATE_ACCOUNT_ATTEMPT.eventName, eventProperties)
                handleFacebookSignUp(result.accessToken)
            }

            override fun onCancel() {
                tracking.trackAction(StaticTrackingAction.NUX_CREATE_ACCOUNT_CLIENT_FAILURE.eventName, eventProperties)
                logger.m("nux_facebook_sign_up_abandoned")
            }

            override fun onError(e: FacebookException) {
                logger.e(e, "nux_sign_up_facebook_exception")
                showSnackbar(resources.getString(R.string.facebook_signup_failed))
            }
        })

        // The visible custom button forwards its taps to the Facebook button, which starts the
        // login and runs its tracking listener.
        binding.buttonFacebookSignUp2.setOnClickListener {
            facebookButton.performClick()
        }
    }

    /**
     * Handles Facebook access token received upon successful authentication.
     */
    private fun handleFacebookSignUp(accessToken: AccessToken) {
        // expires is a Date, so time gives the expiry in epoch milliseconds for the direct sign-up
        // call.
        val token = accessToken.token
        val expirationTime = accessToken.expires.time
        val nuxFlowState = (lifecycleActivity as NuxCreateAccountActivity).nuxFlowState
        // Under the remix experiment the profile is fetched with the whole token; otherwise the
        // token string and expiry go straight to sign-up.
        if (isRegistrationRemixExperimentEnabled()) {
            createAccountViewModel.fetchCurrentUserFacebookProfile(
                accessToken,
                nuxFlowState
            )
        } else {
            createAccountViewModel.signUserUpWithFacebook(token, expirationTime, nuxFlowState, requireContext())
        }
        // Log the Facebook session out once the token has been handed off.
        LoginManager.getInstance().logOut()
    }

    /**
     * Creates an intent & performs Google sign in
     */
    private fun handleGoogleSignUpButtonTap() {
        logger.i("nux_google_sign_up_click")
        tracking.trackClick(StaticTrackingAction.NUX_CHOOSE_SIGN_UP_CLICK,
            constructRegistrationTrackingParams(CreateAccountEvent.Request.GOOGLE_SIGN_UP))
        // The chooser's result comes back to onActivityResult with RC_GOOGLE_SIGN_UP.
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_GOOGLE_SIGN_UP)
    }

    /**
     * Handles google signup
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which the catch
            // below reports as abandoned.
            val account = completedTask.getResult(ApiException::class.java)
            signInAndClearAccount(account)
        }

        // The ApiException status code indicates the detailed failure reason.
        // Please refer to the GoogleSignInStatusCodes class reference for more information.
        catch (e: ApiException) {
            tracking.trackAction(StaticTrackingAction.NUX_CREATE_ACCOUNT_CLIENT_FAILURE.eventName,
                constructRegistrationTrackingParams(CreateAccountEvent.Request.GOOGLE_SIGN_UP))
            logger.m("nux_google_sign_up_abandoned")

            showSnackbar(getString(R.string.google_sign_up_abandoned))
        }
    }

    /**
     * Sign out of Google, then sign the user up with the account's token.
     */
    private fun signInAndClearAccount(account: GoogleSignInAccount?) {

        // A null account and a null ID token both end with the same error message and no sign-up.
        if (account == null) {
            showSnackbar(getString(R.string.google_sign_up_error))
            return
        }

        val accessToken = account.idToken
        // Missing names become empty strings, so the later calls always receive non-null names.
        val firstName = account.givenName ?: ""
        val lastName = account.familyName ?: ""
        if (accessToken == null) {
            showSnackbar(getString(R.string.google_sign_up_error))
            return
        }
        val nuxFlowState = (lifecycleActivity as NuxCreateAccountActivity).nuxFlowState
        // A non-empty Google email is written to the flow state; otherwise the error is logged and
        // sign-up stops without a user-facing message.
        account.email.takeIf { !it.isNullOrEmpty() }?.also {
            nuxFlowState.emailAddress = it
        } ?: run {
            logger.e("android_google_profile_empty_email_error")
            return
        }

        tracking.trackAction(StaticTrackingAction.NUX_CREATE_ACCOUNT_ATTEMPT.eventName,
            constructRegistrationTrackingParams(CreateAccountEvent.Request.GOOGLE_SIGN_UP))

        // Sign-up runs in the completion listener, which fires whether the sign-out succeeded or
        // failed, so sign-up proceeds either way.
        val signOutTask = mGoogleSignInClient.signOut()
        signOutTask.addOnCompleteListener {
            handleGoogleSignUp(accessToken, firstName, lastName)
        }
    }

    private fun handleGoogleSignUp(accessToken: String, firstName: String, lastName: String) {
        val nuxFlowState = (lifecycleActivity as NuxCreateAccountActivity).nuxFlowState
        // The remix path exchanges the Google ID token for a social token with provider "google"
        // and the names; the other path signs up directly with the ID token.
        if (isRegistrationRemixExperimentEnabled()) {
            createAccountViewModel.fetchUserSocialToken(
                accessToken,
                nuxFlowState,
                CreateAccountEvent.Request.GOOGLE_SIGN_UP,
                "google",
                firstName,
                lastName
            )
        } else {
            createAccountViewModel.signUserUpWithGoogle(
                accessToken,
                nuxFlowState,
                requireContext()
            )
        }
    }

    private fun showSnackbar(message: String) {
        // Uses a very long duration with an OK action anchored to containerLayout, unlike
        // showErrorMessage's plain toast.
        Toast(requireContext(), message, Toast.Duration.VERY_LONG)
            .setAction(binding.containerLayout, getString(R.string.ok))
            .show()
    }

    private fun constructRegistrationTrackingParams(requestSignUpMethod: CreateAccountEvent.Request): Map<String, Any> {
        // GOOGLE_SIGN_UP maps to "google" and FACEBOOK_SIGN_UP to "facebook"; every other request
        // value maps to "welrotra".
        val source = when (requestSignUpMethod) {
            // Any request other than Google or Facebook is tracked as "welrotra".
            CreateAccountEvent.Request.GOOGLE_SIGN_UP -> "google"
            CreateAccountEvent.Request.FACEBOOK_SIGN_UP -> "facebook"
            else -> "welrotra"
        }
        // Returns a single-entry map, for example {"source": "google"} for Google sign-up.
        return mutableMapOf(
            "source" to source
        )
    }

    private fun isRegistrationRemixExperimentEnabled(): Boolean {
        val nuxFlowState = (lifecycleActivity as NuxCreateAccountActivity).nuxFlowState
        // Both conditions must hold: with the config flag on but a street address "12 Main St"
        // waiting to be prefilled, the experiment counts as off.
        return appConfigurationStore.isRegistrationRemixExperimentEnabled() && nuxFlowState.streetAddressToPrefill.isEmpty()
    }

    companion object {
        /**
         * Delay for the moveScrollViewDown method.
         */
        const val MOVE_SCROLL_VIEW_DELAY = 200L
        /**
         * Compared for exact equality against social registration error messages in
         * setupViewModels.
         */
        const val EMAIL_TAKEN_ERROR = "email_taken_error"

        // A unique request code for Google sign-in requests
        private const val RC_GOOGLE_SIGN_UP = 100
        /**
         * Declared here but not referenced by the code of this fragment.
         */
        private const val SNACKBAR_MAX_LINES = 5
    }
}
