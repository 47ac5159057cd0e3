/*
 * Converts ChatCollectionResource to and from JSON with Moshi, handing the meta object and chats
 * list to adapters looked up from the supplied Moshi. Reading records which keys were present in a
 * bitmask and passes it to the Kotlin default-argument constructor. That constructor is found by
 * reflection once and then cached, so absent fields take their declared defaults. Writing names
 * both keys in a fixed order.
 */
package com.welrotra.chat.model

import com.welrotra.chat.ChatSummary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatCollectionResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ChatCollectionResource>() {
    /**
     * Index order here (meta 0, chats 1) must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta",
            "chats")

    private val nullableChatCollectionResourceMetaAdapter:
            JsonAdapter<ChatCollectionResourceMeta?> =
            moshi.adapter<ChatCollectionResourceMeta?>(ChatCollectionResourceMeta::class.java,
            emptySet(), "meta")

    private val nullableListOfChatSummaryAdapter: JsonAdapter<MutableList<ChatSummary>?> =
            moshi.adapter<MutableList<ChatSummary>?>(Types.newParameterizedType(MutableList::class.java,
            ChatSummary::class.java), emptySet(), "chats")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChatCollectionResource>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChatCollectionResource").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatCollectionResource {
        reader.beginObject()
        var meta: ChatCollectionResourceMeta? = null
        var chats: MutableList<ChatSummary>? = null
        // Every bit starts set, meaning "use the default", and each key read clears its own bit.
        // With only chats present, bit 1 is cleared and mask0 becomes -3, so meta keeps its
        // default null.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    meta = nullableChatCollectionResourceMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    chats = nullableListOfChatSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ChatCollectionResource> = this.constructorRef ?:
                ChatCollectionResource::class.java.getDeclaredConstructor(
                ChatCollectionResourceMeta::class.java, MutableList::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The trailing null fills the marker parameter that the default-argument constructor's
        // signature requires.
        return localConstructor.newInstance(
        meta,
                chats,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: ChatCollectionResource?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        nullableChatCollectionResourceMetaAdapter.toJson(writer, value.meta)
        writer.name("chats")
        nullableListOfChatSummaryAdapter.toJson(writer, value.chats)
        writer.endObject()
    }
}
