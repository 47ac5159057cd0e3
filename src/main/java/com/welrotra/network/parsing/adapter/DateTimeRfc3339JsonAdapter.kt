/*
 * Reads and writes Joda DateTime values as ISO 8601 strings without milliseconds, always
 * formatting in UTC.
 */
package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Adapter class between [DateTime] and RFC 3339 date strings
 */
object DateTimeRfc3339JsonAdapter {
    /**
     * A DateTime at 10:00:00.750+02:00 prints as 08:00:00Z; the milliseconds are dropped.
     */
    @ToJson
    fun toJson(value: DateTime): String = ISODateTimeFormat.dateTimeNoMillis().withZoneUTC().print(value)

    /**
     * The parser expects the no-millis pattern, and withZoneUTC gives the result in UTC whatever
     * offset the string carries.
     */
    @FromJson
    fun fromJson(value: String): DateTime = DateTime.parse(value, ISODateTimeFormat.dateTimeNoMillis()
            .withZoneUTC())
}
