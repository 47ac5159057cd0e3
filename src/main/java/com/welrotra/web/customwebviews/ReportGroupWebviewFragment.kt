package com.welrotra.web.customwebviews

import android.app.Activity
import android.content.Intent
import com.welrotra.web.GenericWebviewFragment

class ReportGroupWebviewFragment : GenericWebviewFragment() {

  /**
   * Call this to indicate if the group has been reported.
   */
  fun onGroupReported(reported: Boolean) {
    val intent = Intent().apply {
      putExtra("reported", reported)
    }
    // RESULT_OK is set whether or not the group was reported, so the caller must read the
    // "reported" extra.
    lifecycleActivity?.setResult(Activity.RESULT_OK, intent)
    lifecycleActivity?.finish()
  }
}
