/*
 * Converts a Content to and from a JSON object with the keys "id", "type" and "contents", handing
 * each value to a Moshi adapter that is fetched once in the constructor. fromJson reads the keys
 * in any order into locals and records in a bitmask which ones appeared. It then builds the object
 * through a constructor found by reflection, which fills defaults for any absent keys. toJson
 * always writes all three keys back in a fixed order.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Content>() {
  /**
   * The order here fixes the selectName results 0 to 2 that fromJson matches, so keys and branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "contents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableContentTypeAdapter: JsonAdapter<ContentType?> =
      moshi.adapter(ContentType::class.java, emptySet(), "type")

  private val nullableContentBodyAdapter: JsonAdapter<ContentBody?> =
      moshi.adapter(ContentBody::class.java, emptySet(), "contentBody")

  @Volatile
  private var constructorRef: Constructor<Content>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Content").append(')') }

  override fun fromJson(reader: JsonReader): Content {
    var id: String? = null
    var type: ContentType? = null
    var contentBody: ContentBody? = null
    // Every bit starts set and each key that is read clears its bit, so a set bit marks an absent
    // key. Example: if only "type" is present, the mask is -1 and not 2, so bits 0 and 2 stay set
    // and id and contentBody take their defaults. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          type = nullableContentTypeAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          contentBody = nullableContentBodyAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is cached after the first lookup. Its trailing int and marker parameters
    // select Kotlin's defaults-aware constructor, which is called with mask0 and null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Content> = this.constructorRef ?:
        Content::class.java.getDeclaredConstructor(String::class.java, ContentType::class.java,
        ContentBody::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      id,
      type,
      contentBody,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: Content?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableContentTypeAdapter.toJson(writer, value.type)
    writer.name("contents")
    nullableContentBodyAdapter.toJson(writer, value.contentBody)
    writer.endObject()
  }
}
