/*
 * Maps the lock status between its integer id in JSON and ApiConstants.APINeighborhoodLockStatus,
 * using getType when reading and id when writing.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.network.ApiConstants
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object APINeighborhoodLockStatusJsonAdapter {
    @FromJson
    fun fromJson(id: Int) = ApiConstants.APINeighborhoodLockStatus.getType(id)

    @ToJson
    fun toJson(value: ApiConstants.APINeighborhoodLockStatus) = value.id
}
