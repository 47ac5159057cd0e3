// Stand-in for the outside video SDK (no registry serves it): the API's ISO 8601 UTC timestamps.
package io.video.videokit.internal.time

import java.text.SimpleDateFormat

object DateFormats {
    val dateFormat: SimpleDateFormat get() = io.video.videokit.internal.util.DateFormats.dateFormat()
}
