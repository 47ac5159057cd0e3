/*
 * Converts WelcomeMessageNameFormat to and from its integer id for Moshi. Reading matches LAST,
 * FULL and NO_FORMAT by id and turns any other integer into FIRST, while writing emits the
 * constant's own id.
 */
package com.welrotra.leadsnetworking.adapter

import com.welrotra.leadsnetworking.model.WelcomeMessageNameFormat
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object WelcomeMessageJsonAdapter {

  @FromJson
  fun WelcomeMessageNameFormatFromJson(id: Int): WelcomeMessageNameFormat {
    return when(id) {
      WelcomeMessageNameFormat.LAST.id -> WelcomeMessageNameFormat.LAST
      WelcomeMessageNameFormat.FULL.id -> WelcomeMessageNameFormat.FULL
      WelcomeMessageNameFormat.NO_FORMAT.id -> WelcomeMessageNameFormat.NO_FORMAT
      else -> WelcomeMessageNameFormat.FIRST
    }
  }

  @ToJson
  fun toJson(value: WelcomeMessageNameFormat): Int {
    return value.id
  }

}
