/*
 * Reads and writes Meta with Moshi as a JSON object with an optional next_page string. fromJson
 * records in a bit mask whether next_page appeared. It then calls Meta's Kotlin defaults
 * constructor, which is found by reflection and cached in constructorRef after the first lookup.
 */
package com.welrotra.classifieds.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "next_page")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPage")

  @Volatile
  private var constructorRef: Constructor<Meta>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')') }

  public override fun fromJson(reader: JsonReader): Meta {
    var nextPage: String? = null
    // Every bit starts set, meaning use the default. Reading next_page clears bit 0, so when the
    // key is present, even as null, the mask becomes -1 and ~1 = -2 and the parsed value is used.
    // When the key is absent, the mask stays -1 and the parameter's default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextPage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Volatile lets a cached constructor become visible across threads; two threads on first use
    // may both look it up, which yields the same constructor.
    val localConstructor = this.constructorRef
    val constructor = localConstructor ?: Meta::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Passes the parsed value, the mask and null for the marker parameter that selects the
    // defaults constructor.
    return constructor.newInstance(nextPage, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: Meta?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value.nextPage)
    writer.endObject()
  }
}
