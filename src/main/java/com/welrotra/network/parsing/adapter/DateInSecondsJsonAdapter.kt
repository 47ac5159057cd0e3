package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

/**
 * Adapter class between Date and epoch time in seconds
 */
object DateInSecondsJsonAdapter {
    /**
     * The sub-second part is dropped: Date(90_500) is written as 90 and read back as Date(90_000).
     */
    @ToJson @Suppress("MaxLineLength")
    fun toJson(@SecondsToMs value: Date): Long = value.time / 1000L

    @SecondsToMs
    @FromJson @Suppress("MaxLineLength")
    fun fromJson(value: Long): Date = Date(value * 1000L)
}
