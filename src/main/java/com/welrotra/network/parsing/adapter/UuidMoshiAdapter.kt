/*
 * Lets Moshi read and write UUID values as their standard string form; an invalid string makes
 * UUID.fromString throw.
 */
package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

object UuidMoshiAdapter {
    @ToJson
    fun toJson(value: UUID): String {
        return value.toString()
    }

    @FromJson
    fun fromJson(value: String): UUID {
        return UUID.fromString(value)
    }
}
