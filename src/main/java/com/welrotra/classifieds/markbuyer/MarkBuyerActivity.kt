package com.welrotra.classifieds.markbuyer

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

/**
 * Hosts the mark buyer flow, reading the classified id and donation support from the intent extras.
 */
class MarkBuyerActivity : LoggedInActivity() {
  override fun requestScope() = super.requestScope()

  override fun createRootFragment(): LoggedInRootFragment {
    // Missing extras fall back to an empty classified id and no donation support, so the root
    // fragment is still created without them.
    return MarkBuyerRootFragment.newInstance(
        intent.extras?.getString(CLASSIFIED_ID) ?: "",
        intent.extras?.getBoolean(SUPPORT_DONATION) ?: false)
  }

  companion object {
    const val CLASSIFIED_ID = "classified_id"
    const val SUPPORT_DONATION = "support_donation"
  }
}
