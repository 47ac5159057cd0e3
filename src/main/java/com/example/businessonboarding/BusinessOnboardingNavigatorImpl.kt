/*
 * Builds the Intent that opens BusinessOnboardingActivity, packing the caller's slug, slug token
 * and two flags into extras under fixed string keys. BusinessOnboardingActivity reads
 * "from_logged_in_activity" back in finish, so that key must match on both sides.
 */
package com.example.businessonboarding

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.example.businessonboarding.activity.BusinessOnboardingActivity
import com.welrotra.navigation.BusinessOnboardingNavigator

/**
 * Implementation of the BusinessOnboardingNavigator used to navigate to Business Onboarding
 */
class BusinessOnboardingNavigatorImpl() : BusinessOnboardingNavigator {
    override fun getBusinessOnboardingIntent(
        context: Context,
        slug: String?,
        slugToken: String?,
        fromLoggedInActivity: Boolean,
        navigateToProfile: Boolean
    ): Intent {
        return Intent(context, BusinessOnboardingActivity::class.java).apply {
            // bundleOf accepts null values, so a null slug or slugToken is stored as a null extra
            // rather than being left out.
            putExtras(
                bundleOf(
                    "slug" to slug,
                    "slug_token" to slugToken,
                    "from_logged_in_activity" to fromLoggedInActivity,
                    "entry_point_profile" to navigateToProfile
                )
            )
        }
    }
}
