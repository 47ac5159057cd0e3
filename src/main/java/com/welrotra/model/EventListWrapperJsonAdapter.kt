/*
 * Converts EventListWrapper objects to and from a JSON object that holds an "events" list and a
 * "duplicates" map from numeric keys to lists of events. Reading accepts keys in any order, skips
 * unknown keys, and fails if either value is null or absent. Writing always emits events first,
 * then duplicates.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventListWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventListWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("events", "duplicates")

    private val listOfEvent2Adapter: JsonAdapter<List<Event2>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Event2::class.java),
            emptySet(), "events")

    /**
     * JSON object keys are strings, so Moshi reads a key such as "42" as the Long 42 and writes it
     * back as a string name.
     */
    private val mapOfLongListOfEvent2Adapter: JsonAdapter<Map<Long, List<Event2>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, Long::class.javaObjectType,
            Types.newParameterizedType(List::class.java, Event2::class.java)),
            emptySet(), "duplicates")

    override fun toString(): String {
        // A capacity of 38 is the exact length: 21 for the prefix, 16 for the type name and 1 for
        // the parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("EventListWrapper").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EventListWrapper {
        var events: List<Event2>? = null
        var duplicates: Map<Long, List<Event2>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> events = listOfEvent2Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "events", "events", reader)
                1 -> duplicates = mapOfLongListOfEvent2Adapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("duplicates", "duplicates", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventListWrapper(
            events = events ?: throw Util.missingProperty("events", "events", reader),
            duplicates = duplicates ?: throw Util.missingProperty("duplicates", "duplicates",
            reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventListWrapper?) {
        // Nulls are rejected rather than written as JSON null. Callers that need null output must
        // use this adapter's nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfEvent2Adapter.toJson(writer, value.events)
        writer.name("duplicates")
        mapOfLongListOfEvent2Adapter.toJson(writer, value.duplicates)
        writer.endObject()
    }
}
