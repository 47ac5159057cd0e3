package com.welrotra.nuxReskin.activity

import androidx.fragment.app.Fragment
import com.welrotra.activity.AbstractSingleFragmentActivity
import com.welrotra.nuxReskin.signin.NuxThirdPartyAutoSignInFragment

/**
 * Signs in with a Google or Facebook token handed over in the intent (sign_up_method,
 * access_token, token_expiration), which the fragment reads from this activity.
 */
class NuxThirdPartyAutoSignInActivity : AbstractSingleFragmentActivity() {

    override fun createFragment(): Fragment = NuxThirdPartyAutoSignInFragment()

    override fun isDisplayHomeAsUpEnabled(): Boolean = false
}
