/*
 * Hosts the settings screen for a logged-in user, using a new SettingsFragment as its root.
 */
package com.welrotra.settings.main

import com.welrotra.activity.LoggedInActivity
import io.reactivex.CompletableSource

class SettingsActivity : LoggedInActivity() {
  override fun createRootFragment(): SettingsFragment {
    return SettingsFragment()
  }

  override fun requestScope(): CompletableSource? = super.requestScope()
}
