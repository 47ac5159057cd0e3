/*
 * Logged-in screen whose root is a WelcomeMessageFormFragment created without any arguments.
 */
package com.welrotra.leads.activity

import com.welrotra.activity.LoggedInActivity
import com.welrotra.leads.fragment.WelcomeMessageFormFragment

class WelcomeMessageFormActivity : LoggedInActivity() {

  override fun createRootFragment(): WelcomeMessageFormFragment {
    return WelcomeMessageFormFragment()
  }
}
