/*
 * Logged-in screen whose content is a fresh EmergencyContactsFragment, opened through the static
 * startActivity helper.
 */
package com.welrotra.virality.emergencyContacts

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import kotlin.jvm.JvmStatic

class EmergencyContactsActivity : LoggedInActivity() {

  companion object {
    @JvmStatic
    fun startActivity(context: Context) {
      // No new-task flag is added, so the context passed in should be an Activity.
      context.startActivity(Intent(context, EmergencyContactsActivity::class.java))
    }
  }

  override fun createRootFragment(): EmergencyContactsFragment {
    return EmergencyContactsFragment()
  }
}
