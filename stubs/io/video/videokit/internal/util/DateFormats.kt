// Stand-in for the outside video SDK (no registry serves it): the API's ISO 8601 UTC timestamps.
package io.video.videokit.internal.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateFormats {
    /** A new format each call, as SimpleDateFormat is not thread-safe. */
    fun dateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
