/*
 * Hosts LeadsInvitationFragment as the root of a logged-in screen and passes it the invitation id
 * from the launching intent.
 */
package com.welrotra.leads.activity

import android.os.Bundle
import com.welrotra.activity.LoggedInActivity
import com.welrotra.leads.fragment.LeadsInvitationFragment

class LeadsInvitationActivity : LoggedInActivity() {

  companion object {
    /**
     * The same key is used to read the intent extra and to write the fragment argument.
     */
    const val INVITATION_ID = "invitation_id"
  }

  override fun createRootFragment(): LeadsInvitationFragment {
    return LeadsInvitationFragment().apply {
      arguments = Bundle().apply {
        // A missing extra becomes 0L, so the fragment's arguments always hold a long under this
        // key.
        putLong(INVITATION_ID, intent.getLongExtra(INVITATION_ID, 0L))
      }
    }
  }

}
