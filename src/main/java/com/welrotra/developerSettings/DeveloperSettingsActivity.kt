/*
 * Hosts the developer settings fragment as the activity's single fragment, passing the launching
 * intent's extras on as its arguments.
 */
package com.welrotra.developersettings

import android.content.Context
import android.content.Intent
import com.welrotra.activity.AbstractSingleFragmentActivity

class DeveloperSettingsActivity : AbstractSingleFragmentActivity() {

  override fun createFragment(): DeveloperSettingsFragment {
    return DeveloperSettingsFragment().apply { arguments = intent?.extras }
  }

  companion object {
    @JvmStatic
    fun startActivity(context: Context) {
      // Launches with no extras, so the fragment jumps to no destination screen.
      context.startActivity(Intent(context, DeveloperSettingsActivity::class.java))
    }
  }
}
