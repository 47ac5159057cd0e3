/*
 * Only reading is defined: an integer id becomes a PlotOccupancyStatus through getType.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.network.ApiConstants
import com.squareup.moshi.FromJson

object PlotOccupancyStatusJsonAdapter {
  @FromJson
  fun PlotOccupancyStatusFromJson(id: Int): ApiConstants.PlotOccupancyStatus = ApiConstants.PlotOccupancyStatus.getType(id)
}
