/*
 * Logged-in screen whose root is a WelcomeMessagePreviewFragment, created with no arguments passed
 * to it.
 */
package com.welrotra.leads.activity

import com.welrotra.activity.LoggedInActivity
import com.welrotra.leads.fragment.WelcomeMessagePreviewFragment

class WelcomeMessagePreviewActivity : LoggedInActivity() {

  override fun createRootFragment(): WelcomeMessagePreviewFragment {
    return WelcomeMessagePreviewFragment()
  }
}
