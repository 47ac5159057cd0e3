/*
 * Reads and writes the GuidelineInfo JSON object with Moshi, matching keys by their index in
 * options. Title, description and url are required non-null strings, and url_description alone is
 * optional. fromJson tracks in a mask bit whether url_description appeared, then builds the object
 * through a cached reflected default-arguments constructor. toJson writes the four keys back in a
 * fixed order.
 */
package com.welrotra.nuxReskin.selfservesuspension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RestrictedUserResponse_GuidelineInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RestrictedUserResponse.GuidelineInfo>() {
    @Volatile
    private var constructorRef: Constructor<RestrictedUserResponse.GuidelineInfo>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "url",
        "url_description"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "urlDescription")

    override fun toString(): String {
        val result = StringBuilder(58).apply {
            append("GeneratedJsonAdapter(").apply {
                append("RestrictedUserResponse.GuidelineInfo")
            }
            append(')')
        }
        return result.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RestrictedUserResponse.GuidelineInfo {
        // Only bit 3 (0x8, the url_description index) is ever cleared. If that key is missing, the
        // bit stays set and urlDescription gets its default. An explicit null passes null instead.
        var elementMask = -1
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var urlDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title",
                            reader
                        )
                    }
                }

                // Description is required here, unlike in the outer response. A null or missing
                // description fails this parse, and the exception propagates out of any enclosing
                // read.
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description", "description",
                            reader
                        )
                    }
                }

                2 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull(
                            "url", "url",
                            reader
                        )
                    }
                }

                3 -> {
                    urlDescription = nullableStringAdapter.fromJson(reader)
                    elementMask = elementMask and 0X8.inv()
                }
            }
        }
        reader.endObject()
        // A volatile read into a local keeps the null check and the use consistent.
        val localConstructor: Constructor<RestrictedUserResponse.GuidelineInfo>? = this.constructorRef
        return if (localConstructor == null) {
            // Takes four String properties followed by the mask and the marker parameter. Any type
            // change in GuidelineInfo must be mirrored here, or the lookup throws
            // NoSuchMethodException.
            val constructor = RestrictedUserResponse.GuidelineInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            urlDescription,
            elementMask,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RestrictedUserResponse.GuidelineInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes keys in options order. The three required strings go through stringAdapter, and
        // only urlDescription may be null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("url_description")
        nullableStringAdapter.toJson(writer, value.urlDescription)
        writer.endObject()
    }
}
