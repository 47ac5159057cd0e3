/*
 * Converts a SingleChannelResponse to and from a JSON object with one recognised key, "channel".
 * The Channel adapter is fetched from Moshi once, at construction, and both directions reuse it.
 * Reading collects the value in a local and builds the response only after the closing brace.
 * Writing emits that single field.
 */
package com.welrotra.channels.repository

import com.welrotra.channels.Channel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleChannelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SingleChannelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel")

    private val nullableChannelAdapter: JsonAdapter<Channel?>

    init {
        val __type = Channel::class.java
        val __parameters = emptySet<Annotation>()
        this.nullableChannelAdapter = moshi.adapter<Channel?>(__type, __parameters, "channel")
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SingleChannelResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SingleChannelResponse {
        var channel: Channel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "channel" and -1 for any other name. A missing key or a
            // JSON null leaves channel null instead of failing. If the key appears twice, the
            // later value wins.
            when (reader.selectName(this.options)) {
                0 -> channel = this.nullableChannelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SingleChannelResponse(
            channel = channel
        )
    }

    override fun toJson(writer: JsonWriter, value: SingleChannelResponse?) {
        // A null response is rejected before anything is written, so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("channel")
        this.nullableChannelAdapter.toJson(writer, value.channel)
        writer.endObject()
    }
}
