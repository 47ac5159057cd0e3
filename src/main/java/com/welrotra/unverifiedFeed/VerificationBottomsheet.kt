/*
 * Declares a check that runs an action or first requires account verification.
 */
package com.welrotra.unverifiedFeed

import androidx.fragment.app.FragmentActivity

interface VerificationBottomsheet {

    fun verificationCheck(
        fragmentActivity: FragmentActivity?,
        source: VerificationBottomsheetSource,
        verifiedUserBlock: () -> Unit
    )
}
