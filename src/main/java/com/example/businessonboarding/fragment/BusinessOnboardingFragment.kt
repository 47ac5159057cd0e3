/*
 * Hosts business onboarding. On creation it starts the activity-scoped CreatePageViewModel from a
 * page slug in the launching intent, or at the initial step if there is none. On each state change
 * it navigates to any pending step.
 */
package com.example.businessonboarding.fragment

import android.os.Bundle
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageViewModel
import com.welrotra.core.mvrx.WelrotraMvRxFragment

class BusinessOnboardingFragment : WelrotraMvRxFragment() {

  private val createPageViewModel: CreatePageViewModel by activityViewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    /**
     * Search the page for the slug passed in the intent, otherwise start at the initial step
     */
    activity?.intent?.getStringExtra("slug")?.let {
      // slug_token is optional and is passed as null when the intent lacks it.
      createPageViewModel.searchPageWithSlug(
          it,
          activity?.intent?.getStringExtra("slug_token")
      )
    } ?: run {
      createPageViewModel.getInitialStep()
    }
  }

  override fun invalidate() {
    withState(createPageViewModel) { state ->
      state.navigation?.let {
        // The target step is already captured in it, so the navigation state can be reset first
        // and the helper still receives that step.
        createPageViewModel.resetNavigation()
        NavigationHelper.navigateToStep(it, parentFragmentManager)
      }
    }
  }

  companion object
}
