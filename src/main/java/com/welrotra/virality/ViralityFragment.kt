/*
 * Runs a multi-step flow whose current step lives in a view model shared with the activity, and
 * moves the navigation host to match each new state. onViewCreated hands the step from the
 * launching intent to the view model. After that, invalidate shows or hides the skip button, shows
 * error toasts, and picks what to do for the step. The first step that has a screen inflates the
 * graph and installs the back handlers, and later steps pop back to their screen or push it.
 * STARTED closes the activity, and FINISHED opens a new task.
 */
package com.welrotra.virality

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.IntroPostNavigator
import com.welrotra.virality.ViralityStep.FINISHED
import com.welrotra.virality.ViralityStep.NFL
import com.welrotra.virality.ViralityStep.POSTCARD
import com.welrotra.virality.ViralityStep.SPOUSE
import com.welrotra.virality.ViralityStep.STARTED
import com.welrotra.virality.databinding.ViralityFragmentBinding
import javax.inject.Inject

class ViralityFragment :
  LoggedInRootFragment(R.layout.virality_fragment) {

  @Inject lateinit var introPostNavigator: IntroPostNavigator

  @Inject lateinit var feedNavigator: FeedNavigator

  @Inject lateinit var appConfigurationStore: AppConfigurationStore

  private val binding: ViralityFragmentBinding by viewBinding(ViralityFragmentBinding::bind)
  private val viewModel: ViralityViewModel by activityViewModel()

  /**
   * Holds the step last seen in invalidate so that onBackPressed can check it without reading view
   * model state.
   */
  private var currentState: ViralityStep = STARTED
  /**
   * Only these three steps have screens, so STARTED and FINISHED give null here.
   */
  val NAVIGATION_MAPPING: Map<ViralityStep, Int> = mapOf(
    SPOUSE to R.id.fragment_spouse,
    POSTCARD to R.id.fragment_postcard_invite,
    NFL to R.id.fragment_neighborhood_first_look,
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The cast is nullable, so a missing extra passes null to the view model.
    val step: ViralityStep? =
      lifecycleActivity?.intent?.getSerializableExtra("extra_step") as ViralityStep?
    viewModel.updateStateFromProfile(step)

    binding.skipButton.setOnClickListener { viewModel.skip() }

    viewModel.selectSubscribe(ViralityState::mainActionFailed) {
      // Each time mainActionFailed is delivered as true, a toast is shown.
      if (it) {
        Toast(
          requireContext(),
          text = getString(R.string.virality_address_privacy_failed),
          type = Toast.ToastType.ERROR,
        ).show()
      }
    }
  }

  override fun onBackPressed(): Boolean {
    // On the SPOUSE step the whole activity is finished and false is returned, without calling the
    // parent handler.
    if (currentState == SPOUSE) {
      lifecycleActivity?.finish()
      return false
    }

    return super.onBackPressed()
  }

  override fun invalidate(): Unit = withState(viewModel) { state ->
    binding.skipButton.visibility =
      if (!state.step.skipEnabled && !state.mainActionFailed) View.GONE
      else View.VISIBLE

    if (state.showConnectivityError) {
      Toast(
        requireContext(),
        text = getString(R.string.error_no_connectivity),
        type = Toast.ToastType.ERROR,
      ).show()
    }

    currentState = state.step

    val destination = navController.currentDestination
    // If the step's screen is already shown, nothing is redone. Before a graph exists, both sides
    // are null for STARTED and FINISHED; FINISHED is excluded so that it still leaves the flow,
    // while STARTED returns here.
    val isStepAlreadyDisplayed = destination?.id == NAVIGATION_MAPPING[state.step]

    if (isStepAlreadyDisplayed && state.step != FINISHED) {
      return@withState
    }

    when (state.step) {
      STARTED -> {
        lifecycleActivity?.finish()
      }

      FINISHED -> {
        val intent =
          if (appConfigurationStore.shouldShowIntroPostFlow(true)) {
            introPostNavigator.getIntroPostFlowIntent(context)
          } else {
            feedNavigator.getFeedIntent(requireContext())
          }.apply {
            // Clearing the task means back cannot return to this flow.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
          }

        startActivity(intent)
      }

      else -> {
        // A null destination means no graph is set yet, so this step becomes its start.
        if (navController.currentDestination == null) {
          binding.viralityLoadingIndicator.visibility = View.GONE
          initializeGraphAt(state.step)
        } else {
          navigateTo(state.step)
        }
      }
    }
  }

  private fun initializeGraphAt(startingStep: ViralityStep) {
    viewModel.trackView(startingStep)
    navController.setGraph(
      navController.navInflater.inflate(R.navigation.navigation_virality).apply {
        // The !! relies on callers passing only mapped steps.
        startDestination = NAVIGATION_MAPPING[startingStep]!!
      }
    )

    // The callback is tied to the view lifecycle. Back and toolbar only change the step in the
    // view model, and the resulting invalidate does the navigation.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      goBack()
    }

    binding.toolbar.setNavigationOnClickListener {
      goBack()
    }
  }

  private fun navigateTo(step: ViralityStep) {
    viewModel.trackView(step)
    binding.toolbar.hideKeyboard()
    val destinationId = NAVIGATION_MAPPING[step]!!
    // If the screen is already on the stack, everything above it is popped. Only when it is absent
    // is a new entry pushed with the forward slide.
    val popped =
      navController.popBackStack(destinationId, false)

    if (!popped) {
      navController.navigate(destinationId, null, navOptions {
        anim {
          enter = com.welrotra.core.R.anim.slide_in_from_right
          exit = com.welrotra.core.R.anim.slide_out_to_left
          popEnter = com.welrotra.core.R.anim.slide_in_from_left
          popExit = com.welrotra.core.R.anim.slide_out_to_right
        }
      })
    }
  }

  private fun goBack() = viewModel.goBack()

  /**
   * The controller is looked up on each access, so the fragment must be attached and the activity
   * must hold nav_host_fragment.
   */
  private val navController: NavController
    get() = requireActivity().findViewById<View>(R.id.nav_host_fragment).findNavController()
}
