package com.welrotra.nuxReskin.activity

import androidx.fragment.app.Fragment
import com.welrotra.activity.AbstractSingleFragmentActivity
import com.welrotra.nuxReskin.fragment.NuxForgotPasswordFragment

/**
 * Hosts the forgot-password screen. Extras for the page title, description and button text
 * become the fragment's arguments.
 */
class NuxForgotPasswordActivity : AbstractSingleFragmentActivity() {

    override fun createFragment(): Fragment = NuxForgotPasswordFragment().apply {
        arguments = intent.extras
    }

    override fun isDisplayHomeAsUpEnabled(): Boolean = false
}
