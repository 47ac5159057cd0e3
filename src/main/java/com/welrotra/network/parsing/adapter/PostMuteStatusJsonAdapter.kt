/*
 * Maps PostMuteStatus to and from its integer id; writing a null status emits -1.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.network.ApiConstants
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object PostMuteStatusJsonAdapter {
  @FromJson
  fun fromJson(id: Int): ApiConstants.PostMuteStatus? = ApiConstants.PostMuteStatus.getType(id)

  @ToJson
  fun toJson(value: ApiConstants.PostMuteStatus?): Int = value?.id ?: -1
}
