/*
 * Converts PageWrapper to and from a JSON object whose only key is "pages", passing the map of
 * String to Page to one adapter obtained in init. fromJson records in a bitmask whether "pages"
 * appeared, then builds the object through PageWrapper's reflective default-argument constructor,
 * which is cached in constructorRef after the first lookup. toJson always writes the "pages" name.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<PageWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pages")

    private val nullableMapOfStringPageAdapter: JsonAdapter<Map<String, Page>?>

    @Volatile
    private var constructorRef: Constructor<PageWrapper>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PageWrapper").append(')')
    }
    init {
        val __type = Types.newParameterizedType(
          MutableMap::class.java,
          String::class.java,
          Page::class.java
        )
        val __parameterTypes = setOf<Annotation>()
        nullableMapOfStringPageAdapter = moshi.adapter(__type, __parameterTypes, "pages")
    }


    override fun fromJson(reader: JsonReader): PageWrapper {
        var pages: Map<String, Page>? = null
        // Starts with every bit set, meaning every parameter uses its default; reading "pages"
        // clears bit 0, so an absent key gets PageWrapper's default while an explicit JSON null
        // passes null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pages = nullableMapOfStringPageAdapter.fromJson(reader)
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
        // The lookup runs only while constructorRef is empty; two threads may race here, but both
        // find the same constructor, and the volatile field makes the stored one visible to other
        // threads.
        val localConstructor: Constructor<PageWrapper> = this.constructorRef ?:
            PageWrapper::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
          pages,
          mask0,
          null
        )
    }

    override fun toJson(writer: JsonWriter, value: PageWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        nullableMapOfStringPageAdapter.toJson(writer, value.pages)
        writer.endObject()
    }
}
