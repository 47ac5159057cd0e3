/*
 * Converts ChatSummary to and from JSON with Moshi. fromJson matches each key to an index, decodes
 * the value with one of three shared delegate adapters, and clears a bit in a mask for every key
 * it sees. It then calls ChatSummary's defaults constructor, which fills every property whose bit
 * is still set with its Kotlin default. That constructor is found by reflection on first use and
 * cached. toJson writes all nine keys in one fixed order.
 */
package com.welrotra.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * json adapter for [ChatSummary]
 */
internal class ChatSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatSummary>() {

    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches in fromJson: "subject" is 0 and "chat_id" is 8. Reordering the names hands values
     * to the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subject",
        "last_message_relative_time",
        "last_message_detail",
        "participant_detail",
        "participant_photo_url",
        "participant_ids",
        "has_unread_messages",
        "resource_url",
        "chat_id"
    )

    /**
     * This one adapter decodes all seven nullable String properties, not only subject.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subject"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "participantIds"
    )

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null can be stored.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasUnreadMessages"
    )

    /**
     * Written without a lock, so two threads may each look the constructor up once, but both get
     * an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<ChatSummary>? = null

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("ChatSummary")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ChatSummary {
        var subject: String? = null
        var lastMessageRelativeTime: String? = null
        var lastMessageDetail: String? = null
        var participantDetail: String? = null
        var participantPhotoUrl: String? = null
        var participantIds: List<String>? = null
        var hasUnreadMessages: Boolean? = null
        var resourceUrl: String? = null
        var chatId: String? = null

        // -1 sets every bit, marking every parameter as missing. For JSON holding only subject and
        // chat_id, the mask ends as -1 with bits 0x1 and 0x100 cleared, so the other seven
        // properties take their defaults.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key, and that branch skips both the key and its
            // value.
            when (reader.selectName(options)) {
                0 -> { subject = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv() }
                1 -> { lastMessageRelativeTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv() }
                2 -> { lastMessageDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv() }
                3 -> { participantDetail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv() }
                4 -> { participantPhotoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv() }
                5 -> { participantIds = listOfStringAdapter.fromJson(reader)
                    // participantIds is non-null in ChatSummary, so an explicit JSON null throws,
                    // while a missing key leaves the emptyList default.
                    if (participantIds == null) {
                        throw Util.unexpectedNull("participantIds", "participant_ids", reader)
                    }
                    mask = mask and 0x00000020.inv() }
                6 -> { hasUnreadMessages = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv() }
                7 -> { resourceUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv() }
                8 -> { chatId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()
        // The field is copied into a local so it is read only once.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameters are the nine property types in declaration order, then the Int mask
            // and the marker. Any change to ChatSummary's properties must be made here as well.
            localConstructor = ChatSummary::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }

        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            subject, lastMessageRelativeTime, lastMessageDetail, participantDetail,
            participantPhotoUrl, participantIds, hasUnreadMessages, resourceUrl, chatId,
            mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatSummary?) {
        this.apply {
            // A null value is rejected here, so nullable ChatSummary values need a nullSafe()
            // wrapper.
            val v = value
                ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            writer.beginObject()
            writer.name("subject")
            nullableStringAdapter.toJson(writer, v.subject)
            writer.name("last_message_relative_time")
            nullableStringAdapter.toJson(writer, v.lastMessageRelativeTime)
            writer.name("last_message_detail")
            nullableStringAdapter.toJson(writer, v.lastMessageDetail)
            writer.name("participant_detail")
            nullableStringAdapter.toJson(writer, v.participantDetail)
            writer.name("participant_photo_url")
            nullableStringAdapter.toJson(writer, v.participantPhotoUrl)
            writer.name("participant_ids")
            listOfStringAdapter.toJson(writer, v.participantIds)
            writer.name("has_unread_messages")
            nullableBooleanAdapter.toJson(writer, v.hasUnreadMessages)
            writer.name("resource_url")
            nullableStringAdapter.toJson(writer, v.resourceUrl)
            writer.name("chat_id")
            nullableStringAdapter.toJson(writer, v.chatId)
            writer.endObject()
        }
    }
}
