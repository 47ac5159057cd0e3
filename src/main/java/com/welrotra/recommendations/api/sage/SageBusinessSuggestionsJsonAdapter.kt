/*
 * Converts SageBusinessSuggestions to and from a JSON object with sage_tag_found and businesses
 * keys, mapping sage_tag_found onto isBusinessDetected. fromJson decodes each known key with its
 * own adapter, skips unknown keys, and tracks in mask0 which keys appeared. The values and the
 * mask go to the class's default-argument constructor. That constructor is looked up reflectively
 * and cached in constructorRef, so keys missing from the input fall back to declared defaults.
 * toJson writes both keys in a fixed order.
 */
package com.welrotra.recommendations.api.sage

import com.welrotra.recommendations.api.sage.SageBusinessSuggestions.SuggestedBusiness
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SageBusinessSuggestionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SageBusinessSuggestions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sage_tag_found", "businesses")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isBusinessDetected")

    /**
     * Built for the parameterized type List<SuggestedBusiness>, so decoding each element is
     * delegated to whatever adapter Moshi supplies for SuggestedBusiness.
     */
    private val nullableListOfSuggestedBusinessAdapter: JsonAdapter<List<SuggestedBusiness>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SuggestedBusiness::class.java),
            emptySet(), "businesses")

    @Volatile
    private var constructorRef: Constructor<SageBusinessSuggestions>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SageBusinessSuggestions").append(')')
    }

    override fun fromJson(reader: JsonReader): SageBusinessSuggestions {
        var isBusinessDetected: Boolean? = false
        reader.beginObject()
        // Bit 0 stands for isBusinessDetected and bit 1 for businesses. A bit still set at
        // construction means the default is used. For input holding only businesses, mask0 ends as
        // -3, so isBusinessDetected takes its default.
        var mask0 = -1
        var businesses: List<SuggestedBusiness>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike businesses, a null flag is rejected with an exception.
                    isBusinessDetected = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isBusinessDetected", "sage_tag_found", reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    // An explicit JSON null is kept as null and still clears bit 1, so it does not
                    // fall back to the default.
                    businesses = nullableListOfSuggestedBusinessAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SageBusinessSuggestions> = constructorRef ?:
        SageBusinessSuggestions::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            isBusinessDetected,
            businesses,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SageBusinessSuggestions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sage_tag_found")
        booleanAdapter.toJson(writer, value.isBusinessDetected)
        writer.name("businesses")
        nullableListOfSuggestedBusinessAdapter.toJson(writer, value.businesses)
        writer.endObject()
    }
}
