/*
 * Holds shared string keys for extra tracking data, gathered in one object.
 */
package com.welrotra.analytic

object TrackingExtraDataKeys {
  const val ANALYTICS_PAYLOAD = "analytics_payload"
  const val POSITION = "position"
  const val ACTION = "action"
  const val PHOTO_INDEX = "photo_index"
  const val PARENT_ID = "parent_id"
  const val DIRECTION = "direction"
  const val TOTAL_PHOTO_COUNT = "total_photo_count"
}
