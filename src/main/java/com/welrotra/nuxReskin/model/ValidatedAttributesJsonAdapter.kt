/*
 * Reads and writes ValidatedAttributes as a JSON object. fromJson walks the keys and matches each
 * against a fixed name table. It decodes each value with a shared nullable adapter and clears that
 * key's bit in a mask. The values and the mask then go to the data class's default-argument
 * constructor, which is found by reflection once and then cached. toJson writes the properties
 * back under the same names.
 */
package com.welrotra.nuxReskin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidatedAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatedAttributes>() {
    /**
     * The index order here must match the when branches in fromJson: index 0 is firstName and
     * index 6 is socialId, so reordering would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clean_first", "clean_last",
            "clean_invite_code", "clean_email", "residence_id", "gender", "clean_social_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    /**
     * Uses the boxed Long class so that the adapter yields Long? and a JSON null becomes a null
     * residenceId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "residenceId")

    @Volatile
    private var constructorRef: Constructor<ValidatedAttributes>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ValidatedAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidatedAttributes {
        var firstName: String? = null
        var lastName: String? = null
        var inviteCode: String? = null
        var email: String? = null
        var residenceId: Long? = null
        var gender: String? = null
        var socialId: String? = null
        // A set bit tells the default constructor to use the parameter's default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks the key as present, so even an explicit JSON null
                    // replaces the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    inviteCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    residenceId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    socialId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested or not, are
                    // consumed so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin's synthetic default-argument constructor takes the seven values, the mask and a
        // marker. For example, input holding only clean_first and residence_id leaves mask = -1
        // and ~1 and ~16 = -18, so lastName, inviteCode, gender and socialId become "", email
        // becomes null, and the two parsed values are kept.
        val localConstructor : Constructor<ValidatedAttributes> =
                this.constructorRef ?: ValidatedAttributes::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        String::class.java, Long::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(
                firstName,
                lastName,
                inviteCode,
                email,
                residenceId,
                gender,
                socialId,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidatedAttributes?) {
        // A null object cannot be written by this adapter; a null value has to go through the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clean_first")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("clean_last")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("clean_invite_code")
        nullableStringAdapter.toJson(writer, value.inviteCode)
        writer.name("clean_email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("residence_id")
        nullableLongAdapter.toJson(writer, value.residenceId)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("clean_social_id")
        nullableStringAdapter.toJson(writer, value.socialId)
        writer.endObject()
    }
}
