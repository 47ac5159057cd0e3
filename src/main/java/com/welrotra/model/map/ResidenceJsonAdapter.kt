/*
 * Converts Residence objects to and from JSON with six snake_case keys, sharing one Long adapter
 * among id, plot_id and occupancy_status. fromJson walks the object, checks that each non-nullable
 * value is not null, and clears one bit of a mask per key it sees. It then calls a cached
 * reflected constructor that applies Kotlin defaults for the keys that were absent. toJson emits
 * all six keys in declaration order.
 */
package com.welrotra.model.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResidenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Residence>() {
    /**
     * The index returned by selectName for these names drives the when branches in fromJson, so
     * inserting or reordering a name means renumbering the branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "short_address",
        "unit_number", "plot_id", "occupancy_status", "recently_invited")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "shortAddress")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unitNumber")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "recentlyInvited")

    @Volatile
    private var constructorRef: Constructor<Residence>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Residence").append(')')
    }

    override fun fromJson(reader: JsonReader): Residence {
        // The primitive placeholders start at 0L or false. They reach the constructor only as
        // filler when the matching mask bit asks for the default.
        var id: Long? = 0L
        var shortAddressString: String? = null
        var unitNumber: String? = null
        var plotId: Long? = 0L
        var occupancyStatus: Long? = 0L
        var recentlyInvited: Boolean? = false
        // Bit n stands for option n. Example: all six keys present give -1 and ~0x3F = -64; with
        // unit_number missing, bit 4 stays set, giving -60, so unit number takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Every key except unit_number rejects an explicit JSON null with a
                    // JsonDataException that names both the property and the JSON key.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    shortAddressString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shortAddress", "short_address", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    unitNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // plot_id and occupancy_status reuse the id adapter; only the names passed to
                    // unexpectedNull differ.
                    plotId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "plotId", "plot_id", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    occupancyStatus = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "occupancyStatus", "occupancy_status", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    recentlyInvited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recentlyInvited", "recently_invited", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    // Both the name and its whole value are consumed, so extra keys, including
                    // nested objects, are ignored without breaking the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Invoke the synthetic defaults constructor with the mask of present values.
        val localConstructor = constructorRef ?: Residence::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            id,
            shortAddressString,
            unitNumber,
            plotId,
            occupancyStatus,
            recentlyInvited,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected outright rather than written as JSON null, so callers that need
     * nulls must use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Residence?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("short_address")
        stringAdapter.toJson(writer, value.shortAddress)
        writer.name("unit_number")
        nullableStringAdapter.toJson(writer, value.unitNumber)
        writer.name("plot_id")
        longAdapter.toJson(writer, value.plotId)
        writer.name("occupancy_status")
        longAdapter.toJson(writer, value.occupancyStatus)
        writer.name("recently_invited")
        booleanAdapter.toJson(writer, value.recentlyInvited)
        writer.endObject()
    }
}
