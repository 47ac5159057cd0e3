package com.welrotra.verification

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

/**
 * Essentially an entrypoint for the verification flow as a whole, where
 * [VerificationFragment] touches all necessary components of the flow.
 *
 */
class VerificationActivity : LoggedInActivity() {
  /**
   * The fragment reads this activity's intent extras, so both keys must be set on the launching
   * intent.
   */
  override fun createRootFragment(): LoggedInRootFragment {
    return VerificationFragment()
  }

  companion object {
    const val PARAM_IS_NUX = "IS_NUX"
    const val SHOW_INTRODUCTION = "SHOW_INTRODUCTION"
  }
}
