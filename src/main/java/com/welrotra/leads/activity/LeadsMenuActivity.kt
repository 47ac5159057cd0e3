/*
 * Hosts LeadsMenuFragment as the root of a logged-in screen and forwards the Parcelable stored
 * under ROLE_ID in the launching intent.
 */
package com.welrotra.leads.activity

import android.os.Bundle
import com.welrotra.activity.LoggedInActivity
import com.welrotra.leads.fragment.LeadsMenuFragment

class LeadsMenuActivity : LoggedInActivity() {

  companion object {
    /**
     * This key names both the intent extra and the fragment argument.
     */
    const val ROLE_ID = "role_id"
  }

  override fun createRootFragment(): LeadsMenuFragment {
    return LeadsMenuFragment().apply {
      arguments = Bundle().apply {
        // If the intent lacks the extra, null is stored under ROLE_ID.
        putParcelable(ROLE_ID, intent.getParcelableExtra(ROLE_ID))
      }
    }
  }

}
