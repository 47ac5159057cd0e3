/*
 * Starts the groups section by creating its root fragment and copying the launch intent's
 * init_source extra into the fragment's arguments.
 */
package com.welrotra.groups.groupsSection

import android.os.Bundle
import com.welrotra.activity.LoggedInActivity

class GroupsSectionActivity : LoggedInActivity() {
  override fun createRootFragment(): GroupsSectionFragment {
    val fragment = GroupsSectionFragment()
    val args = Bundle()
    args.putString("init_source", intent.getStringExtra("init_source"))
    fragment.arguments = args
    return fragment
  }
}
