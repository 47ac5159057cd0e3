package com.welrotra.nuxReskin.activity

import androidx.fragment.app.Fragment
import com.welrotra.activity.AbstractSingleFragmentActivity
import com.welrotra.nuxReskin.signin.NuxSignInFragment

/**
 * Hosts the sign-in screen. The fragment reads its extras from this activity's intent.
 */
class NuxSignInActivity : AbstractSingleFragmentActivity() {

    override fun createFragment(): Fragment = NuxSignInFragment()

    override fun isDisplayHomeAsUpEnabled(): Boolean = false
}
