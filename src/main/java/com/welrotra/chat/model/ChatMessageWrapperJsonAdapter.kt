/*
 * Converts ChatMessageWrapper to and from a JSON object whose only key, message, is handled by the
 * ChatMessage adapter obtained from Moshi. Reading fails on a null or absent message, and writing
 * fails on a null wrapper.
 */
package com.welrotra.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatMessageWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatMessageWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val chatMessageAdapter: JsonAdapter<ChatMessage> = moshi.adapter<ChatMessage>(ChatMessage::class.java,
            emptySet(), "message")

    /**
     * Capacity 40 is the exact length of the result: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChatMessageWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatMessageWrapper {
        var message: ChatMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once, and if the key repeats, the last value
                    // wins.
                    message = chatMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
                            reader)
                }
            }
        }
        reader.endObject()
        // If message is still null here, the key never appeared, and a missing-property error is
        // thrown.
        return ChatMessageWrapper(
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatMessageWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        chatMessageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
