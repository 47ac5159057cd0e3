/*
 * Converts between JSON objects and AddressModelWrapper values, mapping "addresses" to a list of
 * AddressModel and "stop_words" to a list of strings. Each list goes through a list adapter
 * obtained from Moshi. fromJson records which keys were present in a bit mask and passes it, with
 * the values, to the default-arguments constructor, which is resolved reflectively on first use
 * and cached.
 */
package com.welrotra.registration.model

import com.welrotra.nux.model.AddressModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AddressModelWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AddressModelWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("addresses", "stop_words")

    /**
     * Built from a parameterized List type so that Moshi supplies the element adapter. Both list
     * adapters accept null, so neither key is ever rejected for a null value.
     */
    private val nullableListOfAddressModelAdapter: JsonAdapter<List<AddressModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AddressModel::class.java),
            emptySet(), "addresses")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "stopWords")

    @Volatile
    private var constructorRef: Constructor<AddressModelWrapper>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AddressModelWrapper").append(')')
        }

    override fun fromJson(reader: JsonReader): AddressModelWrapper {
        // Bit 0 tracks addresses and bit 1 tracks stop_words.
        var mask0 = -1
        var addresses: List<AddressModel>? = null
        var stopWords: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addresses = nullableListOfAddressModelAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    stopWords = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<AddressModelWrapper> = this.constructorRef ?:
                AddressModelWrapper::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Example: a body with only stop_words leaves mask0 at -1 & ~2 = -3, so stopWords is used
        // and addresses takes its default. A key that is present with a JSON null still clears its
        // bit and passes null.
        return localConstructor.newInstance(
            addresses,
            stopWords,
            mask0,
            null
        )
    }

    /**
     * Both keys are written whatever their values, with addresses first.
     */
    override fun toJson(writer: JsonWriter, value: AddressModelWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addresses")
        nullableListOfAddressModelAdapter.toJson(writer, value.addresses)
        writer.name("stop_words")
        nullableListOfStringAdapter.toJson(writer, value.stopWords)
        writer.endObject()
    }
}
