package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * Interface for the business onboarding module navigator
 */
interface BusinessOnboardingNavigator {
  /**
   * @param slug The view slug of location clicked in the search page
   * @param slugToken The token string of view slug clicked in search page
   * @param fromLogIn This event is triggered from log in flow
   * @param fromProfileSwitcher This event is triggered from profile switcher or create businesses
   */
  fun getBusinessOnboardingIntent(
    context: Context,
    slug: String? = null,
    slugToken: String? = null,
    fromLogIn: Boolean = false,
    fromProfileSwitcher: Boolean = false
  ): Intent = TODO()
  /**
   * The constant is named for the slug token, but the query key it holds is plain "slug".
   */
  companion object {
    const val SLUG_TOKEN_QUERY_PARAMETER = "slug"
  }
}
