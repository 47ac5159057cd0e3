/*
 * Reads and writes ChatCollectionResourceMeta as a JSON object whose three keys all hold nullable
 * strings. fromJson tracks the keys it saw in a bitmask and builds the object through the cached
 * default-argument constructor, so missing keys fall back to null. toJson writes the three names
 * in a fixed order.
 */
package com.welrotra.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatCollectionResourceMetaJsonAdapter(moshi: Moshi) : JsonAdapter<ChatCollectionResourceMeta>() {
    /**
     * Positions 0 to 2 pick the branches of the when in fromJson and must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next_page",
            "last_chat_timestamp", "archived_chats_url")

    /**
     * One adapter is reused for all three fields because they share the String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "nextPage")

    @Volatile
    private var constructorRef: Constructor<ChatCollectionResourceMeta>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChatCollectionResourceMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatCollectionResourceMeta {
        reader.beginObject()
        var nextPage: String? = null
        var lastChatTimestamp: String? = null
        var archivedChatsUrl: String? = null
        // Bits 0, 1 and 2 stand for next_page, last_chat_timestamp and archived_chats_url, and a
        // set bit tells the constructor to use the default. If only last_chat_timestamp arrives,
        // 0xfffffffd clears bit 1, giving -3, and the other two fields stay null.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nextPage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lastChatTimestamp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    archivedChatsUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Looked up once and cached in the volatile field; the Int and marker parameters belong to
        // the default-argument constructor.
        val localConstructor: Constructor<ChatCollectionResourceMeta> = this.constructorRef ?:
                ChatCollectionResourceMeta::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
        nextPage,
                lastChatTimestamp,
                archivedChatsUrl,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: ChatCollectionResourceMeta?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_page")
        nullableStringAdapter.toJson(writer, value.nextPage)
        writer.name("last_chat_timestamp")
        nullableStringAdapter.toJson(writer, value.lastChatTimestamp)
        writer.name("archived_chats_url")
        nullableStringAdapter.toJson(writer, value.archivedChatsUrl)
        writer.endObject()
    }
}
