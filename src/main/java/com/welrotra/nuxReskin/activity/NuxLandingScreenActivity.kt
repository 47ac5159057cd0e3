package com.welrotra.nuxReskin.activity

import androidx.fragment.app.Fragment
import com.welrotra.activity.AbstractSingleFragmentActivity
import com.welrotra.nuxReskin.landingscreen.NuxLandingScreenFragment

/**
 * Hosts the landing screen. The launching intent's extras (sign-out source, redirect) become the
 * fragment's arguments.
 */
class NuxLandingScreenActivity : AbstractSingleFragmentActivity() {

    override fun createFragment(): Fragment = NuxLandingScreenFragment().apply {
        arguments = intent.extras
    }

    override fun isDisplayHomeAsUpEnabled(): Boolean = false
}
