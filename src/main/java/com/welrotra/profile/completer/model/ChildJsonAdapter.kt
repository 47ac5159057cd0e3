/*
 * Converts a Child to and from a JSON object with the keys id, first_name, date_of_birth and
 * photo, using Moshi adapters fetched once in init. fromJson keeps each value it reads in a local
 * and clears that parameter's bit in an int mask. It then builds the Child through a reflected
 * constructor that takes the mask, so parameters that were not read get the class's defaults.
 */
package com.welrotra.profile.completer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class ChildJsonAdapter(moshi: Moshi) : JsonAdapter<Child>() {
    private val options: JsonReader.Options
    private val longAdapter: JsonAdapter<Long>
    private val stringAdapter: JsonAdapter<String>
    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<Child>? = null
    override fun toString(): String {
        return StringBuilder(27)
                .append("GeneratedJsonAdapter(").append("Child").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): Child {
        // When id is absent, bit 0 stays set, so this 0L only fills the primitive slot and the
        // constructor applies its own default.
        var id: Long? = 0L
        reader.beginObject()
        // Cleared bits mark parameters read from the JSON; set bits take their defaults.
        var mask0 = -1
        var name: String? = null
        var dateOfBirth: String? = null
        var photoUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // The non-null adapter still returns null for a JSON null, so a null id or
                    // first_name fails here with Moshi's unexpected-null error naming both the
                    // property and the key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "first_name", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dateOfBirth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // This loop can clear only bits 0 to 2; every higher bit of mask0 stays set.
                3 -> photoUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = Child::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // Arguments follow the constructor's order: the four values, null for the extra Int
        // parameter, then the mask and null for the marker.
        val result = constructorRef.newInstance(id, name, dateOfBirth, photoUrl, null, mask0, null)
        return result as Child
    }

    override fun toJson(writer: JsonWriter, value: Child?) {
        // A null value throws here, so this method never writes a bare JSON null itself.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value!!.id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("date_of_birth")
        // A null dateOfBirth or photoUrl goes through the nullable adapter, and whether its key is
        // then emitted follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.dateOfBirth)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.endObject()
    }

    init {
        // The key order fixes the indices that selectName returns; for example, first_name gives
        // 1, so its value lands in name.
        options = JsonReader.Options.of("id", "first_name", "date_of_birth", "photo")
        longAdapter = moshi.adapter(Long::class.java, emptySet(), "id")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "dateOfBirth")
    }
}
