/*
 * Shows the feedback reporter fragment full-screen, passing the intent's parcelable on under the
 * same "mvrx:arg" key.
 */
package com.welrotra.developersettings

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.welrotra.activity.BaseWelrotraActivity

class FeedbackReporterActivity : BaseWelrotraActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the fragment manager restores the fragment itself, so adding another would
    // duplicate it.
    if (savedInstanceState != null) return
    val fragment = FeedbackReporterFragment().apply {
      arguments = bundleOf(
          "mvrx:arg" to intent.getParcelableExtra<Parcelable>("mvrx:arg")
      )
    }
    supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
  }
}
