/*
 * Serializes a TrackingEvent to a JSON object with the keys event, timestamp and body, and hands
 * each value to an adapter obtained from the given Moshi instance. The nested Factory returns this
 * adapter wrapped with nullSafe whenever Moshi asks for the TrackingEvent type. A null event
 * requested through the factory is therefore written as JSON null and never reaches the exception
 * in toJson.
 */
package com.welrotra.network.parsing.adapter

import com.welrotra.tracking.TrackingEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * Writes [TrackingEvent] as JSON with its event, timestamp and body; reading is not supported.
 */
class TrackingEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackingEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "timestamp", "body")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "event")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")
    /**
     * The requested type is Map<String, Any>, so Moshi writes each body value according to its
     * runtime type.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "body")

    @Volatile
    private var constructorRef: Constructor<TrackingEvent>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TrackingEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): TrackingEvent? {
        throw NotImplementedError("Not yet implemented")
    }

    override fun toJson(writer: JsonWriter, value: TrackingEvent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("body")
        mapOfStringNullableAnyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    object Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Only the raw type is compared and the annotations are ignored, so a parameterized or
            // qualifier-annotated TrackingEvent also gets this adapter.
            return if (Types.getRawType(type) == TrackingEvent::class.java) {
                TrackingEventJsonAdapter(moshi).nullSafe()
            } else {
                null
            }
        }
    }
}
