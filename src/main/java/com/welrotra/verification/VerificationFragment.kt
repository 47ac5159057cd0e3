/*
 * Hosts the verification flow and switches the screen in its challenge container to match the
 * shared view model's state. On view creation it reads the intent extra and may skip straight to
 * the challenge. After that, every call to invalidate checks three things in order: the
 * introduction while no challenge is visible, completion once verified, and otherwise the screen
 * for the current challenge type. The verifiedHandled flag survives saved state, so the completion
 * branch runs only once per fragment, even across recreation.
 */
package com.welrotra.verification

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.branch.BranchEventWrapper
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.navigation.ViralityNavigator
import com.welrotra.verification.challenge.geo.VeritaeGeoFragment
import com.welrotra.verification.challenge.phoneAsk.VeritaePhoneAskFragment
import com.welrotra.verification.challenge.phoneVerify.VeritaePhoneVerifyFragment
import com.welrotra.verification.challenge.postcard.VeritaePostcardFragment
import com.welrotra.verification.challenge.terminal.VeritaeTerminalFragment
import com.welrotra.verification.databinding.VerificationFragmentBinding
import com.welrotra.verification.view.complete.VerificationCompleteFragment
import com.welrotra.verification.view.introduction.VerificationIntroductionFragment
import javax.inject.Inject

/**
 * A fragment capable of fulfilling the various challenges required to get the user to verified.
 *
 */
class VerificationFragment : LoggedInRootFragment(R.layout.verification_fragment) {
  @Inject
  internal lateinit var authStore: AuthStore

  @Inject
  internal lateinit var tracking: Tracking

  /**
   * Its isNuxNFLEnabled flag picks how completion is shown in handleVerificationCompletion.
   */
  @Inject
  internal lateinit var appConfigurationStore: AppConfigurationStore

  /**
   * Fires the account-verified event in invalidate when a user session exists.
   */
  @Inject
  internal lateinit var branchEventWrapper: BranchEventWrapper

  @Inject
  internal lateinit var repository: AppConfigRepository
  @Inject
  lateinit var viralityNavigator: ViralityNavigator

  /**
   * Scoped to the hosting activity, so the state outlives this fragment's view and other fragments
   * in the same activity can share it.
   */
  private val viewModel: VerificationViewModel by activityViewModel()

  private val binding: VerificationFragmentBinding by viewBinding(VerificationFragmentBinding::bind)

  /**
   * invalidate can run many times while verified stays true, so this stops the event and
   * completion step from repeating.
   */
  private var verifiedHandled = false

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Restores the flag after recreation so a verified flow does not fire the event or relaunch
    // the next screen a second time.
    if (savedInstanceState?.getBoolean("verifiedHandled") == true) verifiedHandled = true
    viewModel.getVeritaeABTestGroup()
    // A missing extra defaults to true and shows the introduction; false asks the view model to
    // reveal the challenge at once.
    val showIntro = requireActivity().intent.getBooleanExtra(VerificationActivity.SHOW_INTRODUCTION, true)
    if (!showIntro) {
      viewModel.showChallenge()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The key must match the one read in onViewCreated.
    outState.putBoolean("verifiedHandled", verifiedHandled)
  }

  override fun invalidate() = withState(viewModel) { state ->
    binding.verificationLoadingIndicator.isVisible = state.pendingRequest is Loading
    if (!state.challengeVisible) {
      val fragmentManager: FragmentManager = parentFragmentManager
      val containerId = binding.verificationChallengeContainer.id
      // Checks the newest fragment in the parent manager so repeated invalidate calls do not
      // commit a new instance of a screen already shown.
      if (fragmentManager.fragments.last() !is VerificationIntroductionFragment) {
        fragmentManager.commit {
          replace(containerId, VerificationIntroductionFragment())
        }
      }
      return@withState
    }
    // This comes after the challengeVisible check, so a verified state with the challenge hidden
    // still shows the introduction.
    if (state.verified) {
      if (verifiedHandled) return@withState
      verifiedHandled = true
      val currentUserSession = viewModel.currentUserSession
      // Without a session the event is skipped, but completion still proceeds.
      if (currentUserSession != null) {
        val sessionId = currentUserSession.id.toString()
        val context: Context = requireContext()
        branchEventWrapper.fireAccountVerifiedBranchEvent(sessionId, context)
      }
      handleVerificationCompletion()
      return@withState
    }
    // A null challenge or an unlisted type falls through to else and leaves the current screen in
    // place.
    when (state.challenge?.type) {
      "application/vnd.veritae.challenge.geo.v2+json" -> {
        val fragmentManager: FragmentManager = parentFragmentManager
        val containerId = binding.verificationChallengeContainer.id
        if (fragmentManager.fragments.last() !is VeritaeGeoFragment) {
          fragmentManager.commit {
            replace(containerId, VeritaeGeoFragment())
          }
        }
      }

      "application/vnd.veritae.challenge.ip.v2+json" -> {
        // The IP challenge has no screen of its own; it only passes on whether a request is
        // already loading.
        handleIPChallenge((state.pendingRequest is Loading))
      }

      "application/vnd.veritae.challenge.phone.v2+json" -> {
        val fragmentManager: FragmentManager = parentFragmentManager
        val containerId = binding.verificationChallengeContainer.id
        if (fragmentManager.fragments.last() !is VeritaePhoneAskFragment) {
          fragmentManager.commit {
            replace(containerId, VeritaePhoneAskFragment())
          }
        }
      }

      "application/vnd.veritae.challenge.phone-verify.v2+json" -> {
        val fragmentManager: FragmentManager = parentFragmentManager
        val containerId = binding.verificationChallengeContainer.id
        if (fragmentManager.fragments.last() !is VeritaePhoneVerifyFragment) {
          fragmentManager.commit {
            replace(containerId, VeritaePhoneVerifyFragment())
          }
        }
      }

      "application/vnd.veritae.challenge.postcard.v2+json" -> {
        val fragmentManager: FragmentManager = parentFragmentManager
        val containerId = binding.verificationChallengeContainer.id
        if (fragmentManager.fragments.last() !is VeritaePostcardFragment) {
          fragmentManager.commit {
            replace(containerId, VeritaePostcardFragment())
          }
        }
      }

      "application/vnd.veritae.challenge.terminal.v2+json" -> {
        val fragmentManager: FragmentManager = parentFragmentManager
        val containerId = binding.verificationChallengeContainer.id
        if (fragmentManager.fragments.last() !is VeritaeTerminalFragment) {
          fragmentManager.commit {
            replace(containerId, VeritaeTerminalFragment())
          }
        }
      }

      else -> Unit
    }
  }

  private fun handleIPChallenge(requestPending: Boolean) {
    // If there is no request pending, submit the IP challenge immediately.
    if (!requestPending) {
      viewModel.trackClick("ip_action")
      viewModel.submitChallenge()
    }
  }

  private fun handleVerificationCompletion() {
    // Check if NUX NFL is enabled and either launch the next screen or show the verification complete fragment
    if (appConfigurationStore.isNuxNFLEnabled) {
      viralityNavigator.launch(requireContext())
      // Finish the current activity after launching the virality screen
      getLifecycleActivity()?.finish()
    } else {
      // Show the VerificationCompleteFragment if NUX NFL is not enabled
      val fragmentManager: FragmentManager = parentFragmentManager
      val containerId = binding.verificationChallengeContainer.id
      if (fragmentManager.fragments.last() !is VerificationCompleteFragment) {
        fragmentManager.commit {
          replace(containerId, VerificationCompleteFragment())
        }
      }
    }
  }
}
