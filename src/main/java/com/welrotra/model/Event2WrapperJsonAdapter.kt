/*
 * Converts Event2Wrapper objects to and from a JSON object with an "event" key and a
 * "neighborhoods" key, and hands each value to its own nested Moshi adapter. fromJson fills two
 * nullable locals while it reads keys in any order. It builds the wrapper only after the object
 * closes, so both keys are required. toJson writes both keys back in a fixed order.
 */
package com.welrotra.model

import com.welrotra.model.audience.Neighborhood
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Event2WrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event2Wrapper>() {

    /**
     * selectName returns 0 for "event", 1 for "neighborhoods" and -1 for any other key, so the
     * order of these names must match the when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("event", "neighborhoods")

    private val event2Adapter: JsonAdapter<Event2> =
            moshi.adapter(Event2::class.java, emptySet(), "event")

    private val mapOfStringNeighborhoodAdapter:
            JsonAdapter<Map<String, Neighborhood>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Neighborhood::class.java), emptySet(),
            "neighborhoods")

    override fun toString(): String {
        // A capacity of 35 fits the result exactly: 21 characters for the prefix, 13 for the type
        // name and 1 for the closing parenthesis.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("Event2Wrapper").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Event2Wrapper {
        var event: Event2? = null
        var neighborhoods: Map<String, Neighborhood>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. A key that never appears is caught only after
                // the loop. If a key is repeated, its last value is kept.
                0 -> event = event2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                        "event", reader)
                1 -> neighborhoods = mapOfStringNeighborhoodAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("neighborhoods", "neighborhoods", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Event2Wrapper(
            event = event ?: throw Util.missingProperty("event", "event", reader),
            neighborhoods = neighborhoods ?: throw Util.missingProperty("neighborhoods",
                    "neighborhoods", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Event2Wrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        event2Adapter.toJson(writer, value.event)
        writer.name("neighborhoods")
        mapOfStringNeighborhoodAdapter.toJson(writer, value.neighborhoods)
        writer.endObject()
    }
}
