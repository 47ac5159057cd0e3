/*
 * Screen for entering a two-factor code: submit sends the typed text to AuthCodeViewModel, whose
 * success makes NuxSignInViewModel fetch the current user, and that success is routed onward by
 * goTo. Loading events from either view model lock or unlock the inputs, and their error events
 * show under the input field. authStore.isEntering2faCode is set after setup and cleared on back
 * press or sign-in success. Both view models must be assigned before setupViewModels, which reads
 * them.
 */
package com.welrotra.nuxReskin.twofactorauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.viewmodel.Loading
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.fragment.BaseFragment
import com.welrotra.navigation.BusinessOnboardingNavigator
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.nux.R
import com.welrotra.nux.databinding.FragmentAuthCodeBinding
import com.welrotra.nuxReskin.signin.NuxSignInViewModel
import com.welrotra.nuxReskin.signin.NuxSignInViewModelFactory
import com.welrotra.nuxReskin.signin.goTo
import com.welrotra.web.Browser
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry
import io.branch.referral.Branch
import javax.inject.Inject

/**
 * The Fragment used to input a Two-Factor Authentication Code.
 */
internal class AuthCodeFragment : BaseFragment(R.layout.fragment_auth_code) {

    /**
     * These are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authCodeViewModelFactory: AuthCodeViewModelFactory

    @Inject
    lateinit var signInViewModelFactory: NuxSignInViewModelFactory

    @Inject
    lateinit var authStore: AuthStore

    @Inject
    lateinit var webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var currentUserRepository: GQLCurrentUserRepository

    @Inject
    internal lateinit var tracking: Tracking

    @Inject
    internal lateinit var appConfigurationStore: AppConfigurationStore

    @Inject
    internal lateinit var launchControlStore: LaunchControlStore

    @Inject
    internal lateinit var businessOnboardingNavigator: BusinessOnboardingNavigator

    @Inject
    internal lateinit var verificationNavigator: VerificationNavigator

    @Inject
    internal lateinit var lobbyNavigator: LobbyNavigator

    @Inject
    internal lateinit var feedNavigator: FeedNavigator

    /**
     * Assigned in onViewCreated from fragment-scoped ViewModelProviders, so the same instances
     * survive configuration changes; onBackPressed needs them set.
     */
    internal lateinit var authCodeViewModel: AuthCodeViewModel
    internal lateinit var signInViewModel: NuxSignInViewModel
    internal val binding by viewBinding(FragmentAuthCodeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracking.trackView(StaticTrackingView.PASSCODE_LOGIN_VIEW)

        // A missing activity, missing extra or blank string leaves the field unfilled.
        val authCode = activity?.intent?.getStringExtra(EXTRA_AUTH_CODE)
        if (!authCode.isNullOrBlank()) {
            binding.authCode.setText(authCode)
        }

        authCodeViewModel = ViewModelProvider(this, authCodeViewModelFactory).get(AuthCodeViewModel::class.java)
        signInViewModel = ViewModelProvider(this, signInViewModelFactory).get(NuxSignInViewModel::class.java)
        setupViewModels()

        // Stays true until onBackPressed or a sign-in Success clears it.
        authStore.isEntering2faCode = true
    }

    /**
     * Called by AuthCodeActivity after its default back handling; throws if it runs before
     * onViewCreated has assigned authCodeViewModel.
     */
    fun onBackPressed() {
        authStore.isEntering2faCode = false
        authCodeViewModel.cancel()
        activity?.finish()
    }

    internal fun setupViewModels() {
        binding.buttonSubmit.setOnClickListener {
            authCodeViewModel.submitAuthCode(binding.authCode.text.toString())
        }

        authCodeViewModel.event.observe(viewLifecycleOwner) { event ->
            when {
                // LiveData can hold null, and such events are ignored.
                event == null -> return@observe
                // Example: Loading with isLoading true gives enable false, so the inputs lock and
                // the spinner shows; isLoading false restores them.
                event is Loading -> enableAllViews(enable = !event.isLoading)
                event is AuthCodeViewModel.OnErrorEvent -> binding.authCodeInputLayout.error = event.message
                // A verified code alone does not finish sign-in: the current user is fetched next,
                // and the second observer handles the outcome.
                event is AuthCodeViewModel.OnSuccessEvent -> signInViewModel.fetchCurrentUser()
            }
        }

        signInViewModel.event.observe(viewLifecycleOwner) { event ->
            when {
                event == null -> return@observe
                event is Loading -> enableAllViews(enable = !event.isLoading)
                event is NuxSignInViewModel.Error -> binding.authCodeInputLayout.error = event.message
                event is NuxSignInViewModel.InitBranch -> {
                    // Skipped when the fragment is detached and has no context.
                    context?.let { Branch.getAutoInstance(it).setIdentity(event.userId) }
                }
                event is NuxSignInViewModel.Success -> {
                    tracking.trackClick(StaticTrackingAction.PASSCODE_LOGIN_SUCCESS)
                    authStore.isEntering2faCode = false
                    // goTo gets a callback that shows any message it passes as a toast.
                    goTo(event, launchControlStore, businessOnboardingNavigator,
                        verificationNavigator, lobbyNavigator, feedNavigator,
                        webviewJavascriptInterfaceRegistry, browser, currentUserRepository, { message -> showToast(message) })
                }
            }
        }

        // Runs after both observers are attached, so the events it emits are observed.
        authCodeViewModel.onAuthCodeViewCreated()
    }

    /**
     * enable true unlocks the inputs and hides the spinner and keyboard; false locks the inputs,
     * shows the spinner and turns off the error display, so a stale error disappears during a
     * request.
     */
    private fun enableAllViews(enable: Boolean = true) {
        binding.buttonSubmit.isEnabled = enable
        binding.authCode.isEnabled = enable
        binding.progressBar.visibility = if (enable) View.GONE else View.VISIBLE
        if (enable)
            binding.authCode.hideKeyboard()
        else
            binding.authCodeInputLayout.isErrorEnabled = false
    }

    private fun showToast(message: String) {
        Toast(requireContext(), message).show()
    }

    companion object {
        /**
         * Neither startActivity helper adds this extra, so a prefilled code needs a caller-built
         * intent.
         */
        const val EXTRA_AUTH_CODE = "auth_code_token"

        /**
         * Builds the same launch intent as AuthCodeActivity.startActivity.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, AuthCodeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
