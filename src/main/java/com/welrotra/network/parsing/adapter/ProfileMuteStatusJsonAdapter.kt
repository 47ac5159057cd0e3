/*
 * Maps ProfileMuteStatus to and from its integer id, reading through getType and writing the
 * status's id.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.network.ApiConstants
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object ProfileMuteStatusJsonAdapter {
  @FromJson
  fun fromJson(id: Int): ApiConstants.ProfileMuteStatus = ApiConstants.ProfileMuteStatus.getType(id)

  @ToJson
  fun toJson(value: ApiConstants.ProfileMuteStatus): Int = value.id
}
