package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * Every default body throws NotImplementedError. A missing override still compiles and fails only
 * when a caller reaches that method.
 */
interface LeadsNavigator {
    /**
     * @return Intent to navigate to the lead list experience.
     */
    fun getLeadsMenuIntent(context: Context): Intent {
        throw NotImplementedError()
    }

    /**
     * @return Intent to navigate to the community reviewer experience.
     */
    fun getCommunityReviewerMenuIntent(context: Context): Intent {
        throw NotImplementedError()
    }

    /**
     * @return Intent to navigate to the Leads Invitation Screen for the given
     * invitationId.
     */
    fun getLeadsInvitationIntent(context: Context, invitationId: Long): Intent {
        // The default body never reads invitationId; only an overriding implementation uses it.
        throw NotImplementedError()
    }

    /**
     * @return Intent to navigate to the Welcome Message Form
     */
    fun getWelcomeMessageFormIntent(context: Context): Intent {
        throw NotImplementedError()
    }

    /**
     * @return Intent to navigate to the welcomer menu
     */
    fun getWelcomerMenuIntent(context: Context): Intent {
        throw NotImplementedError()
    }

    /**
     * @return Intent to Welcome Message Preview Screen
     */
    fun getWelcomeMessagePreviewIntent(context: Context): Intent {
        throw NotImplementedError()
    }

    /**
     * @return Intent to the second version of the Welcome Message screen
     */
    fun getWelcomeMessageV2Intent(context: Context): Intent {
        throw NotImplementedError()
    }
}
