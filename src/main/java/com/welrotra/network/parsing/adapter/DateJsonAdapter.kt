package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

/**
 * Adapter class between Date and epoch time
 */
object DateJsonAdapter {
    @ToJson
    fun toJson(value: Date): Long = value.time

    @FromJson
    fun fromJson(value: Long): Date = Date(value)
}
