/*
 * Turns bookmark data into display values: a relative timestamp built from six added-at string
 * resources, and a subject text color picked by matching the urgent-alert subject string.
 */
package com.welrotra.features.bookmarks

import com.welrotra.core.R
import com.welrotra.core.util.RelativeTimestampGenerator
import com.welrotra.core.util.ResourceFetcher

object BookmarksUtils {
  fun getTimestampScopeLine(lastUpdateTime: Long, resourceFetcher: ResourceFetcher): String {
    val timestampGenerator = RelativeTimestampGenerator(
      R.string.timestamp_added_on_full_date,
      R.string.timestamp_added_on_month_day,
      R.string.timestamp_added_days_ago,
      R.string.timestamp_added_hours_ago,
      R.string.timestamp_added_minutes_ago,
      R.string.timestamp_added_just_now
    )
    return timestampGenerator.getFormattedRelativeTimestampString(lastUpdateTime, resourceFetcher)
  }

  fun getSubjectTextColor(subject: String, resourceFetcher: ResourceFetcher): Int {
    // The check uses exact string equality with the resolved resource, so a subject that differs
    // in case or whitespace gets the gray color.
    val urgentSubjectLine = resourceFetcher.getString(R.string.urgent_alert_subject)

    return resourceFetcher.getColor(if (subject == urgentSubjectLine) R.color.blocks_accent_red else R.color.gray_80)
  }
}
