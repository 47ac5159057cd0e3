/*
 * Converts ChatMessage objects to and from a JSON object with the keys body,
 * participant_entity_url, creation_date and participant, using per-type adapters taken from Moshi
 * at construction. Reading stores each known value in a local and clears that parameter's bit in a
 * mask. The mask then goes to ChatMessage's default-argument constructor, which is looked up by
 * reflection once and cached, so any key that is absent keeps its Kotlin default. Writing emits
 * all four keys in a fixed order.
 */
package com.welrotra.chat.model

import com.welrotra.chat.Participant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

class ChatMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatMessage>() {
    /**
     * Cached reflective constructor; volatile so a lookup made on one thread is seen by others,
     * and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChatMessage>? = null

    /**
     * selectName returns indexes in this order, 0 for body through 3 for participant, and the when
     * branches below must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body",
            "participant_entity_url", "creation_date", "participant")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "body")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
            moshi.adapter<DateTime?>(DateTime::class.java, emptySet(), "creationDate")

    private val nullableParticipantAdapter: JsonAdapter<Participant?> =
            moshi.adapter<Participant?>(Participant::class.java, emptySet(), "participant")

    /**
     * Capacity 33 is the exact length of the result: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ChatMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatMessage {
        var body: String? = null
        var participantEntityUrl: String? = null
        var creationDate: DateTime? = null
        var participant: Participant? = null
        // A cleared bit marks a parameter that was read; set bits take their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: an object with only body and participant clears bits 0 and 3, turning -1
            // into -10, so only participantEntityUrl and creationDate get defaults. An explicit
            // JSON null still clears its bit and passes null instead of the default, and a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    participantEntityUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    creationDate = nullableDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    participant = nullableParticipantAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // The arguments are the four fields, the mask, and a marker slot that is passed as null.
        val localConstructor: Constructor<ChatMessage> = this.constructorRef ?:
                ChatMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        DateTime::class.java, Participant::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(body, participantEntityUrl, creationDate, participant, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ChatMessage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("participant_entity_url")
        nullableStringAdapter.toJson(writer, value.participantEntityUrl)
        writer.name("creation_date")
        nullableDateTimeAdapter.toJson(writer, value.creationDate)
        writer.name("participant")
        nullableParticipantAdapter.toJson(writer, value.participant)
        writer.endObject()
    }
}
