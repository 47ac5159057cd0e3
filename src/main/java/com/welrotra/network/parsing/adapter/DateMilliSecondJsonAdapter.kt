/*
 * Converts Long values marked @SecondsToMs between seconds in JSON and milliseconds in memory.
 * Writing truncates, so 1500 ms becomes 1.
 */
package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object DateMilliSecondJsonAdapter {
    @ToJson
    fun toJson(@SecondsToMs milliSeconds: Long): Long {
        return milliSeconds / 1000L
    }

    @FromJson
    @SecondsToMs
    fun fromJson(seconds: Long): Long {
        return seconds * 1000L
    }
}
