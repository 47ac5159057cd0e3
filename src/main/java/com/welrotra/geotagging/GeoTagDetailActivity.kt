/*
 * Opens a logged-in screen whose root fragment is GeoTagDetailFragment, and carries the chosen geo
 * tag in the launching Intent under a single extra key.
 */
package com.welrotra.geotagging

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.newsfeed.fragments.GeoTagDetailFragment

class GeoTagDetailActivity : LoggedInActivity() {

  override fun createRootFragment() = GeoTagDetailFragment()

  companion object {

    // Key under which startActivity stores the geo tag, so any code reading the extra must use
    // this same string.
    const val GEO_TAG_EXTRA = "GeoTagExtra"

    @JvmStatic
    fun startActivity(context: Context, geoTag: PostGeoTagModel) {
      context.startActivity(
          Intent(context, GeoTagDetailActivity::class.java)
              .putExtra(GEO_TAG_EXTRA, geoTag)
      )
    }
  }

}
