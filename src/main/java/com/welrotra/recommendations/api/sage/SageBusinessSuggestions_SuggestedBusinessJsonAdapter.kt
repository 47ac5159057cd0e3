/*
 * Converts SageBusinessSuggestions.SuggestedBusiness to and from a JSON object with five keys,
 * where the JSON id key feeds pageId. fromJson reads each known key through one of three nullable
 * adapters, skips unknown keys, and clears one bit in mask0 for each key seen. The values and the
 * mask go to the default-argument constructor, resolved by reflection and cached in
 * constructorRef. As a result, absent keys take declared defaults while explicit nulls stay null.
 * toJson writes all five keys in the order the options list them.
 */
package com.welrotra.recommendations.api.sage

import com.welrotra.model.pages.LocationModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SageBusinessSuggestions_SuggestedBusinessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SageBusinessSuggestions.SuggestedBusiness>() {
    /**
     * selectName returns the position in this list (name 0, location 1, id 2, google_place_id 3,
     * data_source 4), and these positions match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "location", "id",
            "google_place_id", "data_source")

    /**
     * This adapter is shared by name and googlePlaceId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableLocationModelAdapter: JsonAdapter<LocationModel?> =
            moshi.adapter(LocationModel::class.java, emptySet(), "location")

    /**
     * This boxed Long adapter is shared by pageId and dataSource, so either can hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "pageId")

    @Volatile
    private var constructorRef: Constructor<SageBusinessSuggestions.SuggestedBusiness>? = null

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("SageBusinessSuggestions.SuggestedBusiness").append(')')
    }

    override fun fromJson(reader: JsonReader): SageBusinessSuggestions.SuggestedBusiness {
        reader.beginObject()
        // Bits 0 through 4 follow the options order. For input with only id and data_source, bits
        // 2 and 4 are cleared: -1 minus 4 minus 16 gives -21. Then name, location and
        // googlePlaceId take their defaults.
        var mask0 = -1
        var name: String? = null
        var location: LocationModel? = null
        var pageId: Long? = null
        var googlePlaceId: String? = null
        var dataSource: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    location = nullableLocationModelAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    pageId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    googlePlaceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    dataSource = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must follow the constructor's order: the five field types, the Int
        // mask, then the marker. Long::class.javaObjectType selects the boxed Long parameter
        // rather than a primitive long.
        val localConstructor: Constructor<SageBusinessSuggestions.SuggestedBusiness> =
                constructorRef ?:
                SageBusinessSuggestions.SuggestedBusiness::class.java.getDeclaredConstructor(String::class.java,
                LocationModel::class.java, Long::class.javaObjectType, String::class.java,
                Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            name,
            location,
            pageId,
            googlePlaceId,
            dataSource,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SageBusinessSuggestions.SuggestedBusiness?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("location")
        nullableLocationModelAdapter.toJson(writer, value.location)
        // pageId is written back out under the id key, mirroring fromJson.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.pageId)
        writer.name("google_place_id")
        nullableStringAdapter.toJson(writer, value.googlePlaceId)
        writer.name("data_source")
        nullableLongAdapter.toJson(writer, value.dataSource)
        writer.endObject()
    }
}
