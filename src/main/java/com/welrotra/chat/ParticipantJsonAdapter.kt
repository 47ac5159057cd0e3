/*
 * Converts Participant to and from JSON objects whose keys are listed in options. fromJson walks
 * the object once, keeps each recognised value in a local and clears one mask bit per key seen,
 * then builds the object through Kotlin's default-arguments constructor so absent keys keep their
 * declared defaults. That constructor is found by reflection once and cached in constructorRef.
 * toJson writes all seven keys in a fixed order.
 */
package com.welrotra.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParticipantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Participant>() {
    /**
     * Each key's position is the index selectName returns, so this order must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "participant_id",
            "participant_type", "entity_url", "is_current_participant", "photo_url", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "participantType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isCurrentParticipant")

    /**
     * Volatile so a constructor found on one thread is seen on others; if two threads race, each
     * looks it up and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<Participant>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Participant").append(')')
    }

    override fun fromJson(reader: JsonReader): Participant {
        var name: String? = null
        var participantId: String? = null
        var participantType: Int? = 0
        var entityUrl: String? = null
        var isCurrentParticipant: Boolean? = false
        var photoUrl: String? = null
        var description: String? = null
        // A set bit means the field was absent and its default is used
        var mask1: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, so extra JSON fields
            // are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    // Example: an object with only name and participant_type clears bits 1 and 4
                    // of -1, leaving -6, so the other five fields take their defaults.
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    participantId = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    // An explicit JSON null is rejected here rather than falling back to 0; only
                    // an absent key gives the default.
                    participantType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participantType",
                            "participant_type",
                            reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    entityUrl = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    // As with participant_type, a JSON null is an error, not a false.
                    isCurrentParticipant = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCurrentParticipant",
                            "is_current_participant",
                            reader)
                    mask1 = mask1 and 0x10.inv()
                }
                5 -> {
                    photoUrl = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                6 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // The signature is the seven properties followed by an Int mask and the marker type, which
        // is what Kotlin's default-arguments constructor takes.
        @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
                Participant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                java.lang.Integer.TYPE, String::class.java, java.lang.Boolean.TYPE,
                String::class.java, String::class.java, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
        // Locals for absent fields are passed but ignored because their mask bits are still set;
        // the marker argument is null.
        return localConstructor.newInstance(
                name,
                participantId,
                participantType,
                entityUrl,
                isCurrentParticipant,
                photoUrl,
                description,
                mask1,
                null)
    }

    /**
     * A null participant is refused; callers that may hold null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Participant?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options, with null properties
        // handed to the writer as nulls.
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("participant_id")
        this.nullableStringAdapter.toJson(writer, value.participantId)
        writer.name("participant_type")
        this.intAdapter.toJson(writer, value.participantType)
        writer.name("entity_url")
        this.nullableStringAdapter.toJson(writer, value.entityUrl)
        writer.name("is_current_participant")
        this.booleanAdapter.toJson(writer, value.isCurrentParticipant)
        writer.name("photo_url")
        this.nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
