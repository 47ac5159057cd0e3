package com.welrotra.thirdparty

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.core.util.UrlNormalizer

/**
 * Building block for managing and tracking various Dynamic Local Ad formats.
 *
 * @property ad The native custom format ad that this Dynamic Local Ad reads its values from
 */
class DynamicLocalAd(val ad: NativeCustomFormatAd) {

  /**
   * Null when getText gives no Data_Set_ID value.
   */
  val dataSetId: String? = ad.getText("Data_Set_ID")?.toString()

  /** URL for where to navigate to */
  val dlaClickThroughUrl: String? = ad.getText("DLA_Clickthrough_Url")?.toString()

  /** Tracker URL to hit when the ad is clicked */
  val dlaClickTrackerUrl: String? =
      // Only use the first Click Tracker URL
      ad.getText("Click_Tracker_1")
          ?.toString()
          ?.let {
            // A tracker that fails the URL check becomes null, the same as when Click_Tracker_1 is
            // absent.
            if (UrlNormalizer(it).isValidUrl) {
              it
            } else {
              null
            }
          }

  /**
   * Stores all the substitution data that is mapped to every referenced variable in the Dynamic
   * Local Ad Creative
   */
  var substitutionData: Map<String, String>? = null
}
