/*
 * A logged-in screen whose root content is a PhoneConfirmationFragment; requestScope only
 * delegates to the superclass, so scope handling is whatever LoggedInActivity provides.
 */
package com.welrotra.phoneconfirmation.activity

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.phoneconfirmation.fragment.PhoneConfirmationFragment
import io.reactivex.CompletableSource

/**
 * Activity for confirming the phone.
 */
class PhoneConfirmationActivity : LoggedInActivity() {

  override fun createRootFragment(): LoggedInRootFragment {
    return PhoneConfirmationFragment()
  }

  override fun requestScope(): CompletableSource {
    return super.requestScope()
  }
}
