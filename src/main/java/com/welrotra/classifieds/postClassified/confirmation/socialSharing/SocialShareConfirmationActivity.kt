/*
 * Hosts the share-confirmation fragment, passing it the classified id and source type read from
 * the intent extras. A missing extra becomes an empty string.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

class SocialShareConfirmationActivity : LoggedInActivity() {

    override fun createRootFragment(): LoggedInRootFragment {
        // The returned fragment turns the source type into an enum by name, so this extra must
        // hold a SocialShareSourceType constant name.
        val classifiedId = intent.extras?.getString(CLASSIFIED_ID) ?: ""
        val sourceType = intent.extras?.getString(SOURCE_TYPE) ?: ""
        return SocialShareConfirmationFragment.newInstance(classifiedId, sourceType)
    }

    companion object {
        const val CLASSIFIED_ID = "classified_id"
        const val SOURCE_TYPE = "SOURCE_TYPE"
    }
}
