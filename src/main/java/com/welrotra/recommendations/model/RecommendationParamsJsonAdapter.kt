/*
 * Converts RecommendationParams to and from a JSON object with one key, "page_token", read and
 * written through a nullable String adapter. fromJson keeps a default-argument bitmask, skips
 * other keys, and creates the object through a reflective constructor cached in constructorRef.
 * toJson writes the name even when the token is null.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page_token")

    private val nullableStringAdapter: JsonAdapter<String?>

    @Volatile
    private var constructorRef: Constructor<RecommendationParams>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RecommendationParams").append(')')
    }
    init {
        val __parameterTypes = setOf<Annotation>()
        nullableStringAdapter = moshi.adapter(String::class.java, __parameterTypes, "pageToken")
    }


    override fun fromJson(reader: JsonReader): RecommendationParams {
        var pageToken: String? = null
        // Example: {} leaves the mask at -1, so pageToken takes its default of null;
        // {"page_token":"abc"} makes the mask -1 and ~1 = -2, so "abc" is used. A repeated key
        // overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<RecommendationParams> = this.constructorRef ?:
            RecommendationParams::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the synthetic constructor's order: the value, the mask, then null in
        // place of the default-constructor marker.
        return localConstructor.newInstance(
          pageToken,
          mask0,
          null
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendationParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_token")
        nullableStringAdapter.toJson(writer, value.pageToken)
        writer.endObject()
    }
}
