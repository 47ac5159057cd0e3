/*
 * Converts EventStockPhotosWrapper to and from a JSON object with one required event key, and
 * hands its contents to Moshi's StockPhotos adapter. Unknown keys are skipped, and the wrapper is
 * built with a plain constructor call.
 */
package com.welrotra.event.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventStockPhotosWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventStockPhotosWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event")

    private val stockPhotosAdapter: JsonAdapter<StockPhotos> = moshi.adapter(StockPhotos::class.java,
            emptySet(), "event")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("EventStockPhotosWrapper").append(')') }

    override fun fromJson(reader: JsonReader): EventStockPhotosWrapper {
        var event: StockPhotos? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null value fails at once, and the error names both the property and
                // the JSON key.
                0 -> event = this.stockPhotosAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("event", "event", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventStockPhotosWrapper(
                event = event ?: throw Util.missingProperty("event", "event", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventStockPhotosWrapper?) {
        // A null wrapper is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        this.stockPhotosAdapter.toJson(writer, value.event)
        writer.endObject()
    }
}
