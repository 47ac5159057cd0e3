/*
 * Reads and writes HideClassifiedsParams with Moshi as a JSON object holding a single
 * classified_ids array of strings. fromJson collects the value while scanning keys and builds the
 * object after the closing brace, and toJson writes the same single key.
 */
package com.welrotra.classifieds.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HideClassifiedsParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HideClassifiedsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "classified_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "classifiedIds")

  /**
   * 43 is the capacity hint and matches the exact length of the resulting text: 21 characters of
   * prefix, 21 of type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HideClassifiedsParams").append(')') }

  /**
   * Unknown keys are skipped. If classified_ids appears more than once, the last value wins. A
   * JSON null for it throws at once, and a missing key throws only after the whole object has been
   * read.
   */
  public override fun fromJson(reader: JsonReader): HideClassifiedsParams {
    var classifiedIds: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          classifiedIds = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("classifiedIds", "classified_ids", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HideClassifiedsParams(
        classifiedIds = classifiedIds ?: throw Util.missingProperty("classifiedIds",
            "classified_ids", reader)
    )
  }

  /**
   * The id list is always written, even when empty, as an array under classified_ids.
   */
  public override fun toJson(writer: JsonWriter, value: HideClassifiedsParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classified_ids")
    listOfStringAdapter.toJson(writer, value.classifiedIds)
    writer.endObject()
  }
}
