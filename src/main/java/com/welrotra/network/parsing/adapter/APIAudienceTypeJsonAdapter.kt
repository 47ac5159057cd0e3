package com.welrotra.network.parsing.adapter

import com.welrotra.network.ApiConstants
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi deserialization adapter to parse the [ApiConstants.APIAudienceType] from the network.
 */
object APIAudienceTypeJsonAdapter {
    @FromJson
    fun fromJson(id: Int) = ApiConstants.APIAudienceType.getType(id)

    /**
     * A null audience type is written as -1 rather than JSON null.
     */
    @ToJson
    fun toJson(value: ApiConstants.APIAudienceType?) = value?.id ?: -1
}
