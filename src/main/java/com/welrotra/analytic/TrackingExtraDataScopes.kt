/*
 * Holds the name of the default scope for extra tracking data.
 */
package com.welrotra.analytic

object TrackingExtraDataScopes {
  const val DEFAULT = "default"
}
