/*
 * Maps ReportUserStatus to and from its integer id, reading through getType and writing its id.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.network.ApiConstants
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object ReportUserStatusJsonAdapter {
  @FromJson
  fun fromJson(id: Int): ApiConstants.ReportUserStatus = ApiConstants.ReportUserStatus.getType(id)

  @ToJson
  fun toJson(value: ApiConstants.ReportUserStatus): Int = value.id
}
