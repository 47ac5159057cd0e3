/*
 * Turns an onboarding step into its screen and swaps that screen into the onboarding container
 * with a fade. It keeps no state, so each call builds a new fragment that replaces whatever the
 * container showed.
 */
package com.example.businessonboarding.repository.metablocks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.businessonboarding.R
import com.example.businessonboarding.fragment.CreatePageAddressFragment
import com.example.businessonboarding.fragment.CreatePageCategorySelectionFragment
import com.example.businessonboarding.fragment.CreatePageChooseVerificationOptionFragment
import com.example.businessonboarding.fragment.CreatePageNameFragment
import com.example.businessonboarding.fragment.CreatePagePhoneVerificationFragment
import com.example.businessonboarding.fragment.CreatePageReviewInfoFragment
import com.example.businessonboarding.fragment.CreatePageTextVerificationFragment

/**
 * Shows the screen of a flow step in the onboarding activity's container.
 */
class NavigationHelper {
  companion object {

    /**
     * A step that has no screen in the app leaves the current screen in place.
     */
    @JvmStatic
    fun navigateToStep(step: BusinessOnboardingSteps, fragmentManager: FragmentManager) {
      // Steps with no case here fall to else and return before any transaction starts:
      // ACCOUNT_SELECTION, BUSINESS_ACCOUNT_SIGN_UP, ACCOUNT_LOGIN and BUSINESS_ALREADY_CLAIMED.
      val fragment: Fragment = when (step) {
        // Both name-input steps get the same screen, and the new fragment alone does not tell them
        // apart.
        BusinessOnboardingSteps.BUSINESS_NAME_INPUT,
        BusinessOnboardingSteps.BUSINESS_NAME_INPUT_ACCOUNT -> CreatePageNameFragment()
        BusinessOnboardingSteps.BUSINESS_ADDRESS_INPUT -> CreatePageAddressFragment()
        BusinessOnboardingSteps.BUSINESS_VERIFICATION_SELECTION -> CreatePageChooseVerificationOptionFragment()
        BusinessOnboardingSteps.BUSINESS_VERIFICATION_TEXT -> CreatePageTextVerificationFragment()
        BusinessOnboardingSteps.BUSINESS_VERIFICATION_CALL -> CreatePagePhoneVerificationFragment()
        BusinessOnboardingSteps.BUSINESS_INFORMATION_REVIEW -> CreatePageReviewInfoFragment()
        BusinessOnboardingSteps.BUSINESS_TOPIC_SELECTION -> CreatePageCategorySelectionFragment()
        else -> return
      }
      // replace removes the container's current fragments before adding the new one. No
      // addToBackStack call is made, so Back does not return to the previous step's screen.
      fragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        .replace(R.id.bo_fragment_container_view, fragment)
        .commit()
    }
  }
}
