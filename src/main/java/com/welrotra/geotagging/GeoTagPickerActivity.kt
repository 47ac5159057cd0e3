/*
 * Opens a logged-in screen hosting GeoTagPickerFragment; startActivity launches it from any
 * Context with an Intent that carries no extras.
 */
package com.welrotra.geotagging

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity

class GeoTagPickerActivity : LoggedInActivity() {

  override fun createRootFragment() = GeoTagPickerFragment()

  companion object {

    @JvmStatic
    fun startActivity(context: Context) {
      context.startActivity(
          Intent(context, GeoTagPickerActivity::class.java)
      )
    }
  }
}
