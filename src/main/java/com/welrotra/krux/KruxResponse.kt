/*
 * Moshi-mapped response holding an optional asid, null when the JSON omits it.
 */
package com.welrotra.krux

import com.squareup.moshi.Json

data class KruxResponse(
  @Json(name = "asid") val asid: String? = null
)
