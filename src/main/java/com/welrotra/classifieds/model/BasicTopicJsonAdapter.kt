/*
 * Converts BasicTopic to and from a JSON object keyed name, id, icon_url, color, image_url and
 * name_plural. fromJson matches each key by its position in options, reads the value through a
 * per-type adapter, and clears one bit in a mask for each key seen. Once the object closes, it
 * passes the values and the mask to BasicTopic's default-arguments constructor, so keys that never
 * appeared take the data class defaults. That constructor is found by reflection on first use and
 * cached for later calls. toJson writes all six properties in a fixed order.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BasicTopicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasicTopic>() {
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BasicTopic").append(')')
    }

    /**
     * The index order here is what selectName returns, so 0 is name and 5 is name_plural in
     * fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "icon_url", "color",
            "image_url", "name_plural")

      /**
       * Shared by name and icon_url, so a JSON null for either throws.
       */
      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "name")

      private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

      private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
          emptySet(), "color")

      /**
       * Volatile so other threads see the cached constructor; a race only repeats the lookup.
       */
      @Volatile
      private var constructorRef: Constructor<BasicTopic>? = null

      public override fun fromJson(reader: JsonReader): BasicTopic {
    var name: String? = null
    // These are placeholders: while a property's mask bit stays set, the constructor swaps in its
    // default.
    var id: Long? = 0L
    var iconUrl: String? = null
    var color: String? = null
    var imageUrl: String? = null
    var namePlural: String? = null
    // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // Clears bit 0, so -1 becomes -2 and the parsed name is kept.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "icon_url", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null is accepted here, and clearing the bit keeps that null.
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          namePlural = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading the field once gives the null check and the call the same reference.
    val localConstructor: Constructor<BasicTopic>? = this.constructorRef
    return if (localConstructor == null) {
      // Six properties, then the Int mask, then the marker, which is passed as null.
      val constructor = BasicTopic::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor.newInstance(name, id, iconUrl, color, imageUrl, namePlural, mask0, null)
    } else {
      localConstructor.newInstance(name, id, iconUrl, color, imageUrl, namePlural, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: BasicTopic?) {
    // The adapter is non-null, so callers that need nulls wrap it with nullSafe.
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("id")
    longAdapter.toJson(writer, `value`.id)
    writer.name("icon_url")
    stringAdapter.toJson(writer, `value`.iconUrl)
    writer.name("color")
    nullableStringAdapter.toJson(writer, `value`.color)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, `value`.imageUrl)
    writer.name("name_plural")
    nullableStringAdapter.toJson(writer, `value`.namePlural)
    writer.endObject()
  }
}
