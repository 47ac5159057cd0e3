/*
 * Maps RSVPStatus to and from its integer id; writing a null status emits -1.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.network.ApiConstants
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object RSVPStatusJsonAdapter {

  @FromJson
  fun fromJson(id: Int): ApiConstants.RSVPStatus? = ApiConstants.RSVPStatus.getType(id)

  @ToJson
  fun toJson(value: ApiConstants.RSVPStatus?): Int = value?.id ?: -1
}
