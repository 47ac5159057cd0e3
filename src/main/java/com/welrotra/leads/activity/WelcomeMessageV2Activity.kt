/*
 * Logged-in screen whose root is a WelcomeMessageV2Fragment created without any arguments.
 */
package com.welrotra.leads.activity

import com.welrotra.activity.LoggedInActivity
import com.welrotra.leads.fragment.WelcomeMessageV2Fragment

class WelcomeMessageV2Activity : LoggedInActivity() {
  override fun createRootFragment(): WelcomeMessageV2Fragment {
    return WelcomeMessageV2Fragment()
  }
}
