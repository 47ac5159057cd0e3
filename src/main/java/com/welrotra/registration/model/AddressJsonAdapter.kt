/*
 * Converts between JSON objects and Address values, using the snake_case keys listed in options.
 * fromJson walks the object's entries and decodes each known key with a shared String or Long
 * adapter. It records which keys it saw in a bit mask, then builds the Address through the Kotlin
 * default-arguments constructor, which is looked up reflectively once and cached, so keys absent
 * from the JSON take the class's declared defaults. toJson writes all eight keys in a fixed order.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
    private val options: JsonReader.Options = JsonReader.Options.of("city", "state", "display_address", "unit", "zip", "residence_id", "street_address", "neighbor_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
             "city")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
             "residenceId")

    /**
     * Reused across calls. Volatile makes a stored constructor visible to other threads; if two
     * threads race on the first call, each looks it up and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Address").append(')')
        }

    override fun fromJson(reader: JsonReader): Address {
        // Each of the low eight bits stands for one constructor parameter, in options order. A set
        // bit asks the constructor for that parameter's default, so starting at -1 means every
        // parameter uses its default until its key is read.
        var mask0 = -1
        var city: String? = null
        var state: String? = null
        var displayAddress: String? = null
        var unit: String? = null
        var zip: String? = null
        var residenceId: Long? = 0L
        var streetAddress: String? = null
        var neighborhoodId: Long? = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 makes the constructor use the decoded city, even when the
                    // JSON value was null.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    displayAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    // An explicit null for residence_id is rejected here, while an absent key
                    // keeps bit 5 set and falls back to the default.
                    residenceId = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("residenceId", "residence_id", reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    streetAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    // The same rule as residence_id applies: a JSON null throws, and a missing
                    // neighbor_id leaves bit 7 set.
                    neighborhoodId = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("neighborhoodId", "neighbor_id", reader)
                    mask0 = mask0 and (128.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the constructor's shape: the eight properties, then the
        // Int mask, then the marker type.
        val localConstructor: Constructor<Address> = this.constructorRef ?:
                Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: if the JSON holds only city and zip, mask0 is -1 & ~1 & ~16 = -18, so those two
        // values are used and the other six parameters take their defaults. The trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            city,
            state,
            displayAddress,
            unit,
            zip,
            residenceId,
            streetAddress,
            neighborhoodId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("display_address")
        nullableStringAdapter.toJson(writer, value.displayAddress)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("residence_id")
        longAdapter.toJson(writer, value.residenceId)
        writer.name("street_address")
        nullableStringAdapter.toJson(writer, value.streetAddress)
        writer.name("neighbor_id")
        longAdapter.toJson(writer, value.neighborhoodId)
        writer.endObject()
    }
}
