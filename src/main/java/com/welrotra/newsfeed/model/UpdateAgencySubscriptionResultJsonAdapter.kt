/*
 * Converts UpdateAgencySubscriptionResult to and from a JSON object with one "success" key.
 * fromJson matches names against a prebuilt option list, parses "success" through Moshi's Boolean
 * adapter, skips any other name and records in a bit mask which fields were read. It then builds
 * the result through Kotlin's synthetic defaults constructor, which is found once by reflection
 * and cached in a volatile field, so absent fields take their declared default. toJson rejects a
 * null value and writes the single field.
 */
package com.welrotra.newsfeed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateAgencySubscriptionResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAgencySubscriptionResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")


  @Volatile
  private var constructorRef: Constructor<UpdateAgencySubscriptionResult>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateAgencySubscriptionResult").append(')') }

  override fun fromJson(reader: JsonReader): UpdateAgencySubscriptionResult {
    var success: Boolean = false

    // Every bit starts set, meaning "use the default". For example, input with no "success" key
    // leaves -1, so success becomes false.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the default.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
          // Clear the default-value bit so the constructor keeps the parsed value.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<UpdateAgencySubscriptionResult> = constructorRef ?:
        UpdateAgencySubscriptionResult::class.java.getDeclaredConstructor(Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      success,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAgencySubscriptionResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
