/*
 * Maps Classified.Status between its integer id in JSON and the status value, using getType when
 * reading and id when writing.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.classifieds.model.Classified
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object ClassifiedStatusJsonAdapter {
    @FromJson
    fun fromJson(id: Int): Classified.Status {
        return Classified.Status.getType(id)
    }

    @ToJson
    fun toJson(value: Classified.Status): Int {
        return value.id
    }
}
