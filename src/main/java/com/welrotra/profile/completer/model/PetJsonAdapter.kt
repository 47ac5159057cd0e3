/*
 * Reads and writes a Pet as a JSON object with the keys id, breed, animal_type, name and photo.
 * fromJson stores the value of each recognised key in a local and clears that parameter's bit in
 * mask0. It then passes the values and the mask to Pet's reflected default-argument constructor,
 * which is cached in constructorRef after the first parse. Any key that never appears keeps its
 * bit set, so Pet's declared default is used for it. toJson writes all five keys in the same
 * order.
 */
package com.welrotra.profile.completer.model

import com.welrotra.network.ApiConstants
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class PetJsonAdapter(moshi: Moshi) : JsonAdapter<Pet>() {
    private val options: JsonReader.Options
    private val longAdapter: JsonAdapter<Long>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullablePetTypeAdapter: JsonAdapter<ApiConstants.PetType?>

    @Volatile
    private var constructorRef: Constructor<Pet>? = null
    override fun toString(): String {
        return StringBuilder(25)
                .append("GeneratedJsonAdapter(").append("Pet").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): Pet {
        // With no id key, bit 0 stays set and the constructor uses DEFAULT_ID, so the result's id
        // is -1, not 0.
        var id: Long? = 0L
        reader.beginObject()
        // Cleared bits mark parameters read from the JSON; set bits take their defaults.
        var mask0 = -1
        var breed: String? = null
        var type: ApiConstants.PetType? = null
        var name: String? = null
        var photoUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // Only id rejects a JSON null. Explicit nulls for the other keys still clear
                    // their bits and are stored as null.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    breed = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullablePetTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = Pet::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, ApiConstants.PetType::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // For {"id":5,"name":"Rex"}, mask0 ends as -1 with bits 0 and 3 cleared, which is
        // 0xfffffff6 or -10. Pet then gets id 5 and name Rex, while breed, type and photoUrl take
        // their null defaults.
        val result = constructorRef.newInstance(id, breed, type, name, photoUrl, mask0, null)
        return result as Pet
    }

    override fun toJson(writer: JsonWriter, value: Pet?) {
        // A null value throws here, so this method never writes a bare JSON null itself.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value!!.id)
        writer.name("breed")
        nullableStringAdapter.toJson(writer, value.breed)
        writer.name("animal_type")
        // Null properties go through the nullable adapters, and whether their keys are emitted
        // depends on the writer's serializeNulls setting.
        nullablePetTypeAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.endObject()
    }

    init {
        // The key order must match the when branches in fromJson; for example, animal_type gives
        // index 2 and fills type.
        options = JsonReader.Options.of("id", "breed", "animal_type", "name", "photo")
        longAdapter = moshi.adapter(Long::class.java, emptySet(), "id")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "breed")
        nullablePetTypeAdapter = moshi.adapter(ApiConstants.PetType::class.java, emptySet(), "type")
    }
}
